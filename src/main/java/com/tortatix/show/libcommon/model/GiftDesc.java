/*
 * Describes one gift by id, unit, name, icon url, priority and a banned flag. It also holds two
 * lists created empty at construction: GiftNumDesc count and price options, and GiftEffect
 * animation paths for each level.
 */
package com.tortatix.show.libcommon.model;

import java.util.ArrayList;
import java.util.List;

public class GiftDesc {
    public int id;  //礼物ID
    public int unit;
    public String name;
    public String url;  //礼物图标URL地址
    public int priority; //1为VIP礼物，0为普通礼物
    public boolean iaBanned;
    public List<GiftNumDesc> countList = new ArrayList<>();//一些个有价值的数量和价格
    public List<GiftEffect> giftEffects = new ArrayList<>();

    public GiftDesc(int id, int unit, String name, String url, int priority, boolean iaBanned) {
        this.id = id;
        this.unit = unit;
        this.name = name;
        this.url = url;
        this.priority = priority;
        this.iaBanned = iaBanned;
    }

    /**
     * Only a priority of 1 counts as VIP; every other value, not just 0, is treated as a normal
     * gift.
     */
    public boolean isVIPGift() {
        return priority == 1;
    }

    public static class GiftEffect {
        public int level;
        public String path;//礼物动画

        public GiftEffect(int level, String path) {
            this.level = level;
            this.path = path;
        }
    }
}
