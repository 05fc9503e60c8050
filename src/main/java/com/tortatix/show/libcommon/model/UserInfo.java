/*
 * Serializable profile tree for one user: artist, basic, elite membership and noble sections, each
 * a nested bean, plus two flags. Every nested class implements Serializable, so writing a UserInfo
 * with Java serialization writes each non-null section with it; the mount icon list serializes
 * only if its List implementation does too. Sections are held by reference and stay null until
 * set, so readers must check each before use.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable{

    public ArtistInfoBean artistInfo;
    public BasicInfoBean basicInfo;
    public EliteMembershipInfoBean eliteMembershipInfo;
    public NobleInfoBean nobleInfo;
    /**
     * Flags are stored apart from the matching sections; isArtist being true does not ensure
     * artistInfo is set.
     */
    public boolean isArtist;
    public boolean isNoble;

    public ArtistInfoBean getArtistInfo() {
        return artistInfo;
    }

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public EliteMembershipInfoBean getEliteMembershipInfo() {
        return eliteMembershipInfo;
    }

    public NobleInfoBean getNobleInfo() {
        return nobleInfo;
    }

    /**
     * Getter names repeat the Is prefix because the fields themselves start with is.
     */
    public boolean isIsArtist() {
        return isArtist;
    }

    public boolean isIsNoble() {
        return isNoble;
    }

    /**
     * Replaces the reference; passing null clears the section.
     */
    public void setArtistInfo(ArtistInfoBean artistInfo) {
        this.artistInfo = artistInfo;
    }

    public void setBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setEliteMembershipInfo(EliteMembershipInfoBean eliteMembershipInfo) {
        this.eliteMembershipInfo = eliteMembershipInfo;
    }

    public void setIsArtist(boolean artist) {
        isArtist = artist;
    }

    public void setIsNoble(boolean noble) {
        isNoble = noble;
    }

    public void setNobleInfo(NobleInfoBean nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    /**
     * Artist section: fan count, sociaty id and name, and a watched flag.
     */
    public static class ArtistInfoBean implements Serializable {

        /**
         * An int, so counts above Integer.MAX_VALUE do not fit.
         */
        public int fansCount;
        public String sociatyId;
        public String sociatyName;
        public boolean watched;

        public int getFansCount() {
            return fansCount;
        }

        public String getSociatyId() {
            return sociatyId;
        }

        public String getSociatyName() {
            return sociatyName;
        }

        public boolean isWatched() {
            return watched;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setSociatyId(String sociatyId) {
            this.sociatyId = sociatyId;
        }

        public void setSociatyName(String sociatyName) {
            this.sociatyName = sociatyName;
        }

        public void setWatched(boolean watched) {
            this.watched = watched;
        }
    }

    /**
     * Basic section: text profile fields, two int counters and three long values named yaoguo,
     * yaoli and xianli, whose meaning this class does not define.
     */
    public static class BasicInfoBean implements Serializable {

        public String address;
        public String birthday;
        /**
         * Snake-case name kept as is; its accessors follow it as getCharacter_signature and
         * setCharacter_signature.
         */
        public String character_signature;
        public String constellation;
        public String job;
        public String nick;
        /**
         * Held as free text; no set of allowed values is checked.
         */
        public String sex;
        /**
         * Plain int counts that read 0 when never set.
         */
        public int subscribeCount;
        public int watchCount;
        /**
         * These three are long while the two counters above are int, so they hold larger totals.
         */
        public long yaoguo;
        public long yaoli;
        public long xianli;

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCharacter_signature() {
            return character_signature;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getJob() {
            return job;
        }

        public String getNick() {
            return nick;
        }

        public String getSex() {
            return sex;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public long getXianli() {
            return xianli;
        }

        public long getYaoguo() {
            return yaoguo;
        }

        public long getYaoli() {
            return yaoli;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCharacter_signature(String character_signature) {
            this.character_signature = character_signature;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSubscribeCount(int subscribeCount) {
            this.subscribeCount = subscribeCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public void setXianli(long xianli) {
            this.xianli = xianli;
        }

        public void setYaoguo(long yaoguo) {
            this.yaoguo = yaoguo;
        }

        public void setYaoli(long yaoli) {
            this.yaoli = yaoli;
        }
    }

    /**
     * Elite membership section: an id and a name, both strings.
     */
    public static class EliteMembershipInfoBean implements Serializable {

        public String eliteMembershipId;
        public String eliteMembershipName;

        public String getEliteMembershipId() {
            return eliteMembershipId;
        }

        public String getEliteMembershipName() {
            return eliteMembershipName;
        }

        public void setEliteMembershipId(String eliteMembershipId) {
            this.eliteMembershipId = eliteMembershipId;
        }

        public void setEliteMembershipName(String eliteMembershipName) {
            this.eliteMembershipName = eliteMembershipName;
        }
    }

    /**
     * Noble section: a level id and name as strings and a list of mount icon entries.
     */
    public static class NobleInfoBean implements Serializable {

        public String levelId;
        public String levelName;
        /**
         * May be null or empty; callers iterating it must handle both.
         */
        public List<MountsIconsBean> mountsIcons;

        public String getLevelId() {
            return levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public List<MountsIconsBean> getMountsIcons() {
            return mountsIcons;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        /**
         * Stores the given list itself, so later changes to that list show through getMountsIcons.
         */
        public void setMountsIcons(List<MountsIconsBean> mountsIcons) {
            this.mountsIcons = mountsIcons;
        }

        /**
         * One mount icon: client type and show location as int codes, an image URL, and the isSvga
         * flag.
         */
        public static class MountsIconsBean implements Serializable {

            public int clientTypeId;
            public boolean isSvga;
            /**
             * Kept as raw int codes with no range check, so any value set is returned unchanged.
             */
            public int showLocationId;
            public String url;

            public int getClientTypeId() {
                return clientTypeId;
            }

            public int getShowLocationId() {
                return showLocationId;
            }

            public String getUrl() {
                return url;
            }

            /**
             * isIsSvga and setIsSvga keep the doubled prefix from the field name isSvga.
             */
            public boolean isIsSvga() {
                return isSvga;
            }

            public void setClientTypeId(int clientTypeId) {
                this.clientTypeId = clientTypeId;
            }

            public void setIsSvga(boolean svga) {
                isSvga = svga;
            }

            public void setShowLocationId(int showLocationId) {
                this.showLocationId = showLocationId;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
