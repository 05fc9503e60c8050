/*
 * Gson-mapped pair of stream values bound to the capitalised JSON keys Pushdomain and SecToken,
 * which must match the payload's case exactly.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

public class StreamUrlInfo {

    @SerializedName("Pushdomain")
    public String pushdomain;
    @SerializedName("SecToken")
    public String secToken;

    public String getPushdomain() {
        return pushdomain;
    }

    public String getSecToken() {
        return secToken;
    }

    public void setPushdomain(String pushdomain) {
        this.pushdomain = pushdomain;
    }

    public void setSecToken(String secToken) {
        this.secToken = secToken;
    }
}
