/*
 * Collects a feedback title and body and sends them over the shared socket connection when the
 * header's send button is tapped. Empty fields are refused with a toast before any request goes
 * out. Otherwise the button is disabled while the request is pending and re-enabled on a response
 * or a timeout. A response counts as success only when isSent accepts it, after which the screen
 * closes.
 */
package com.tortatix.show.personal.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.base.BaseActivity;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalActivityFeedBackBinding;

@Route(path = "/group_personal/feedback")
public class FeedbackActivity extends BaseActivity<PersonalActivityFeedBackBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.personal_activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        binding.setClickEvent(this);

        binding.includeHeader.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.includeHeader.tvHeadTitle.setText("投诉与反馈");
        binding.includeHeader.ivHeadRightOperate.setVisibility(View.VISIBLE);
        binding.includeHeader.ivHeadRightOperate.setText("发送");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_head_left){
            finish();
        } else if(v.getId() == R.id.iv_head_right_operate){
            String content = binding.etContent.getText().toString();
            String title = binding.etTitle.getText().toString();
            // Both fields are required; TextUtils.isEmpty checks only for null or zero length, so
            // a title made of spaces still passes.
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(title)) {
                ToastUtils.showToast(this, "请填写内容", Toast.LENGTH_SHORT);
                return;
            }
            // Disabling the button stops a second tap from sending a duplicate request while this
            // one is pending.
            binding.includeHeader.ivHeadRightOperate.setEnabled(false);
            ToastUtils.showToast(this, "发送中...", Toast.LENGTH_SHORT);
            SocketUtils.getInstance().sendFeedback(content, title, new SocketCallbackListener() {
                @Override
                public void onResponse(WResponse response) {
                    // Re-enabled before the result check so the user can send again after a
                    // failure.
                    binding.includeHeader.ivHeadRightOperate.setEnabled(true);
                    if (!isSent(response)) {
                        ToastUtils.showToast(FeedbackActivity.this, "反馈失败，请稍后重试", Toast.LENGTH_SHORT);
                        return;
                    }
                    ToastUtils.showToast(FeedbackActivity.this, "反馈成功", Toast.LENGTH_SHORT);
                    // The screen closes only on success; after a failure the typed text stays for
                    // a retry.
                    finish();
                }

                @Override
                public void onTimeout() {
                    ToastUtils.showNetworkTimeout(FeedbackActivity.this);
                    // Without this the send button would stay disabled after a timeout and the
                    // form could not be sent again.
                    binding.includeHeader.ivHeadRightOperate.setEnabled(true);
                }
            });
        }
    }

    /**
     * The server answers FeedbackRsp; only result 0 means the feedback was stored.
     */
    private static boolean isSent(WResponse response) {
        try {
            return PersonalProtos.FeedbackRsp.parseFrom(response.body).getResult() == 0;
        } catch (InvalidProtocolBufferException e) {
            // A body that does not parse counts as a failed send instead of throwing out of the
            // callback.
            return false;
        }
    }
}
