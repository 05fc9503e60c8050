/*
 * Pairs a gift count with its price; the no-arg constructor leaves both at 0, and name is
 * deprecated.
 */
package com.tortatix.show.libcommon.model;

public class GiftNumDesc {
    public int num;   //赠送数量和所需价格
    public int price;

    public GiftNumDesc() {
    }

    public GiftNumDesc(int num, int price) {
        this.num = num;
        this.price = price;
    }

    @Deprecated
    public String name;
}
