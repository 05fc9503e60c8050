/*
 * Fills the activity's thirteen view fields from a root view and wires three clickable views,
 * back, description and question, to the single onViewClicked(View) handler through debouncing
 * listeners. The clicked view is passed along, so the handler can branch on its id. unbind nulls
 * every field and detaches the three listeners, and may be called only once.
 */
package com.tortatix.show.module_play.noble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tortatix.show.module_play.R;

public class NobleActivity_ViewBinding implements Unbinder {
    public NobleActivity target;

    /**
     * These references are kept so unbind can remove the click listeners, each of which refers to
     * the activity.
     */
    public View backView;
    public View nobleDescView;
    public View questionView;

    @UiThread
    public NobleActivity_ViewBinding(NobleActivity target) {
        // The window's decor view is used as the root, so setContentView must already have been
        // called or the lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NobleActivity_ViewBinding(final NobleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description names both the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onViewClicked uses its id to choose the action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.noble_desc, "field 'mNobleDesc' and method 'onViewClicked'");
        target.mNobleDesc = Utils.castView(view, R.id.noble_desc, "field 'mNobleDesc'", TextView.class);
        nobleDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call.
        target.mLevelPre = Utils.findRequiredViewAsType(source, R.id.level_pre, "field 'mLevelPre'", TextView.class);
        view = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onViewClicked'");
        target.mQuestion = Utils.castView(view, R.id.question, "field 'mQuestion'", ImageView.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mXianliN = Utils.findRequiredViewAsType(source, R.id.xianli_n, "field 'mXianliN'", TextView.class);
        target.mXianli = Utils.findRequiredViewAsType(source, R.id.xianli, "field 'mXianli'", TextView.class);
        target.mPeriodPre = Utils.findRequiredViewAsType(source, R.id.period_pre, "field 'mPeriodPre'", TextView.class);
        target.mPeriod = Utils.findRequiredViewAsType(source, R.id.period, "field 'mPeriod'", TextView.class);
        target.mExpired = Utils.findRequiredViewAsType(source, R.id.expired, "field 'mExpired'", TextView.class);
        target.mExpiredN = Utils.findRequiredViewAsType(source, R.id.expired_n, "field 'mExpiredN'", TextView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ConstraintLayout.class);
        target.mSmartTab = Utils.findRequiredViewAsType(source, R.id.smart_tab, "field 'mSmartTab'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NobleActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mNobleDesc = null;
        target.mLevelPre = null;
        target.mQuestion = null;
        target.mXianliN = null;
        target.mXianli = null;
        target.mPeriodPre = null;
        target.mPeriod = null;
        target.mExpired = null;
        target.mExpiredN = null;
        target.mTop = null;
        target.mSmartTab = null;
        target.mViewPager = null;

        // Detaching each listener drops the activity reference held by its anonymous class.
        backView.setOnClickListener(null);
        backView = null;
        nobleDescView.setOnClickListener(null);
        nobleDescView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
