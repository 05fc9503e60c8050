/*
 * Declares the binding for the fans badge manager layout: the views it exposes, two bindable
 * variables, and the static entry points that inflate or bind that layout. The constructor takes
 * the views a concrete subclass has already found and registers the included header binding. The
 * variable setters are left to that subclass.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.LiveDataBean;

public abstract class PersonalActivityFansBadgeManagerBinding extends ViewDataBinding {

    /**
     * This bindable variable is returned by getBean, and the concrete setBean decides whether
     * setting it causes a rebind.
     */
    @Bindable
    public LiveDataBean mBean;

    /**
     * This listener is returned by getClickEvent as last set, and is null before any set.
     */
    @Bindable
    public View.OnClickListener mClickEvent;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView desc2View;

    @NonNull
    public final TextView desc3View;

    @NonNull
    public final View fansBadgeView;

    /**
     * This is the binding of the included common header rather than a plain view, and it is
     * rebound together with this binding.
     */
    @NonNull
    public final IncludeCommonHeaderBinding commonHeader;

    @NonNull
    public final View line1View;

    @NonNull
    public final View line2View;

    @NonNull
    public final ConstraintLayout modifyLayout;

    @NonNull
    public final EditText nickInput;

    @NonNull
    public final Button button;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and the views are
     * passed by position, so the parameter order must match the subclass's call.
     */
    public PersonalActivityFansBadgeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descView, TextView desc2View, TextView desc3View, View fansBadgeView, IncludeCommonHeaderBinding commonHeader, View line1View, View line2View, ConstraintLayout modifyLayout, EditText nickInput, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descView = descView;
        this.desc2View = desc2View;
        this.desc3View = desc3View;
        this.fansBadgeView = fansBadgeView;
        this.commonHeader = commonHeader;
        // Marks the header as contained in this binding, so the header's rebinding is driven
        // through this one.
        setContainedBinding(this.commonHeader);
        this.line1View = line1View;
        this.line2View = line2View;
        this.modifyLayout = modifyLayout;
        this.nickInput = nickInput;
        this.button = button;
    }

    public abstract void setBean(@Nullable LiveDataBean bean);

    @Nullable
    public LiveDataBean getBean() {
        return mBean;
    }

    public abstract void setClickEvent(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static PersonalActivityFansBadgeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalActivityFansBadgeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // root only supplies layout parameters, and with true the inflated view is added to it.
        return (PersonalActivityFansBadgeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_fans_badge_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalActivityFansBadgeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalActivityFansBadgeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout is inflated detached and gets no layout parameters from a
        // parent.
        return (PersonalActivityFansBadgeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_fans_badge_manager, null, false, bindingComponent);
    }

    public static PersonalActivityFansBadgeManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityFansBadgeManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a personal_activity_fans_badge_manager layout, and the result
        // is cast to this type.
        return (PersonalActivityFansBadgeManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.personal_activity_fans_badge_manager);
    }

}
