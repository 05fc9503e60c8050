/*
 * Holds the resource and text tables for noble ranks and turns a rank into drawables, colours and
 * labels through the application instance from BaseApplication. Every rank table has eight
 * entries, one for each rank 0 to 7; most use a transparent or empty entry at 0. Privilege icons
 * use a separate table indexed by privilege id. buildNotifyText composes the coloured notice of a
 * rank being opened or renewed, and getOpenLabel names a payment type. One shared instance comes
 * from Holder, and the array getters hand out the tables themselves.
 */
package com.tortatix.show.libcommon.manager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.tortatix.show.fans.http.protos.NobleProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseApplication;

import java.util.Locale;

public class NobleManger {

    /**
     * Entry 0 is transparent, so rank 0 gets an invisible background rather than an error.
     */
    public int[] bgLevelRes = new int[]{
            R.drawable.transparent,
            R.drawable.noble_bg_level_1,
            R.drawable.noble_bg_level_2,
            R.drawable.noble_bg_level_3,
            R.drawable.noble_bg_level_4,
            R.drawable.noble_bg_level_5,
            R.drawable.noble_bg_level_6,
            R.drawable.noble_bg_level_7};

    /**
     * Colour resource ids. getBgColor resolves them to ARGB ints.
     */
    public int[] bgColorRes = new int[]{
            R.color.transparent,
            R.color.color_bg_1,
            R.color.color_bg_2,
            R.color.color_bg_3,
            R.color.color_bg_4,
            R.color.color_bg_5,
            R.color.color_bg_6,
            R.color.color_bg_7
    };

    /**
     * One row per rank, each with three hex strings whose first and last are equal. Row 0 is all
     * black.
     */
    public String[][] gradientColors = new String[][]{
            {"#000000", "#000000", "#000000"},
            {"#53b406", "#abfa7d", "#53b406"},
            {"#3dc3bb", "#78fbff", "#3dc3bb"},
            {"#441cbd", "#c7a9ff", "#441cbd"},
            {"#9200d0", "#ff91c9", "#9200d0"},
            {"#e339b6", "#ffa4e6", "#e339b6"},
            {"#dc5322", "#ffc53b", "#dc5322"},
            {"#ff9a00", "#ffe400", "#ff9a00"}
    };

    public SparseArray<GradientDrawable> drawableCache = new SparseArray<>();

    /**
     * Read through getBadgeDrawable by both badge setters.
     */
    public int[] badgeRes = new int[]{
            R.drawable.transparent,
            R.drawable.noble_badge_1,
            R.drawable.noble_badge_2,
            R.drawable.noble_badge_3,
            R.drawable.noble_badge_4,
            R.drawable.noble_badge_5,
            R.drawable.noble_badge_6,
            R.drawable.noble_badge_7
    };

    public int[] crownRes = new int[]{
            R.drawable.transparent,
            R.drawable.bg_noble_crown_1,
            R.drawable.bg_noble_crown_2,
            R.drawable.bg_noble_crown_3,
            R.drawable.bg_noble_crown_4,
            R.drawable.bg_noble_crown_5,
            R.drawable.bg_noble_crown_6,
            R.drawable.bg_noble_crown_7
    };

    public int[] circleRes = new int[]{
            R.drawable.transparent,
            R.drawable.bg_noble_circle_1,
            R.drawable.bg_noble_circle_2,
            R.drawable.bg_noble_circle_3,
            R.drawable.bg_noble_circle_4,
            R.drawable.bg_noble_circle_5,
            R.drawable.bg_noble_circle_6,
            R.drawable.bg_noble_circle_7
    };

    /**
     * Its length fixes getMaxLevel, and an empty title marks rank 0.
     */
    public String[] levelTitles = new String[]{
            "", "尉", "男", "子", "伯", "候", "公", "王"
    };

    /**
     * Unlike most tables, entry 0 is a real name, so rank 0 still has a mount name.
     */
    public String[] mountNames = new String[]{
            "马车", "筋斗云", "灵鹿", "雪狮子", "九尾狐", "麒麟", "凤凰", "飞龙"
    };

    /**
     * Entry 0 is a real icon, not transparent, so getMountDrawable shows something at rank 0.
     */
    public int[] mountIconRes = new int[]{
            R.drawable.icon_mount_s,
            R.drawable.icon_mount_1,
            R.drawable.icon_mount_2,
            R.drawable.icon_mount_3,
            R.drawable.icon_mount_4,
            R.drawable.icon_mount_5,
            R.drawable.icon_mount_6,
            R.drawable.icon_mount_7
    };

