/*
 * Maps a numeric user level to display resources. getLevelIndex folds any level into one of 14
 * bands, and the text-colour, badge and hex-colour tables are read at that band. bindLevel turns a
 * TextView into a level badge, or hides it for levels below 1. getLevelColor returns the band's
 * hex string. getRoomRankRes instead reads roomRankRes at its argument directly. One shared
 * instance comes from Holder.
 */
package com.tortatix.show.libcommon.manager;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseApplication;

public class LevelManager {


    /**
     * Indexed by the band from getLevelIndex. Bands 9 to 13 share one colour, so levels 40 and
     * above look the same.
     */
    public int[] levelTextColorRes = new int[]{
            R.color.level,//0
            R.color.level0,//1-5
            R.color.level1,//6-10
            R.color.level2,//11-15
            R.color.level3,//16-20
            R.color.level4,//21-25
            R.color.level5,//26-30
            R.color.level6,//31-35
            R.color.level7,//36-39
            R.color.level9_13,//40-42
            R.color.level9_13,//43-45
            R.color.level9_13,//46-48
            R.color.level9_13,//49
            R.color.level9_13,//50-
    };

    /**
     * Band 0 reuses the band 1 badge, but bindLevel never shows band 0.
     */
    public int[] levelBadgeRes = new int[]{
            R.drawable.level1,//0
            R.drawable.level1,//1-5
            R.drawable.level2,//6-10
            R.drawable.level3,//11-15
            R.drawable.level4,//16-20
            R.drawable.level5,//21-25
            R.drawable.level6,//26-30
            R.drawable.level7,//31-35
            R.drawable.level8,//36-39
            R.drawable.level9,//40-42
            R.drawable.level10,//43-45
            R.drawable.level11,//46-48
            R.drawable.level12,//49
            R.drawable.level13,//50-
    };


    /**
     * Indexed by the raw argument of getRoomRankRes rather than by band. Entries 0 and 1 are
     * equal, and 8 to 13 repeat entry 7.
     */
    public int[] roomRankRes = new int[]{
            R.drawable.room_rank_level_0,
            R.drawable.room_rank_level_0,
            R.drawable.room_rank_level_1,
            R.drawable.room_rank_level_2,
            R.drawable.room_rank_level_3,
            R.drawable.room_rank_level_4,
            R.drawable.room_rank_level_5,
            R.drawable.room_rank_level_6,
            R.drawable.room_rank_level_7,
            R.drawable.room_rank_level_7,
            R.drawable.room_rank_level_7,
            R.drawable.room_rank_level_7,
            R.drawable.room_rank_level_7,
            R.drawable.room_rank_level_7,
    };

    /**
     * Same bands as levelTextColorRes, as "#rrggbb" strings for callers that need text rather than
     * a resource id.
     */
    public String[] hexColors = new String[]{
            "#4bc74b",//0
            "#4bc74b",//1-5
            "#3bc5c7",//6-10
            "#5587f7",//11-15
            "#9d63fe",//16-20
            "#fc53c6",//21-25
            "#ff5f5c",//26-30
            "#ff7301",//31-35
            "#ffa201",//36-39
            "#914c02",//40-42
            "#914c02",//43-45
            "#914c02",//46-48
            "#914c02",//49
            "#914c02"//50-
    };

    /**
     * The level must be 0 to 13, or an ArrayIndexOutOfBoundsException is thrown. No banding is
     * applied.
     */
    public int getRoomRankRes(int level) {
        return roomRankRes[level];
    }


    public static LevelManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Example: level 12 gives band 3, so the view shows "12" in colour level2 on badge level3.
     * Level 0 or a negative level hides the view.
     */
    public void bindLevel(TextView tv, int level) {
        int index = getLevelIndex(level);
        if (index == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            // The colour is resolved through the application context, so the activity theme has no
            // effect on it.
            tv.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), levelTextColorRes[index]));
            tv.setBackgroundResource(levelBadgeRes[index]);
            tv.setText(String.valueOf(level));
        }
    }

    public String getLevelColor(int level) {
        int index = getLevelIndex(level);
        return hexColors[index];
    }

    /**
     * Any int maps to 0 to 13, so this is safe for every table here. Examples: -5 and 0 give 0, 39
     * gives 8, 40 gives 9, 49 gives 12, and 50 or more gives 13. Bands are five levels wide up to
     * 35, then 4, 3, 3, 3 and 1.
     */
    public int getLevelIndex(int level) {
        int index = 0;
        if (level < 1) { //没有等级显示
            index = 0;
        } else if (level <= 5) {
            index = 1;
        } else if (level <= 10) {
            index = 2;
        } else if (level <= 15) {
            index = 3;
        } else if (level <= 20) {
            index = 4;
        } else if (level <= 25) {
            index = 5;
        } else if (level <= 30) {
            index = 6;
        } else if (level <= 35) {
            index = 7;
        } else if (level <= 39) {
            index = 8;
        } else if (level <= 42) {
            index = 9;
        } else if (level <= 45) {
            index = 10;
        } else if (level <= 48) {
            index = 11;
        } else if (level <= 49) {
            index = 12;
        } else {
            index = 13;
        }
        return index;
    }


    public static class Holder {

        public static LevelManager instance = new LevelManager();

        public static LevelManager getInstance() {
            return instance;
        }
    }

    private LevelManager() {

    }

}
