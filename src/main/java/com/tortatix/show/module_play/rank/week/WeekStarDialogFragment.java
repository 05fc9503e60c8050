/*
 * Shows a dialog with up to three gift slots for one artist. Each slot shows the gift icon and
 * name, the artist's own count and rank for that gift, and the top artist for it. show puts
 * artistId into the arguments and sets liveType. initViews reads artistId, hides all three slots
 * and calls loadOwnRanks, whose Retrofit callback drops gifts that GiftUtils does not contain and
 * passes the rest to bindItems; when nothing is left or the request fails, it shows a toast
 * instead. Requests carry the tag field so that onDetach can cancel them.
 */
package com.tortatix.show.module_play.rank.week;

import android.app.Dialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.WeekStarChildBean;
import com.tortatix.show.libcommon.model.WeekStarOwnBean;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.manager.LiveControlManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekStarDialogFragment extends BaseDialogFragment {
    /**
     * The simple class name plus this instance's hashCode gives each dialog its own tag, so
     * onDetach cancels only this instance's requests.
     */
    public final String tag = WeekStarDialogFragment.class.getSimpleName() + hashCode();
    @BindView(R2.id.empty_layout)
    public FrameLayout mEmptyLayout;
    @BindView(R2.id.space)
    public View mSpace;
    @BindView(R2.id.layout1)
    public View mLayout1;
    @BindView(R2.id.icon1)
    public SimpleDraweeView mIcon1;
    @BindView(R2.id.title1)
    public TextView mTitle1;
    @BindView(R2.id.count_own_1)
    public TextView mCountOwn1;
    @BindView(R2.id.index_own_1)
    public TextView mIndexOwn1;
    @BindView(R2.id.nick_1)
    public TextView mNick1;
    @BindView(R2.id.count_other_1)
    public TextView mCountOther1;
    @BindView(R2.id.layout2)
    public View mLayout2;
    @BindView(R2.id.icon2)
    public SimpleDraweeView mIcon2;
    @BindView(R2.id.title2)
    public TextView mTitle2;
    @BindView(R2.id.count_own_2)
    public TextView mCountOwn2;
    @BindView(R2.id.index_own_2)
    public TextView mIndexOwn2;
    @BindView(R2.id.nick_2)
    public TextView mNick2;
    @BindView(R2.id.count_other_2)
    public TextView mCountOther2;
    @BindView(R2.id.layout3)
    public View mLayout3;
    @BindView(R2.id.icon3)
    public SimpleDraweeView mIcon3;
    @BindView(R2.id.title3)
    public TextView mTitle3;
    @BindView(R2.id.count_own_3)
    public TextView mCountOwn3;
    @BindView(R2.id.index_own_3)
    public TextView mIndexOwn3;
    @BindView(R2.id.nick_3)
    public TextView mNick3;
    @BindView(R2.id.count_other_3)
    public TextView mCountOther3;
    /**
     * Has no default and stays null unless setLiveType is called; initViews passes it to
     * applyLiveLayout for the space view.
     */
    public LiveControlManager.LiveType liveType;
    public String artistId;

    /**
     * The artist id travels in the arguments bundle under "artist_id" and is read back in
     * initViews, while liveType is held only in a field.
     */
    public static void show(FragmentManager manager, LiveControlManager.LiveType liveType, String artistId) {
        WeekStarDialogFragment weekStarDialogFragment = new WeekStarDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("artist_id", artistId);
        weekStarDialogFragment.setArguments(bundle);
        weekStarDialogFragment.setLiveType(liveType);
        weekStarDialogFragment.showDialog(manager);
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {
        this.liveType = liveType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_week_star_own;
    }

    @Override
    public void initViews() {
        // 适配屏幕
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);

        // Requires arguments holding "artist_id", as show supplies; getArguments() returning null
        // would fail here.
        artistId = getArguments().getString("artist_id");
        // All three slots start hidden until a successful response binds them.
        mLayout1.setVisibility(View.GONE);
        mLayout2.setVisibility(View.GONE);
        mLayout3.setVisibility(View.GONE);
        this.loadOwnRanks();
    }

    private void loadOwnRanks() {
        // The request is made under this.tag, which ties it to the cancel call in onDetach.
        RetrofitUtils.getInstance().requestWeekStarOwn(this.tag, this.artistId, new Callback<Result<List<WeekStarOwnBean>>>() {
            @Override
            public void onResponse(Call<Result<List<WeekStarOwnBean>>> call, Response<Result<List<WeekStarOwnBean>>> response) {
                // A response counts as success only when the HTTP call succeeded, the body is
                // non-null and its code is 0; anything else reaches the else branch.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                    List<WeekStarOwnBean> data = (response.body()).getData();
                    // 过滤不需要展示的礼物
                    if (data != null && !data.isEmpty()) {
                        // Unknown gifts are gathered first and removed afterwards, because
                        // removing from data inside the for-each would break the iteration. For
                        // example, [A, B, C] with B unknown becomes [A, C], which fills slots 1
                        // and 2.
                        List<WeekStarOwnBean> remove = new ArrayList<>();
                        for (WeekStarOwnBean datum : data) {
                            if (!GiftUtils.containsGift(datum.getGift_id())) {
                                remove.add(datum);
                            }
                        }
                        data.removeAll(remove);
                    }

                    // A list that filtering has emptied is treated the same as a missing list: a
                    // toast is shown and all slots are hidden.
                    if (data == null || data.isEmpty()) {
                        ToastUtils.show(WeekStarDialogFragment.this.getActivity(), "暂无排行");
                        mLayout1.setVisibility(View.GONE);
                        mLayout2.setVisibility(View.GONE);
                        mLayout3.setVisibility(View.GONE);
                    } else {
                        WeekStarDialogFragment.this.bindItems(data);
                    }

                } else {
                    // This branch covers an HTTP error, an empty body or a non-zero code.
                    ToastUtils.show(WeekStarDialogFragment.this.getActivity(), "加载失败~请稍后重试");
                    mLayout1.setVisibility(View.GONE);
                    mLayout2.setVisibility(View.GONE);
                    mLayout3.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<Result<List<WeekStarOwnBean>>> call, Throwable t) {
                // This callback covers a transport failure, such as no connection or a cancelled
                // call.
                ToastUtils.show(WeekStarDialogFragment.this.getActivity(), "网络不给力~请稍后重试");
                mLayout1.setVisibility(View.GONE);
                mLayout2.setVisibility(View.GONE);
                mLayout3.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Slot n shows beans.get(n-1), and slots past the list's size are hidden, so entries after the
     * third are ignored. For example, two beans give layout3 GONE, layout2 from index 1 and
     * layout1 from index 0.
     */
    private void bindItems(List<WeekStarOwnBean> beans) {
        WeekStarOwnBean own;
        if (beans.size() > 2) {
            own = beans.get(2);
            // The icon URL and title come from GiftUtils.giftsById, looked up by gift id; every
            // bean reaching here passed the containsGift check in loadOwnRanks.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(GiftUtils.giftsById.get(own.getGift_id()).url)).build();
            // The current controller is passed as the old one, so Fresco can reuse it when the
            // icon is replaced.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(this.mIcon3.getController()).build();
            this.mIcon3.setController(controller);
            this.mTitle3.setText(GiftUtils.giftsById.get(own.getGift_id()).name);
            WeekStarChildBean ownArtist = own.getOwn_artist();
            // Shows a count of "0" when the response has no entry for the artist.
            this.mCountOwn3.setText(String.format("收到：%s", ownArtist == null ? "0" : ownArtist.getCount()));
            // With no own entry the rank shows "--"; a rank below 30 shows as a number, and 30 or
            // above shows "30+". For example, 5 gives "排名：5" and 30 gives "排名：30+".
            this.mIndexOwn3.setText(String.format("排名：%s", ownArtist == null ? "--" : ownArtist.getRank() < 30 ? ownArtist.getRank() : "30+"));
            WeekStarChildBean topArtist = own.getTop_artist();
            // With no top artist, the slot shows a placeholder nick and a count of "0".
            this.mNick3.setText(topArtist == null ? "虚位以待" : topArtist.getNick());
            this.mCountOther3.setText(String.format("收到：%s", topArtist == null ? "0" : topArtist.getCount()));
            this.mLayout3.setVisibility(View.VISIBLE);
        } else {
            this.mLayout3.setVisibility(View.GONE);
        }

        if (beans.size() > 1) {
            // Slot 2 uses the same rules as slot 3, applied to the bean at index 1.
            own = beans.get(1);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(GiftUtils.giftsById.get(own.getGift_id()).url)).build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(this.mIcon2.getController()).build();
            this.mIcon2.setController(controller);
            this.mTitle2.setText(GiftUtils.giftsById.get(own.getGift_id()).name);
            WeekStarChildBean ownArtist = own.getOwn_artist();
            this.mCountOwn2.setText(String.format("收到：%s", ownArtist == null ? "0" : ownArtist.getCount()));
            this.mIndexOwn2.setText(String.format("排名：%s", ownArtist == null ? "--" : ownArtist.getRank() < 30 ? ownArtist.getRank() : "30+"));
            WeekStarChildBean topArtist = own.getTop_artist();
            this.mNick2.setText(topArtist == null ? "虚位以待" : topArtist.getNick());
            this.mCountOther2.setText(String.format("收到：%s", topArtist == null ? "0" : topArtist.getCount()));
            this.mLayout2.setVisibility(View.VISIBLE);
        } else {
            this.mLayout2.setVisibility(View.GONE);
        }

        if (beans.size() > 0) {
            // Slot 1 uses the same rules, applied to the first bean.
            own = beans.get(0);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(GiftUtils.giftsById.get(own.getGift_id()).url)).build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(this.mIcon1.getController()).build();
            this.mIcon1.setController(controller);
            this.mTitle1.setText(GiftUtils.giftsById.get(own.getGift_id()).name);
            WeekStarChildBean ownArtist = own.getOwn_artist();
            this.mCountOwn1.setText(String.format("收到：%s", ownArtist == null ? "0" : ownArtist.getCount()));
            this.mIndexOwn1.setText(String.format("排名：%s", ownArtist == null ? "--" : ownArtist.getRank() < 30 ? ownArtist.getRank() : "30+"));
            WeekStarChildBean topArtist = own.getTop_artist();
            this.mNick1.setText(topArtist == null ? "虚位以待" : topArtist.getNick());
            this.mCountOther1.setText(String.format("收到：%s", topArtist == null ? "0" : topArtist.getCount()));
            this.mLayout1.setVisibility(View.VISIBLE);
        } else {
            this.mLayout1.setVisibility(View.GONE);
        }

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(this.getContext(), R.style.custom_room_activity_dialog);
    }

    @Override
    public void onDetach() {
        // Cancels every pending request made under this instance's tag before the fragment
        // detaches.
        RetrofitUtils.getInstance().cancel(this.tag);
        super.onDetach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the dialog instead of laying it out again.
        this.dismissAllowingStateLoss();
    }

    @OnClick({R2.id.space})
    public void onClick(View view) {
        this.dismiss();
    }

    @OnClick({R2.id.btn_week_star})
    public void clickWeekStar() {
        // Opens WeekStarFragment with the same liveType through this fragment's manager, then
        // closes this dialog.
        WeekStarFragment.show(this.getFragmentManager(), liveType);
        this.dismiss();
    }
}
