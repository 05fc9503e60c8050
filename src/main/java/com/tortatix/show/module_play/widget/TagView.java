/*
 * A checkable FrameLayout: setChecked and toggle store the flag and refresh the drawable state,
 * and onCreateDrawableState adds state_checked while the flag is set, so state-list drawables on
 * this view can react to it; getTagView returns the first child.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable{
    public TagView(Context context) {
        super(context);
    }

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked,};
    public boolean checked;

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so mergeDrawableStates has room to append state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged value returns early, skipping a needless drawable-state refresh.
        if (this.checked == checked) {
            return;
        }

        this.checked = checked;

        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
