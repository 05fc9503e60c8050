/*
 * Describes one node of a category tree, addressed by up to three integer ids (oneId, twoId and
 * threeId), with a display name and a list of child nodes of the same type. The three constructors
 * differ only in how many ids they take. Each one sets the ids it is not given to 0 and starts
 * subClass as a new empty list. The @SerializedName tags let Gson map JSON keys of the same names
 * onto the fields.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassInfo implements Serializable {

    @SerializedName("oneId")
    public
    int oneId;

    @SerializedName("twoId")
    public
    int twoId;

    @SerializedName("threeId")
    public
    int threeId;

    @SerializedName("name")
    public
    String name;

    /**
     * setSubClass can replace this list with null, so the empty list from the constructor is not
     * guaranteed to remain.
     */
    @SerializedName("subClass")
    public
    List<ClassInfo> subClass;


    public ClassInfo(int oneId, String name) {
        this.oneId = oneId;
        this.twoId = 0;
        this.threeId = 0;
        this.name = name;
        this.subClass = new ArrayList<>();
    }

    public ClassInfo(int oneId, int twoId, String name) {
        this.oneId = oneId;
        this.twoId = twoId;
        this.threeId = 0;
        this.name = name;
        this.subClass = new ArrayList<>();
    }


    public ClassInfo(int oneId, int twoId, int threeId, String name) {
        this.oneId = oneId;
        this.twoId = twoId;
        this.threeId = threeId;
        this.name = name;
        this.subClass = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public int getOneId() {
        return oneId;
    }

    public List<ClassInfo> getSubClass() {
        return subClass;
    }

    public int getThreeId() {
        return threeId;
    }

    public int getTwoId() {
        return twoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneId(int oneId) {
        this.oneId = oneId;
    }

    public void setSubClass(List<ClassInfo> subClass) {
        this.subClass = subClass;
    }

    public void setThreeId(int threeId) {
        this.threeId = threeId;
    }

    public void setTwoId(int twoId) {
        this.twoId = twoId;
    }


    @Override
    public String toString() {
        // Prints subClass through the list's own toString, which calls toString on each child node
        // and so recurses down the whole subtree.
        return "ClassInfo{" +
                "oneId=" + oneId +
                ", twoId=" + twoId +
                ", threeId=" + threeId +
                ", name='" + name + '\'' +
                ", subClass=" + subClass +
                '}';
    }

}
