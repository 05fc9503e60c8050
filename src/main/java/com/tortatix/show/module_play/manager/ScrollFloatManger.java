/*
 * Builds floating banner views for the live room. One announces that a user opened a noble
 * membership, using the level background, badge and text supplied by NobleManger. The other
 * announces a mine found in another room, with both nicks coloured and a click action. Both
 * methods inflate a fresh view with no parent each time, so the caller attaches and removes it.
 * The single instance comes from the nested Holder and keeps no state.
 */
package com.tortatix.show.module_play.manager;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortatix.show.fans.http.protos.NobleProtos;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.utlis.SizeUtil;
import com.tortatix.show.module_play.R;

public class ScrollFloatManger {
    
    public static ScrollFloatManger getInstance() {
        return Holder.getInstance();
    }
    
    private ScrollFloatManger() {
    }
    
    public static class Holder {
        public static ScrollFloatManger instance = new ScrollFloatManger();
        
        public static ScrollFloatManger getInstance() {
            return instance;
        }
    }
    
    /**
     * The level id picks both the background and the badge, and the highlight colour is passed to
     * NobleManger to style the notice text.
     */
    public View createOpenNobleView(Context context, NobleProtos.OpenNobleNotify openNobleNotify) {
        View openView = View.inflate(context, R.layout.view_open_noble, null);
        
        ((ImageView) openView.findViewById(R.id.bg)).setImageDrawable(NobleManger.getInstance().getLevelBgDrawable(openNobleNotify.getLevelId()));
        ((ImageView) openView.findViewById(R.id.badge)).setImageDrawable(NobleManger.getInstance().getBadgeDrawable((openNobleNotify.getLevelId())));
        ((TextView) openView.findViewById(R.id.content)).setText(NobleManger.getInstance().buildNotifyText(ContextCompat.getColor(context, R.color.noble_color3), openNobleNotify));
        
        return openView;
    }
    
    
    public View createMineNotifyView(Activity activity, NobleProtos.HuntTreasureMineNotify mineNotify, String lastRoomId) {
        View mineView = View.inflate(activity, R.layout.view_get_mine_notify, null);
        
        // The audience nick and the artist nick each get their own colour span, so only the two
        // names are highlighted.
        SpannableStringBuilder mineText = new SpannableStringBuilder(mineNotify.getAudienceNick());
        mineText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.noble_color3)), 0, mineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mineText.append(" 在 ");
        
        int start = mineText.length();
        mineText.append(mineNotify.getArtistNick());
        mineText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.noble_color3)), start, mineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mineText.append(" 的直播间发现了一座矿，快去抢福利！");
        
        ((TextView) mineView.findViewById(R.id.content)).setText(mineText);
        
        mineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only acts when the notice names a non-empty room that differs from
                // lastRoomId and the activity is not already finishing. Clicks for the current
                // room do nothing.
                if (!TextUtils.isEmpty(mineNotify.getRoomId()) && !mineNotify.getRoomId().equals(lastRoomId) && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
        
        // The width is measured up front with SizeUtil and written over WRAP_CONTENT, so the
        // detached view has a fixed width before it is added anywhere.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = SizeUtil.measureWidth(mineView);
        mineView.setLayoutParams(lp);
        return mineView;
    }
}
