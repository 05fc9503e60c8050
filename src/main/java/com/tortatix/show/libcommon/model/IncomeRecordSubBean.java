/*
 * A single income entry pairing a long daystr with an int money amount, both stored exactly as
 * set.
 */
package com.tortatix.show.libcommon.model;

public class IncomeRecordSubBean {
    public long daystr;
    public int money;

    public long getDaystr() {
        return daystr;
    }

    public int getMoney() {
        return money;
    }

    public void setDaystr(long daystr) {
        this.daystr = daystr;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
