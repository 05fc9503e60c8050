/*
 * Builds the emoji keyboard as a ViewPager of emoji grids and routes grid clicks into an EditText.
 * The constructor counts the emojis, creates every page at once, and gives each page its own
 * EmotionGridAdapter. It also installs input filters on the EditText that cap its length at
 * EmotionUtil.MAX_LENGTH. instantiateItem and destroyItem only attach and detach the cached page
 * views. Emoji and backspace clicks from the grids arrive here and are passed to EmotionUtil.
 */
package com.tortatix.show.module_play.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.tortatix.show.libcommon.utlis.EmotionUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionPagerAdapter extends PagerAdapter
        implements EmotionGridAdapter.OnItemClickListener {

    /**
     * 6 × 3 − 1 = 17 emojis per page, which leaves the last of the 18 cells for backspace.
     */
    public static final int PAGE_SIZE = EmotionGridAdapter.SPAN_COUNT * 3 - 1;

    public EditText editText;
    public List<RecyclerView> pages = new ArrayList<>();

    public int pageCount;

    public EmotionPagerAdapter(Context context, EditText editText) {
        this.editText = editText;
        int size = EmotionUtil.getInstance(context).getEmotionBeans().size();
        // Ceiling division: 40 emojis give (40 + 16) / 17 = 3 pages. An empty list gives 0 pages.
        this.pageCount = (size + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int i = 0; i < pageCount; i++) {
            addPage(context);
        }

        // setFilters replaces any filters already on the EditText, so the length cap applies to
        // every edit, including typed text.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            private final int maxLength = EmotionUtil.MAX_LENGTH;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Residue is how many characters may still be added once the replaced range is
                // removed. For example, with maxLength 30, 28 existing characters and 5 inserted,
                // residue is 2 and only the first 2 are kept.
                int residue = maxLength - (dest.length() - (dend - dstart));
                if (residue <= 0) {
                    return "";
                } else if (residue >= end - start) {
                    return null; // keep original
                } else {
                    int cut = start + residue;
                    // When the cut would split a surrogate pair, it moves back one character so
                    // half of a pair is never inserted. If that leaves nothing, the insert is
                    // rejected.
                    if (Character.isHighSurrogate(source.charAt(cut - 1))) {
                        --cut;
                        if (cut == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, cut);
                }
            }

            public int getMaxLength() {
                return maxLength;
            }
        }, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Returning null keeps the input unchanged, so this filter lets everything
                // through.
                return null;
            }
        }});
    }

    private void addPage(Context context) {
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.play_layout_emotion_pager_item, null);
        pages.add(recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, EmotionGridAdapter.SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        // The page is added before the adapter is created, so pages.size() - 1 is this page's own
        // index, running 0 to pageCount - 1 in order.
        EmotionGridAdapter adapter = new EmotionGridAdapter(context, this, pages.size() - 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Frozen so the grid doesn't scroll or re-lay out inside the pager. All 18 cells of a page
        // are meant to be visible at once.
        recyclerView.setLayoutFrozen(true);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached, and stays in pages, so instantiateItem can attach the same
        // instance again later.
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        // The page view itself is the key object, which is why isViewFromObject can compare by
        // identity.
        return pages.get(position);
    }

    @Override
    public void onEmotionClick(int emojiIndex) {
        // insertEmotion returns false when the emoji cannot be added. In that case a toast reports
        // the character limit.
        if (!EmotionUtil.getInstance(editText.getContext()).insertEmotion(editText, emojiIndex)) {
            ToastUtils.show("最多输入30个字符！");
        }
    }

    @Override
    public void onBackspaceClick() {
        EmotionUtil.getInstance(editText.getContext()).deleteEmotionBeforeCursor(editText);
    }
}
