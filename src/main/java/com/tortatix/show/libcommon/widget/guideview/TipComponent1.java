/*
 * Supplies a guide tip view and fixed placement numbers through the Component methods. createView
 * inflates the shared home tip layout, has ButterKnife fill the five view fields, writes the tip
 * and next texts from tipInfo in the GuideTipsUtils typeface, and shows the first arrow.
 * setTipInfo must run before createView, and TipInfo.TipInfoBuilder.build does this when it is
 * given this component.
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

public class TipComponent1 implements Component {
    @BindView(R2.id.tip)
    public TextView mTip;
    @BindView(R2.id.next)
    public TextView mNext;

    @BindView(R2.id.arrow1)
    public ImageView mArrow1;
    @BindView(R2.id.arrow2)
    public ImageView mArrow2;
    @BindView(R2.id.arrow3)
    public ImageView mArrow3;

    /**
     * Set by setTipInfo; createView reads it with no null check.
     */
    public TipInfo tipInfo;

    public TipComponent1(){
    }


    @Override
    public int getXOffset() {
        return -30;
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
        return 48;
    }


    @Override
    public View createView(LayoutInflater inflater) {
        // No parent is passed, so the layout's root layout params are not applied here.
        View view = inflater.inflate(R.layout.guide_tips_home, null);
        ButterKnife.bind(this,view);

        mTip.setText(tipInfo.getTipText());
        mNext.setText(tipInfo.getNextText());
        mTip.setTypeface(GuideTipsUtils.getInstance().getTypeface());
        mNext.setTypeface(GuideTipsUtils.getInstance().getTypeface());

        mArrow1.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void setTipInfo(TipInfo tipInfo) {
        this.tipInfo = tipInfo;
    }
}
