/*
 * Looks up each of the fragment's views by resource id, assigns them to its public fields and
 * routes clicks on open_noble to onViewClicked. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so the layout must contain all eight ids. unbind clears every
 * field and the click listener, and may run only once.
 */
package com.tortatix.show.module_play.noble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class NoblePrivilegeFragment_ViewBinding implements Unbinder {
    public NoblePrivilegeFragment target;

    /**
     * Kept separately so unbind can still remove the click listener after the target's fields are
     * nulled.
     */
    public View openNobleView;

    @UiThread
    public NoblePrivilegeFragment_ViewBinding(final NoblePrivilegeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMedal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'mMedal'", ImageView.class);
        target.mPrivilegeCount = Utils.findRequiredViewAsType(source, R.id.privilege_count, "field 'mPrivilegeCount'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mNeedNum = Utils.findRequiredViewAsType(source, R.id.need_num, "field 'mNeedNum'", TextView.class);
        View view;
        // Fetched first as a plain View so the same reference can be cast into mOpenNoble and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.open_noble, "field 'mOpenNoble' and method 'onViewClicked'");
        target.mOpenNoble = Utils.castView(view, R.id.open_noble, "field 'mOpenNoble'", TextView.class);

        openNobleView = view;
        // The debouncing listener suppresses rapid repeat taps, so one burst of clicks leads to a
        // single open request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NoblePrivilegeFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMedal = null;
        target.mPrivilegeCount = null;
        target.mScrollView = null;
        target.mDescription = null;
        target.mNeedNum = null;
        target.mOpenNoble = null;
        target.mBottom = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the fragment.
        openNobleView.setOnClickListener(null);
        openNobleView = null;

    }
}