    public int[] enterRes = new int[]{
            R.drawable.noble_enter0,
            R.drawable.noble_enter1,
            R.drawable.noble_enter2,
            R.drawable.noble_enter3,
            R.drawable.noble_enter4,
            R.drawable.noble_enter5,
            R.drawable.noble_enter6,
            R.drawable.noble_enter7
    };

    /**
     * 18 entries, indexed by privilege id 0 to 17 rather than by rank.
     */
    public int[] privilegeIconRes = new int[]{
            R.drawable.transparent,
            R.drawable.icons_privilege_1,
            R.drawable.icons_privilege_2,
            R.drawable.icons_privilege_3,
            R.drawable.icons_privilege_4,
            R.drawable.icons_privilege_5,
            R.drawable.icons_privilege_6,
            R.drawable.icons_privilege_7,
            R.drawable.icons_privilege_8,
            R.drawable.icons_privilege_9,
            R.drawable.icons_privilege_10,
            R.drawable.icons_privilege_11,
            R.drawable.icons_privilege_12,
            R.drawable.icons_privilege_13,
            R.drawable.icons_privilege_14,
            R.drawable.icons_privilege_15,
            R.drawable.icons_privilege_16,
            R.drawable.icons_privilege_17
    };

    public static NobleManger getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {

        public static NobleManger instance = new NobleManger();

        public static NobleManger getInstance() {
            return instance;
        }
    }

    private NobleManger() {
    }

    /**
     * 设置勋章
     */
    public void setBadge(ImageView badge, int level) {

        // The badge is set as the view background, not its image, so the view's src and scaleType
        // do not apply.
        badge.setBackground(getBadgeDrawable(level));
    }

    public void setNobleBadge(ImageView badge, int level) {

        // Behaves exactly like setBadge.
        badge.setBackground(getBadgeDrawable(level));
    }

    public void setPrivilegeIcon(ImageView icon, int privilegeId) {

        // The privilege id must be 0 to 17, or the array read throws.
        icon.setBackground(BaseApplication.getInstance().getDrawable(privilegeIconRes[privilegeId]));
    }

    public Drawable getLevelBgDrawable(int level) {
        // Like the other per-rank getters, this throws for a rank outside 0 to 7.
        return BaseApplication.getInstance().getDrawable(bgLevelRes[level]);
    }

    public Drawable getBadgeDrawable(int level) {
        return BaseApplication.getInstance().getDrawable(badgeRes[level]);
    }

    public int getBgColor(int level) {
        // This returns a resolved ARGB int, not a resource id.
        return BaseApplication.getInstance().getResources().getColor(bgColorRes[level]);
    }

    public int[] getCrownRes() {
        return crownRes;
    }

    public Drawable getEnterDrawable(int level) {
        return BaseApplication.getInstance().getDrawable(enterRes[level]);
    }

    public Drawable getMountDrawable(int level) {
        return BaseApplication.getInstance().getDrawable(mountIconRes[level]);
    }

    public int[] getBgColors() {
        return bgColorRes;
    }

    public String[][] getGradientColors() {
        return gradientColors;
    }

    public int[] getBgColorPair(int level) {
        // Example: rank 3 gives the resolved color_bg_3 followed by 0 (Color.TRANSPARENT), a
        // two-colour pair for that rank.
        return new int[]{getBgColor(level), Color.TRANSPARENT};
    }

    public int[] getCircleRes() {
        return circleRes;
    }

    public int getMaxLevel() {
        // 8 titles minus 1 gives 7, the top rank.
        return levelTitles.length - 1;
    }

    public String getMountName(int level) {
        return mountNames[level];
    }

    public String getLevelTitle(int level) {
        return levelTitles[level];
    }

    public SpannableStringBuilder buildNotifyText(@ColorInt int color, NobleProtos.OpenNobleNotify notify) {
        // High-level notices start with the 传闻 prefix, and others with a single space.
        SpannableStringBuilder builder = new SpannableStringBuilder(notify.getHighLevel() ? "传闻 " : " ");
        // This records where the nick starts, so only the nick gets the colour span.
        int nextIndex = builder.length();
        builder.append(notify.getNick());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next from taking the colour.
        builder.setSpan(new ForegroundColorSpan(color), nextIndex, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Type 2 reads as a renewal, and any other type as an opening. Example: nick A, not high
        // level, type 2, level name 王 gives " A 续费了 王" with only A coloured.
        builder.append(String.format(Locale.getDefault(), notify.getType() == 2 ? " 续费了 %s" : " 开通了 %s", notify.getLevelName()));
        return builder;
    }

    public String getOpenLabel(int payType) {
        // Types 1 and 3 share one label. Any type not listed returns an empty string.
        switch (payType) {
            case 1:
            case 3:
                return "开通";
            case 2:
                return "续费";
            case 4:
                return "仙力寻宝";
        }
        return "";
    }
}
