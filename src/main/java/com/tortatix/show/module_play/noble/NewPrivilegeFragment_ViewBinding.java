/*
 * Binds the fragment's four view fields from a root view, and sends clicks on the start view to
 * onViewClicked through a debouncing listener. The constructor must run before the fragment reads
 * its fields in initViews. unbind undoes all of this and may be called only once.
 */
package com.tortatix.show.module_play.noble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class NewPrivilegeFragment_ViewBinding implements Unbinder {
    public NewPrivilegeFragment target;

    /**
     * Kept so unbind can remove the click listener, which refers to the fragment.
     */
    public View startView;

    @UiThread
    public NewPrivilegeFragment_ViewBinding(final NewPrivilegeFragment target, View source) {
        this.target = target;

        target.mMedal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'mMedal'", ImageView.class);
        target.mLevelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'mLevelName'", TextView.class);
        target.mPrivilegeCount = Utils.findRequiredViewAsType(source, R.id.privilege_count, "field 'mPrivilegeCount'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the description names
        // both the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'onViewClicked'");
        target.mStart = Utils.castView(view, R.id.start, "field 'mStart'", TextView.class);
        startView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked is not called
        // again for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPrivilegeFragment target = this.target;
        // A second call reaches this line with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMedal = null;
        target.mLevelName = null;
        target.mPrivilegeCount = null;
        target.mStart = null;

        // Clearing the listener drops the anonymous class's reference to the fragment before the
        // view reference is released.
        startView.setOnClickListener(null);
        startView = null;
    }
}
