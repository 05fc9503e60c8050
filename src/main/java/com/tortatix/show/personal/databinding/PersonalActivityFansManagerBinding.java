/*
 * Declares the binding for the fans manager layout: eight text views, a divider, three constraint
 * layouts, a pull-to-refresh RecyclerView and the included common header, plus one bindable click
 * listener. A concrete subclass finds these views, passes them to the constructor and implements
 * setClickEvent. The static inflate and bind methods create or attach that subclass for
 * personal_activity_fans_manager.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;

public abstract class PersonalActivityFansManagerBinding extends ViewDataBinding {

    /**
     * This listener is returned by getClickEvent; it is set only through the subclass's
     * setClickEvent and is null until then.
     */
    @Bindable
    public View.OnClickListener mClickEvent;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final ConstraintLayout firstLayout;

    /**
     * This is the binding of the included header rather than a view, filled from the constructor's
     * header parameter.
     */
    @NonNull
    public final IncludeCommonHeaderBinding commonHeader;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    /**
     * The views are passed by position, so the parameter order must match the subclass's call, and
     * the header parameter is stored as commonHeader.
     */
    public PersonalActivityFansManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, View divider, TextView eighthTextView, ConstraintLayout firstLayout, IncludeCommonHeaderBinding header, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, PullToRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.divider = divider;
        this.eighthTextView = eighthTextView;
        this.firstLayout = firstLayout;
        this.commonHeader = header;
        // Registers the header as contained in this binding, so its rebinds are driven through
        // this one.
        setContainedBinding(this.commonHeader);
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickEvent(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static PersonalActivityFansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalActivityFansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and with true the
        // inflated view is added to it.
        return (PersonalActivityFansManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_fans_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalActivityFansManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalActivityFansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout is inflated detached and without parent layout parameters.
        return (PersonalActivityFansManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_fans_manager, null, false, bindingComponent);
    }

    public static PersonalActivityFansManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityFansManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a personal_activity_fans_manager layout, and the result is cast
        // to this type.
        return (PersonalActivityFansManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.personal_activity_fans_manager);
    }

}
