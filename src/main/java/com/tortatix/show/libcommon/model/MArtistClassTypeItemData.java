/*
 * Pairs one MArtistClassTypeItem with the list of MArtistClassItem entries grouped under it. Both
 * references are stored as passed, so later changes to that list show through getClassItemList.
 * The no-arg constructor leaves both fields null until the setters run.
 */
package com.tortatix.show.libcommon.model;

import java.util.List;

public class MArtistClassTypeItemData {
    public MArtistClassTypeItem classTypeItem;
    public List<MArtistClassItem> classItemList;

    public MArtistClassTypeItemData(MArtistClassTypeItem classTypeItem, List<MArtistClassItem> classItemList) {
        this.classTypeItem = classTypeItem;
        this.classItemList = classItemList;
    }

    public MArtistClassTypeItemData() {
    }

    public MArtistClassTypeItem getClassTypeItem() {
        return classTypeItem;
    }

    public void setClassTypeItem(MArtistClassTypeItem classTypeItem) {
        this.classTypeItem = classTypeItem;
    }

    public List<MArtistClassItem> getClassItemList() {
        return classItemList;
    }

    public void setClassItemList(List<MArtistClassItem> classItemList) {
        this.classItemList = classItemList;
    }
}
