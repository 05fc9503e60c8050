/*
 * Binds the permission fragment's views by id into its fields and routes icon clicks to its
 * request methods. The constructor fills every field and attaches debounced listeners to the
 * storage and microphone icons. It keeps those two views so unbind can detach the listeners;
 * unbind then clears all fields and may run only once per binding.
 */
package com.tortatix.show.module_home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_home.R;

public class NormalPermissionFragment_ViewBinding implements Unbinder {
    public NormalPermissionFragment target;

    public View sdCardView;
    public View micView;

    @UiThread
    public NormalPermissionFragment_ViewBinding(final NormalPermissionFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw, quoting the given description, when the id is missing or
        // the view has a different type, so a layout mismatch fails at bind time.
        target.mTvPermissionTip = Utils.findRequiredViewAsType(source, R.id.tv_permission_tip, "field 'mTvPermissionTip'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_sdcard, "field 'ivSDCard' and method 'onClickCamera'");
        target.ivSDCard = Utils.castView(view, R.id.iv_sdcard, "field 'ivSDCard'", ImageView.class);
        // Kept so unbind can remove the click listener.
        sdCardView = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap triggers a
        // single permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera();
            }
        });
        target.tvSDCard = Utils.findRequiredViewAsType(source, R.id.tv_sdcard, "field 'tvSDCard'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_mic, "field 'ivMic' and method 'onClickMic'");
        target.ivMic = Utils.castView(view, R.id.iv_mic, "field 'ivMic'", ImageView.class);
        micView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMic();
            }
        });

        target.tvMic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'tvMic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalPermissionFragment temp = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (null == temp) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        temp.mTvPermissionTip = null;
        temp.ivSDCard = null;
        temp.tvSDCard = null;
        temp.ivMic = null;
        temp.tvMic = null;
        // Listeners are cleared so the views no longer call into the fragment after unbinding.
        sdCardView.setOnClickListener(null);
        sdCardView = null;
        micView.setOnClickListener(null);
        micView = null;
    }
}
