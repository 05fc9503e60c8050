/*
 * Wraps a JSON object whose "applicants" array is read into a list of ApplicantBean entries, each
 * holding a uuid, membership level, nickname and avatar.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Applicants {

    /**
     * Stays null when the key is missing from the JSON, so callers must check it before iterating.
     */
    @SerializedName("applicants")
    public List<ApplicantBean> applicants;

    public List<ApplicantBean> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<ApplicantBean> applicants) {
        this.applicants = applicants;
    }

    public static class ApplicantBean {

        @SerializedName("uuid")
        public String uuid;
        /**
         * The annotation maps the snake_case JSON key membership_level onto this camelCase field.
         */
        @SerializedName("membership_level")
        public int membershipLevel;
        @SerializedName("nick")
        public String nick;
        @SerializedName("avatar")
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public int getMembershipLevel() {
            return membershipLevel;
        }

        public String getNick() {
            return nick;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMembershipLevel(int membershipLevel) {
            this.membershipLevel = membershipLevel;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
