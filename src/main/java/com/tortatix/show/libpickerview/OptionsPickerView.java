/*
 * A picker with up to three columns. Column one always exists; columns two and three are added the
 * first time setPicker receives data for them. Each item is shown as String.valueOf of the
 * element. With linkage on, column two lists options2Items at column one's index, and column three
 * lists options3Items at column one's index and then column two's index. Without linkage, both use
 * group 0. onSubmit reports the three selected indexes, with 0 for a column that does not exist.
 */
package com.tortatix.show.libpickerview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器：一到三列。联动时第二列随第一列、第三列随前两列变化。
 * 点"确定"回调各列选中的下标，没有的列为 0
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public List<T> options1Items = new ArrayList<>();
    /**
     * Indexed by column one's position; each entry is the column-two list for that option.
     */
    public List<? extends List<T>> options2Items;
    /**
     * Indexed first by column one's position and then by column two's.
     */
    public List<? extends List<? extends List<T>>> options3Items;
    public boolean linkage;
    public final WheelView wheel1;
    public WheelView wheel2;
    public WheelView wheel3;
    public OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context, null);
        wheel1 = addWheel();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        // Wheels are only ever added. A later call with null data for a column leaves that wheel
        // in place, but empty.
        if (options2Items != null && wheel2 == null) {
            wheel2 = addWheel();
        }
        if (options3Items != null && wheel3 == null) {
            wheel3 = addWheel();
        }
        wheel1.setItems(toStrings(this.options1Items));
        wheel1.setCurrentItem(0);
        // Only in linkage mode does a change in column one reset columns two and three to their
        // first rows. Without linkage their contents do not depend on column one.
        wheel1.setOnItemSelectedListener(index -> {
            if (this.linkage) {
                refreshColumn2(0, 0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> {
                if (this.linkage) {
                    refreshColumn3(0);
                }
            });
        }
        // Fills columns two and three for the initial selection of column one.
        refreshColumn2(0, 0);
    }

    /**
     * 联动时第二列取第一列选中项下的列表，否则取 options2Items 的第一组
     */
    public void refreshColumn2(int select2, int select3) {
        if (wheel2 == null) {
            return;
        }
        // For example, with linkage and column one at index 2, this lists options2Items.get(2). A
        // null list or an out-of-range index gives an empty column.
        wheel2.setItems(toStrings(childOf(options2Items, linkage ? wheel1.getCurrentItem() : 0)));
        wheel2.setCurrentItem(select2);
        refreshColumn3(select3);
    }

    public void refreshColumn3(int select3) {
        if (wheel3 == null) {
            return;
        }
        List<? extends List<T>> group = childOf(options3Items, linkage ? wheel1.getCurrentItem() : 0);
        // This is a two-level lookup. If the first level yields null, the second does too, and
        // column three ends up empty.
        wheel3.setItems(toStrings(childOf(group, linkage ? wheel2.getCurrentItem() : 0)));
        wheel3.setCurrentItem(select3);
    }

    public static <E> E childOf(List<E> lists, int index) {
        // Returns null instead of throwing when the list is null or the index is out of range.
        // toStrings turns that null into an empty list.
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
    }

    public static List<String> toStrings(List<?> items) {
        List<String> result = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                result.add(String.valueOf(item));
            }
        }
        return result;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Column one is set first, so the linked columns are rebuilt from the new first selection
        // before indexes two and three are applied.
        wheel1.setCurrentItem(option1);
        refreshColumn2(option2, option3);
    }

    public void setCyclic(boolean cyclic) {
        wheel1.setCyclic(cyclic);
        if (wheel2 != null) {
            wheel2.setCyclic(cyclic);
        }
        if (wheel3 != null) {
            wheel3.setCyclic(cyclic);
        }
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    public void onSubmit() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2 == null ? 0 : wheel2.getCurrentItem(),
                    wheel3 == null ? 0 : wheel3.getCurrentItem());
        }
    }
}
