/*
 * Gson model of one application's state: whether it was agreed, a numeric status, the apply time,
 * and the audience member's id and nickname.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationStatus {


    @SerializedName("agreed")
    public boolean agreed;
    @SerializedName("status")
    public int status;
    /**
     * The annotations here map the snake_case keys apply_time, audience_id and audience_nick onto
     * camelCase fields.
     */
    @SerializedName("apply_time")
    public int applyTime;
    @SerializedName("audience_id")
    public String audienceId;
    @SerializedName("audience_nick")
    public String audienceNick;

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public int getApplyTime() {
        return applyTime;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public String getAudienceNick() {
        return audienceNick;
    }

    public int getStatus() {
        return status;
    }

    public void setApplyTime(int applyTime) {
        this.applyTime = applyTime;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public void setAudienceNick(String audienceNick) {
        this.audienceNick = audienceNick;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
