/*
 * Maps fan intimacy points and level numbers to display data. fetchLevelRules fills the shared
 * static levels list from a socket response, and findLevelNumber, findIntimacyLevel and
 * getLevelForIntimacy scan that list for the first rule whose inclusive start–end range holds a
 * given intimacy. The peerage methods work instead from the peerage_count integer array resource,
 * read as ascending thresholds, to find the points past the current tier's floor, the tier's width
 * and a percent. getLevelIndex folds a level number into one of nine buckets that index the
 * parallel icon and color arrays.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;

import com.google.gson.Gson;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.model.MFsIntimacyLevel;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LevelUtils {
    public static final String levelRuleKey = "fans_level_rule";
    /**
     * Shared by every caller and empty until fetchLevelRules succeeds, so lookups made before then
     * return null or 0.
     */
    public static List<MFsIntimacyLevel> levels = new ArrayList<>(); // 等级规则
    /**
     * Read through getLevelIndex, so it must keep nine entries in bucket order; slot 0 is for
     * levels below 1.
     */
    public static int[] levelIcons = new int[] {
            R.drawable.level_0, R.drawable.level_1, R.drawable.level_2,
            R.drawable.level_3, R.drawable.level_4, R.drawable.level_5,
            R.drawable.level_6, R.drawable.level_7, R.drawable.level_8
    };

    /**
     * Same nine-slot layout as levelIcons; slot 0 reuses the normal level_0 drawable.
     */
    public static int[] levelGrayIcons = new int[] {
            R.drawable.level_0, R.drawable.level_1_gray, R.drawable.level_2_gray,
            R.drawable.level_3_gray, R.drawable.level_4_gray, R.drawable.level_5_gray,
            R.drawable.level_6_gray, R.drawable.level_7_gray, R.drawable.level_8_gray
    };

    /**
     * Indexed directly by the level passed to getRoomRankIcon, not through getLevelIndex, so
     * usable levels are 0 to 8; levels 0 and 1 both map to room_rank_level_0.
     */
    public static int[] roomRankIcons = new int[] {
            R.drawable.room_rank_level_0, R.drawable.room_rank_level_0, R.drawable.room_rank_level_1,
            R.drawable.room_rank_level_2, R.drawable.room_rank_level_3, R.drawable.room_rank_level_4,
            R.drawable.room_rank_level_5, R.drawable.room_rank_level_6, R.drawable.room_rank_level_7
    };

    /**
     * Same nine-slot layout as levelIcons, read through getLevelIndex.
     */
    public static int[] levelColors = new int[] {
            R.color.level, R.color.level0, R.color.level1,
            R.color.level2, R.color.level3, R.color.level4,
            R.color.level5, R.color.level6, R.color.level7
    };

    public static void ensureLevelRules(Context context) {
        if (levels != null) {
        }
    }

    /**
     * 从服务器获取等级规则
     */
    public static void fetchLevelRules(Context context) {
        // Results arrive only through this listener, so levels changes when the response is
        // handled, not when this method returns.
        SocketUtils.getInstance().getFsIntimacyRule(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    // A parse failure is swallowed by the catch below and leaves levels as it was;
                    // a non-zero result code also leaves it unchanged.
                    PersonalProtos.GetFsIntimacyRuleRsp rsp = PersonalProtos.GetFsIntimacyRuleRsp.parseFrom(response.body);
                    if(0 == rsp.getResult()){
                        // Clearing first replaces the old rules instead of appending duplicates;
                        // rules keep the server's order, which matters because lookups take the
                        // first matching range.
                        levels.clear();
                        for (PersonalProtos.FsIntimacyLevel fsIntimacyLevel : rsp.getListList()) {
                            levels.add(new MFsIntimacyLevel(fsIntimacyLevel));
                        }
                        // The Gson serialization runs on every successful response even though
                        // logError only emits when LogUtil.isLogEnabled is true.
                        LogUtil.logError(new Gson().toJson(levels));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    /**
     * Returns 0 when no rule's range holds intimacy, including when levels is empty.
     */
    public static int getLevelForIntimacy(Context context, int intimacy) {
        final MFsIntimacyLevel intimacyLevel = findIntimacyLevel(context, intimacy);
        return intimacyLevel != null ? intimacyLevel.getLevel() : 0;
    }

    /**
     * Indexes the peerage_name string array; a level at or past its length gives an empty string.
     */
    public static String getPeerageName(Context context, int level) {
        final String[] names = context.getResources().getStringArray(R.array.peerage_name);
        if (level < names.length) {
            return names[level];
        } else {
            return "";
        }
    }

    /**
     * The loop stops at the first threshold above intimacy, so levelIndex counts thresholds
     * already reached. With counts {100, 300, 600} and intimacy 350, levelIndex stops at 2 and the
     * result is 350 - 300 = 50; below the first threshold nothing is subtracted.
     */
    public static int getPeerageRemainder(Context context, int intimacy) {
        final int[] peerageCounts = context.getResources().getIntArray(R.array.peerage_count);
        int levelIndex = 0;
        while (levelIndex < peerageCounts.length) {
            if (peerageCounts[levelIndex] > intimacy) {
                break;
            }
            ++levelIndex;
        }

        if (levelIndex > 0) {
            intimacy -= peerageCounts[levelIndex - 1];
        }
        return intimacy;
    }

    /**
     * Width of the tier that intimacy falls in, found with the same scan as getPeerageRemainder.
     * With {100, 300, 600}: 350 gives 600 - 300 = 300, 50 gives 100, and 600 or more reaches every
     * threshold and gives 0.
     */
    public static int getPeerageRange(Context context, int intimacy) {
        final int[] peerageCounts = context.getResources().getIntArray(R.array.peerage_count);

        int levelIndex = 0;
        while (levelIndex < peerageCounts.length) {
            if (peerageCounts[levelIndex] > intimacy) {
                break;
            }
            ++levelIndex;
        }

        if (levelIndex == peerageCounts.length) {
            return 0;
        } else {
            if (levelIndex > 0) {
                return peerageCounts[levelIndex] - peerageCounts[levelIndex - 1];
            } else {
                return peerageCounts[0];
            }
        }
    }

    /**
     * Percent through the current tier in integer arithmetic, so it truncates. With {100, 300,
     * 600} and 350: (350 - 300) * 100 / 300 = 16; past the last threshold it reports 100.
     */
    public static int getPeerageProgressPercent(Context context, int intimacy) {
        final int[] peerageCounts = context.getResources().getIntArray(R.array.peerage_count);

        int levelIndex = 0;
        while (levelIndex < peerageCounts.length) {
            if (peerageCounts[levelIndex] > intimacy) {
                break;
            }
            ++levelIndex;
        }

        if (levelIndex == peerageCounts.length) {
            return 100;
        } else {
            if (levelIndex > 0) {
                return (intimacy - peerageCounts[levelIndex - 1]) * 100 / (peerageCounts[levelIndex] - peerageCounts[levelIndex - 1]);
            } else {
                return intimacy * 100 / peerageCounts[0];
            }
        }
    }

    /**
     * 查找当前等级号码
     */
    public static int findLevelNumber(Context context, int intimacy) {
        if (levels == null) {
            ensureLevelRules(context);
        }
        // Bounds are inclusive at both ends; the first rule in list order whose range holds
        // intimacy wins, and 0 is returned when none does.
        int levelNum = 0;
        if (levels != null) {
            for (int i = 0; i < levels.size(); ++i) {
                MFsIntimacyLevel level = levels.get(i);
                if (intimacy >= level.getFs_start_intimacy() &&
                        intimacy <= level.getFs_end_intimacy()) {
                    levelNum = level.getLevel();
                    break;
                }
            }
        }
        return levelNum;
    }

    /**
     * 查找当前亲密度等级
     */
    public static MFsIntimacyLevel findIntimacyLevel(Context context, int intimacy) {
        if (levels == null) {
            ensureLevelRules(context);
        }
        // Same inclusive first-match scan as findLevelNumber, but yields the rule itself, or null
        // when no range matches.
        MFsIntimacyLevel level = null;
        if (levels != null) {
            for (int i = 0; i < levels.size(); ++i) {
                MFsIntimacyLevel rule = levels.get(i);
                if (intimacy >= rule.getFs_start_intimacy() &&
                        intimacy <= rule.getFs_end_intimacy()) {
                    level = rule;
                    break;
                }
            }
        }
        return level;
    }

    public static int getLevelIcon(int level) {
        return levelIcons[getLevelIndex(level)];
    }

    public static int getRoomRankIcon(int level) {
        // Callers must pass 0 to 8; other values fall outside roomRankIcons.
        return roomRankIcons[level];
    }

    public static int getLevelIconByMode(int level, boolean isNight) {
        // Night mode picks the colored icons and day mode the gray set, both through the same
        // bucket index.
        return isNight ? levelIcons[getLevelIndex(level)] : levelGrayIcons[getLevelIndex(level)];
    }


    public static int getLevelColor(int level) {
        return levelColors[getLevelIndex(level)];
    }

    /**
     * Buckets levels in steps of five: below 1 gives 0, 1–5 gives 1, 6–10 gives 2, and so on up to
     * 31–35 giving 7, with 36 or more giving 8. For example level 12 falls in 11–15 and gets index
     * 3. The nine results match the lengths of the icon and color arrays.
     */
    public static int getLevelIndex(int level) {
        int index;
        if (level < 1) {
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
        } else {
            index = 8;
        }
        return index;
    }

}
