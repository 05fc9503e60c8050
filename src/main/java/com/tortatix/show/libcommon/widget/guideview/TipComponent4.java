/*
 * Differs from the other tip components by inflating its own guide_tips_4 layout and binding the
 * fourth arrow. It makes that arrow visible after filling the tip and next texts from tipInfo in
 * the GuideTipsUtils typeface. Its getters report an x offset of 15, a y offset of 10, arrow index
 * 4 and tip size 16.
 */
package com.tortatix.show.libcommon.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.R2;

public class TipComponent4 implements Component {
    @BindView(R2.id.tip)
    public TextView mTip;
    @BindView(R2.id.next)
    public TextView mNext;

    @BindView(R2.id.arrow4)
    public ImageView mArrow4;

    public TipInfo tipInfo;

    public TipComponent4(){
    }


    @Override
    public int getXOffset() {
        return 15;
    }

    @Override
    public int getYOffset() {
        return 10;
    }


    @Override
    public int getArrowIndex() {
        return 4;
    }

    @Override
    public int getTipSize() {
        return 16;
    }


    @Override
    public View createView(LayoutInflater inflater) {
        // This layout must contain views with the tip, next and arrow4 ids, or the bind on the
        // next line fails.
        View view = inflater.inflate(R.layout.guide_tips_4, null);
        ButterKnife.bind(this,view);

        mTip.setText(tipInfo.getTipText());
        mNext.setText(tipInfo.getNextText());
        mTip.setTypeface(GuideTipsUtils.getInstance().getTypeface());
        mNext.setTypeface(GuideTipsUtils.getInstance().getTypeface());

        mArrow4.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void setTipInfo(TipInfo tipInfo) {
        this.tipInfo = tipInfo;
    }
}
