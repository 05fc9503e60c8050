/*
 * Holds one charge record converted from MoneyProtos.ChargeInfo, or an empty one from the no-arg
 * constructor. The conversion copies the integers straight across, decodes order_id as UTF-8 and
 * scales the time by 1000.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.MoneyProtos;

public class MChargeInfo {
    public int type;
    public int money;
    public long time;
    public String order_id;
    public int status;
    public int xianli;
    public int yaoli;

    public MChargeInfo(MoneyProtos.ChargeInfo chargeInfo) {
        this.type = chargeInfo.getType();
        this.money = chargeInfo.getMoney();
        // The 1000L literal makes the product long, so a value such as 1700000000 becomes
        // 1700000000000 without int overflow.
        this.time = chargeInfo.getTime() * 1000L;
        this.order_id = chargeInfo.getOrderId().toStringUtf8();
        this.status = chargeInfo.getStatus();
        this.xianli = chargeInfo.getXianli();
        this.yaoli = chargeInfo.getYaoli();
    }

    /**
     * Leaves order_id null and all numbers 0.
     */
    public MChargeInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public long getTime() {
        return time;
    }

    /**
     * Stores the value exactly as given with no scaling, so a caller must pass an already-scaled
     * value to match what the message constructor produces.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getXianli() {
        return xianli;
    }

    public void setXianli(int xianli) {
        this.xianli = xianli;
    }

    public int getYaoli() {
        return yaoli;
    }

    public void setYaoli(int yaoli) {
        this.yaoli = yaoli;
    }
}
