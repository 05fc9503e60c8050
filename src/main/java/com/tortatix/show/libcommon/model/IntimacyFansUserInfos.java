/*
 * Holds a page of intimacy fan users: total_num, the users list and a more flag, read through
 * isMore, which a caller can use to decide whether to ask for another page. Each UsersBean row
 * carries a uuid, nick, level, intimacy, rank, mystery_status and badge_nick. Values are stored
 * exactly as set, with no check on rank order or on total_num matching the list size.
 */
package com.tortatix.show.libcommon.model;

import java.util.List;

public class IntimacyFansUserInfos {
    public int total_num;
    public List<UsersBean> users;
    public boolean more;

    public int getTotal_num() {
        return total_num;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Rows keep the order they arrived in; rank is only a stored int and is not derived from
     * intimacy here.
     */
    public static class UsersBean {
        public int level;
        public int intimacy;
        public String uuid;
        public String nick;
        public int rank;
        /**
         * mystery_status is an int kept as received; this class gives its values no meaning.
         */
        public int mystery_status;
        public String badge_nick;

        public int getLevel() {
            return level;
        }

        public String getBadge_nick() {
            return badge_nick;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public int getMystery_status() {
            return mystery_status;
        }

        public int getRank() {
            return rank;
        }

        public String getUuid() {
            return uuid;
        }

        public String getNick() {
            return nick;
        }

        public void setBadge_nick(String badge_nick) {
            this.badge_nick = badge_nick;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setMystery_status(int mystery_status) {
            this.mystery_status = mystery_status;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
