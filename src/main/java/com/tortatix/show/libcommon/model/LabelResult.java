/*
 * Wraps a list of LabelBean; the accessors are named getList and setList, while the field itself
 * is called labels.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class LabelResult implements Serializable {

    public List<LabelBean> labels;

    public List<LabelBean> getList() {
        return labels;
    }

    public void setList(List<LabelBean> labels) {
        this.labels = labels;
    }
}
