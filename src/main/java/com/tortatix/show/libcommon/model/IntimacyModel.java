/*
 * Wraps one intimacy entry for display, either built empty or filled from a
 * PersonalProtos.IntimacyItem, and orders entries by intimacy value from highest to lowest. The
 * proto constructor reads the artist id and nick out of their byte-string form as UTF-8 text and
 * turns rank, needed intimacy and contribution into strings. It also derives the head icon by
 * passing the artist id to Utils.buildThumbnailUrl.
 */
package com.tortatix.show.libcommon.model;

import androidx.annotation.NonNull;

import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.utlis.Utils;

public class IntimacyModel implements Comparable<IntimacyModel> {
    /**
     * name and artist_id start with fixed defaults, so an instance made with the empty constructor
     * reports those values until the setters replace them.
     */
    public String name ="name";
    public String headicon;
    public String rank;
    public String gap;
    public String contribution;
    public int percentvalue;
    public String percent;
    public int intimacyValue;
    public String artist_id ="132000404";
    public boolean isTakeBadge;

    public IntimacyModel() {
    }

    /**
     * percent, percentvalue and isTakeBadge are not touched here, so they keep null, 0 and false
     * until set.
     */
    public IntimacyModel(PersonalProtos.IntimacyItem item) {
        setArtistId(item.getArtistId().toStringUtf8());
        setName(item.getNick().toStringUtf8());
        setIntimacyValue(item.getIntimacy());
        setRank(item.getRank() + "");
        setHeadicon(Utils.buildThumbnailUrl(item.getArtistId().toStringUtf8()));
        // The needed-intimacy count is kept as text in gap; for example, 25 becomes the string 25.
        setGap(item.getNeedintimacy() + "");
        setContribution(item.getContribution() + "");

    }

    public String getArtistId() {
        return artist_id;
    }

    public String getContribution() {
        return contribution;
    }

    public String getGap() {
        return gap;
    }

    public String getHeadicon() {
        return headicon;
    }

    public int getIntimacyValue() {
        return intimacyValue;
    }

    public String getName() {
        return name;
    }

    public String getPercent() {
        return percent;
    }

    public int getPercentvalue() {
        return percentvalue;
    }

    public String getRank() {
        return rank;
    }

    public boolean isTakeBadge() {
        return isTakeBadge;
    }

    public void setArtistId(String artistId) {
        artist_id = artistId;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setGap(String gap) {
        this.gap = gap;
    }

    public void setHeadicon(String headicon) {
        this.headicon = headicon;
    }

    public void setIntimacyValue(int intimacyValue) {
        this.intimacyValue = intimacyValue;
    }

    public void setIsTakeBadge(boolean takeBadge) {
        isTakeBadge = takeBadge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPercentvalue(int percentvalue) {
        this.percentvalue = percentvalue;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Returns -1 when this value is larger, so an entry with 80 sorts before one with 50. Equal
     * values return 0, and a stable sort such as Collections.sort then keeps their relative order.
     */
    @Override
    public int compareTo(@NonNull IntimacyModel another) {
        if (getIntimacyValue() > another.getIntimacyValue()) {
            return -1;
        } else if (getIntimacyValue() < another.getIntimacyValue()) {
            return 1;
        } else {
            return 0;
        }
    }
}
