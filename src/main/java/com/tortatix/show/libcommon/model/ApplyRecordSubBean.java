/*
 * Plain record for one application entry: an amount, a reason text, an integer state and a
 * creation time.
 */
package com.tortatix.show.libcommon.model;

public class ApplyRecordSubBean {

    public int amount;
    public String reason;
    public int state;
    /**
     * Held as a long, so values beyond the int range fit, unlike the int time fields in the other
     * models.
     */
    public long creTime;

    public int getAmount() {
        return amount;
    }

    public long getCreTime() {
        return creTime;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }
}
