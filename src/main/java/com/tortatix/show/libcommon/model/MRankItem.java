/*
 * Holds one row of a ranking, copied field by field from RankProtos.RankItem while also keeping
 * the source message in rankItem. The copied fields are separate from that message, so setters
 * change them without changing what getRankItem returns. getScore returns display text rather than
 * the number and shortens large scores.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.RankProtos;

import java.io.Serializable;
import java.util.Locale;

public class MRankItem implements Serializable {
    public int rank;
    public String uuid;
    public String nick;
    public int score;
    public int peerage;
    public int status;
    public String room_id;
    public String address;
    public String star;
    public int num;
    /**
     * The source message as passed to the constructor; null when the instance comes from the
     * no-arg constructor.
     */
    public RankProtos.RankItem rankItem;

    public MRankItem(RankProtos.RankItem rankItem) {
        this.rank = rankItem.getRank();
        this.uuid = rankItem.getUuid().toStringUtf8();
        this.nick = rankItem.getNick().toStringUtf8();
        this.score = rankItem.getScore();
        this.peerage = rankItem.getPeerage();
        this.status = rankItem.getStatus();
        this.room_id = rankItem.getRoomid().toStringUtf8();
        this.address = rankItem.getAddress().toStringUtf8();
        this.star = rankItem.getStar().toStringUtf8();
        this.num = rankItem.getNum();
        this.rankItem = rankItem;
    }

    /**
     * Leaves strings and rankItem null and every int 0.
     */
    public MRankItem() {
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Scores below 1,000,000 print as plain integers (999999 gives "999999"). From 1,000,000 up,
     * the score is divided by 10000.0, formatted with one decimal and followed by "W": 1234567
     * gives 123.4567, printed as "123.5W". The device's default locale is used, so the decimal
     * separator can be a comma, as in "123,5W".
     */
    public String getScore() {
        String value = String.valueOf(score);
        if (score >= 1000000)
            value = String.format(Locale.getDefault(), "%.1f", score / 10000.0) + "W";
        return value;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPeerage() {
        return peerage;
    }

    public void setPeerage(int peerage) {
        this.peerage = peerage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public RankProtos.RankItem getRankItem() {
        return rankItem;
    }
}
