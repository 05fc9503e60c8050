/*
 * Gson-mapped description of one seat layout; each field carries @SerializedName, so the JSON keys
 * stay fixed even if a field is renamed.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

public class SeatLayout {

    @SerializedName("exist")
    public boolean exist;
    @SerializedName("id")
    public int id;
    /**
     * The JSON key mseat_count binds to this String, so the count arrives as text and is never
     * converted to a number here.
     */
    @SerializedName("mseat_count")
    public String mseatCount;
    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getMseatCount() {
        return mseatCount;
    }

    public String getName() {
        return name;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMseatCount(String mseatCount) {
        this.mseatCount = mseatCount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
