/*
 * Turns an advertisement protobuf item into a plain object by copying its priority, url, picture
 * and name, and also reads the url as HTML-escaped JSON into an AdvUrl.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.tortatix.show.fans.http.protos.NewClassProtos;
import com.tortatix.show.libcommon.utlis.StringHelper;

import java.lang.reflect.Type;

public class AdvInfo {
    @SerializedName("priority")
    public int priority;
    @SerializedName("url")
    public String url;
    @SerializedName("pic")
    public String pic;
    @SerializedName("name")
    public String name;

    /**
     * Has no setter; only the constructor fills it, and setUrl does not parse it again.
     */
    public AdvUrl advUrl;

    public AdvInfo(NewClassProtos.AdvItem item) {
        this.priority = item.getPriority();
        this.url = item.getUrl();
        this.pic = item.getPic();
        this.name = item.getName();

        // StringHelper HTML-decodes the url before Gson parses it into AdvUrl; any failure in
        // decoding or parsing is caught and leaves advUrl null, so callers must null-check
        // getAdvUrl.
        try {
            String jsonStr = StringHelper.decodeHtml(item.getUrl());
            Type type = new TypeToken<AdvUrl>() {
            }.getType();
            Gson gson = new Gson();
            this.advUrl = gson.fromJson(jsonStr, type);
        } catch (Exception e) {
            this.advUrl = null;
        }
    }

    public AdvUrl getAdvUrl() {
        return advUrl;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
