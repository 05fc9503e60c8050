/*
 * Adds a placeholder view, inflated once per instance, to a caller-supplied parent and removes it
 * again, optionally hiding the parent's other children meanwhile. showIn and addTo record the
 * parent that hide and remove later use, so one of them must be called first. A null context
 * leaves emptyView null, which turns every other method into a no-op.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortatix.show.libcommon.R;

public class DataEmptyUtil {
    public Context context;
    public View emptyView;
    /**
     * Set only by showIn and addTo; hide and remove do nothing while it is null.
     */
    public ViewGroup parentView;
    public int layoutId;

    public DataEmptyUtil(Context context, int emptyLayout) {
        this.context = context;
        this.layoutId = emptyLayout;
        inflateEmptyView();
    }

    /**
     * Uses the default empty layout; a null context returns before any field is set.
     */
    public DataEmptyUtil(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        this.layoutId = R.layout.layout_live_empty;
        inflateEmptyView();
    }

    private void inflateEmptyView() {
        if (context == null) {
            return;
        }
        emptyView = View.inflate(context, layoutId, null);
    }

    public DataEmptyUtil setContentText(String emptyText) {
        // Text is set only when the layout has a tv_content view, so layouts without it are
        // accepted silently.
        if (emptyView != null && emptyView.findViewById(R.id.tv_content) != null) {
            ((TextView) emptyView.findViewById(R.id.tv_content)).setText(emptyText);
        }
        return this;
    }

    /**
     * Hides every current child of the parent and then appends the placeholder, leaving it as the
     * only visible child.
     */
    public void showIn(ViewGroup parentView) {
        if (null != parentView && null != emptyView) {
            this.parentView = parentView;
            // A placeholder already in this parent is removed first, because addView on a view
            // that already has a parent throws.
            if (parentView.indexOfChild(this.emptyView) >= 0) {
                parentView.removeView(this.emptyView);
            }
            setSiblingsVisible(true);
            parentView.addView(this.emptyView);
        }
    }

    /**
     * Appends the placeholder and leaves siblings as they are; calling it twice with the same
     * parent makes addView throw, because the view already has a parent.
     */
    public DataEmptyUtil addTo(ViewGroup parentView) {
        if (null != parentView && null != emptyView) {
            this.parentView = parentView;
            parentView.addView(this.emptyView);
        }
        return this;
    }

    /**
     * Removes the placeholder, then sets every remaining child VISIBLE, including children that
     * were hidden before showIn.
     */
    public void hide() {
        if (null != parentView && null != emptyView) {
            parentView.removeView(this.emptyView);
            setSiblingsVisible(false);
        }
    }

    public DataEmptyUtil remove() {
        if (null != parentView) {
            parentView.removeView(this.emptyView);
        }
        return this;
    }

    public DataEmptyUtil setRefreshListener(final View.OnClickListener listener) {
        if (emptyView != null && emptyView.findViewById(R.id.tv_refresh) != null) {
            emptyView.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

    /**
     * true sets each child GONE and false sets it VISIBLE, so showIn passes true to hide and hide
     * passes false to restore.
     */
    private void setSiblingsVisible(boolean visible) {
        if (parentView == null) {
            return;
        }
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parentView.getChildAt(i);
            child.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
