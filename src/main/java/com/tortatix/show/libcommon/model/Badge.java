/*
 * Fan-badge state built from a GetBadgeRsp: a flag, a level, and the artist id when the reply
 * carries one.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.PersonalProtos;

public class Badge {

    public int flag = 0;
    public String artistId;
    public int badgeLevel;

    public Badge() {
    }

    public String getArtistId() {
        return artistId;
    }

    public int getBadgeLevel() {
        return badgeLevel;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * True only for flag 3; a Badge from the no-arg constructor has flag 0 and so is not taken.
     */
    public boolean isTake() {
        return flag == 3;
    }

    public Badge(PersonalProtos.GetBadgeRsp rsp) {
        this.flag = rsp.getFlag();
        this.badgeLevel = rsp.getBadge();
        // If the reply has no artist id, the field stays null.
        if (rsp.hasArtistId()) {
            this.artistId = rsp.getArtistId().toStringUtf8();
        }
    }
}
