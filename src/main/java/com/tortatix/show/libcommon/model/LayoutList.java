/*
 * Holds the list of room layouts, each with an id, a name and a seat count. The Gson
 * SerializedName annotations fix the JSON keys, so the Java fields can be renamed without changing
 * the wire format.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LayoutList {

    @SerializedName("layouts")
    public List<LayoutsBean> layouts;

    public List<LayoutsBean> getLayouts() {
        return layouts;
    }

    public void setLayouts(List<LayoutsBean> layouts) {
        this.layouts = layouts;
    }

    public static class LayoutsBean  {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        /**
         * This is the one field whose JSON key, mseat_count, differs from its Java name,
         * mseatCount.
         */
        @SerializedName("mseat_count")
        public int mseatCount;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMseatCount() {
            return mseatCount;
        }

        public void setMseatCount(int mseatCount) {
            this.mseatCount = mseatCount;
        }
    }
}
