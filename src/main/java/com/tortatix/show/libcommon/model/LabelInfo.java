/*
 * Plain holder for a label's id and name. PlayManager.setArtistLabel sends both and reports the
 * name back on success.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * 标签：id 与名称（来自 NewClassProtos.LabelItem）
 */
public class LabelInfo implements Serializable {
    public int id;
    public String name;

    public LabelInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
