/*
 * Serializable record of one gift: its gift_id, its name, and two integer values named weight and
 * threshold, each read and written through a public field or a matching getter and setter.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class WeekStarGiftsBean implements Serializable{

    public int gift_id;
    public String name;
    public int weight;
    public int threshold;

    public int getGift_id() {
        return gift_id;
    }

    public String getName() {
        return name;
    }

    public int getWeight() {
        return weight;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
