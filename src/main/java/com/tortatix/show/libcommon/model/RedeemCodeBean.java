/*
 * Holds a batch of redeem code records: an offset and a list of RedeemCode entries. Each entry
 * carries its id, a PackBean, a platform code, the code text, the redeem time as a string, and the
 * uuid. The offset is stored as given; nothing here derives another offset from it.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class RedeemCodeBean implements Serializable {

    public long offset;
    /**
     * On the outer class, packs is a list of RedeemCode entries; inside each RedeemCode, a field
     * with the same name holds a single PackBean.
     */
    public List<RedeemCode> packs;

    public long getOffset() {
        return offset;
    }

    public List<RedeemCode> getPacks() {
        return packs;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setPacks(List<RedeemCode> packs) {
        this.packs = packs;
    }

    /**
     * Serializable like its outer class, so a RedeemCodeBean with entries can be serialized as
     * long as PackBean is serializable too.
     */
    public static class RedeemCode implements Serializable {
        public long id;
        public PackBean packs;
        public int platform;
        public String redeem_code;
        /**
         * Kept as text; no date parsing happens here.
         */
        public String redeem_time;
        public String uuid;

        public long getId() {
            return id;
        }

        public PackBean getPacks() {
            return packs;
        }

        public int getPlatform() {
            return platform;
        }

        public String getRedeem_code() {
            return redeem_code;
        }

        public String getRedeem_time() {
            return redeem_time;
        }

        public String getUuid() {
            return uuid;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPacks(PackBean packs) {
            this.packs = packs;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setRedeem_code(String redeem_code) {
            this.redeem_code = redeem_code;
        }

        public void setRedeem_time(String redeem_time) {
            this.redeem_time = redeem_time;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
