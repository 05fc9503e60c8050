/*
 * Holds one recommendation group: a class id, a name and a list of artists. It can be created
 * empty, with Gson then filling the fields from the annotated JSON keys. It can also be built from
 * a NewClassProtos.RecomendItem, which converts the class item and each artist item.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;
import com.tortatix.show.fans.http.protos.NewClassProtos;

import java.util.ArrayList;
import java.util.List;

public class RecommendInfo {
    @SerializedName("classid")
    public ClassInfo classid;
    @SerializedName("artlist")
    public List<ArtistInfo> artlist;
    @SerializedName("name")
    public String name;

    /**
     * Leaves artlist null. On an object built this way, addArtlist needs setArtlist or Gson to
     * supply a list first.
     */
    public RecommendInfo() {
    }

    public List<ArtistInfo> getArtlist() {
        return artlist;
    }

    public ClassInfo getClassid() {
        return classid;
    }

    public String getName() {
        return name;
    }

    /**
     * Appends to the current list in place, so that list must be non-null and modifiable.
     */
    public void addArtlist(List<ArtistInfo> artlist) {
        this.artlist.addAll(artlist);
    }

    public void setArtlist(List<ArtistInfo> artlist) {
        this.artlist = artlist;
    }

    public void setClassid(ClassInfo classid) {
        this.classid = classid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RecommendInfo(NewClassProtos.RecomendItem item) {
        NewClassProtos.ClassItem classItem = item.getClassid();
        // Picks the ClassInfo constructor by which levels are zero. If two and three are both 0,
        // the one-level form is used; if only three is 0, the two-level form; otherwise all three
        // levels are passed. For example, one=5, two=0, three=7 takes the three-level form because
        // three is not 0.
        if (classItem.getTwo() == 0 && classItem.getThree() == 0) {
            classid = new ClassInfo(classItem.getOne(), classItem.getName());
        } else if (classItem.getThree() == 0) {
            classid = new ClassInfo(classItem.getOne(), classItem.getTwo(), classItem.getName());
        } else {
            classid = new ClassInfo(classItem.getOne(), classItem.getTwo(), classItem.getThree(), classItem.getName());
        }
        name = item.getName();
        // Always a new ArrayList, so addArtlist works on objects built by this constructor.
        artlist = new ArrayList<>();
        List<NewClassProtos.ArtistItem> artistItemList = item.getArtlistList();
        for (NewClassProtos.ArtistItem artistItem : artistItemList) {
            artlist.add(new ArtistInfo(artistItem));
        }
    }
}
