/*
 * Holds a list of recharge options. Gson fills each option's pay amount and rebate amount from the
 * JSON keys named in the annotations, and each option also carries a custom-money flag.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeOptionModel {

    @SerializedName("list")
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        @SerializedName("pay_amount")
        public int pay_amount;
        @SerializedName("rebate_amount")
        public int rebate_amount;
        public boolean isCustomMoney;

        public int getPay_amount() {
            return pay_amount;
        }

        public int getRebate_amount() {
            return rebate_amount;
        }

        public boolean isCustomMoney() {
            return isCustomMoney;
        }

        /**
         * Named setCustomMoney to pair with the isCustomMoney getter. It assigns the field without
         * this because the parameter name differs from the field name.
         */
        public void setCustomMoney(boolean customMoney) {
            isCustomMoney = customMoney;
        }

        public void setPay_amount(int pay_amount) {
            this.pay_amount = pay_amount;
        }

        public void setRebate_amount(int rebate_amount) {
            this.rebate_amount = rebate_amount;
        }
    }
}
