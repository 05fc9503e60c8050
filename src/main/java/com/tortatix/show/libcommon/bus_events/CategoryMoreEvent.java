/*
 * Event carrying a ClassInfo and an optional label; the single-argument constructor leaves mLabel
 * null, so subscribers must allow for that.
 */
package com.tortatix.show.libcommon.bus_events;

import com.tortatix.show.libcommon.model.ClassInfo;

public class CategoryMoreEvent {

    public ClassInfo mCategoryId;
    public String mLabel;

    public CategoryMoreEvent(ClassInfo categoryId) {
        this.mCategoryId = categoryId;
    }

    public CategoryMoreEvent(ClassInfo categoryId, String label) {
        this.mCategoryId = categoryId;
        this.mLabel = label;
    }
}
