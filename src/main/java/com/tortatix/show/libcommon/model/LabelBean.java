/*
 * Describes one label with an integer label_id, a display name and an integer weight; all three
 * are stored as given, and nothing here sorts or validates by weight.
 */
package com.tortatix.show.libcommon.model;

public class LabelBean {

    public int label_id;
    public String label_name;
    public int weight;

    public int getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public int getWeight() {
        return weight;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
