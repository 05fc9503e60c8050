/*
 * Upgrade record that can be filled by Gson from JSON keys or built from a
 * PersonalProtos.GetPhoneVersionRsp; KEY holds the fixed string upgrade.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;
import com.tortatix.show.fans.http.protos.PersonalProtos;

public class UpgradeInfo {
    public static final String KEY = "upgrade";

    @SerializedName("message")
    public String message;
    @SerializedName("min_id")
    public String minId;
    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;

    /**
     * Decodes minid, id and url as UTF-8; message is not set on this path and stays null.
     */
    public UpgradeInfo(PersonalProtos.GetPhoneVersionRsp rsp) {
        this.minId = rsp.getMinid().toStringUtf8();
        this.id = rsp.getId().toStringUtf8();
        this.url = rsp.getUrl().toStringUtf8();
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMinId() {
        return minId;
    }

    public String getUrl() {
        return url;
    }


}
