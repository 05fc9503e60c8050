/*
 * Turns bracketed emotion names such as "[哭]" into inline image spans, splits text into plain
 * pieces and emotion drawables, and inserts or deletes emotions in an EditText. The constructor
 * pairs each entry of emotionNames with the asset file at the same position in the "emotion" asset
 * folder. It fills both an ordered list and a map keyed by name. The three text methods each
 * rebuild one regex from emotionNames and look each match up in that map, so only names in
 * emotionNames are recognized. Insertion and deletion treat a CenterImageSpan as one unit covering
 * its whole bracketed name.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.EditText;

import com.tortatix.show.libcommon.model.EmotionBean;
import com.tortatix.show.libcommon.widget.CenterImageSpan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionUtil {
    /**
     * Character limit for the EditText, checked by insertEmotion before it adds an emotion's
     * bracketed text.
     */
    public static final int MAX_LENGTH = 30;
    public static EmotionUtil instance;
    /**
     * Order matters: index i is paired with the i-th asset name from the "emotion" folder, and
     * insertEmotion's index selects from the list built in this order.
     */
    public String[] emotionNames = { "点我", "鼓掌", "黑线", "欢呼", "哭", "雷劈", "呐喊", "亲", "闪光", "送花",
            "偷笑", "晚安", "笑哭", "赞", "中箭", "爱心", "颤抖", "吃药", "饿", "害羞", "流汗", "怒", "跳舞", "问号",
            "拥抱", "白眼", "棒棒", "大腿", "得瑟", "嗯嗯", "发怒", "尴尬", "鬼脸", "跪拜", "好累", "呵呵", "哼哼",
            "花痴", "坏笑", "惊讶", "可怜", "酷酷", "溜溜", "懵圈", "撒娇", "我晕", "嘘嘘", "荧光", "招呼", "打脸" };
    public List<EmotionBean> emotionBeans;
    /**
     * Keyed by the name without brackets; the text methods strip the brackets from each match
     * before looking it up here.
     */
    public Map<String, EmotionBean> emotionMap;

    public EmotionUtil(Context context) {
        emotionBeans = new ArrayList<>(emotionNames.length);
        emotionMap = new HashMap<>(emotionNames.length);
        try {
            // Asset names are matched to emotionNames purely by their position in this listing.
            String[] name = context.getAssets().list("emotion");
            int length = emotionNames.length;
            EmotionBean bean;
            for (int i = 0; i < length; i ++){
                bean = new EmotionBean(context, name[i], emotionNames[i]);
                emotionBeans.add(bean);
                emotionMap.put(emotionNames[i], bean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates one shared instance on the first call; the Context passed on later calls is
     * not used.
     */
    public static EmotionUtil getInstance(Context context) {
        if (instance == null) {
            instance = new EmotionUtil(context);
        }
        return instance;
    }

    /**
     * 获得所有的表情
     */
    public List<EmotionBean> getEmotionBeans() {
        return emotionBeans;
    }

    /**
     * 将[表情名]转化成用image span显示的文本
     * 
     * @param width
     *            the width of image span
     */
    public Spanned toEmotionSpannableCopy(CharSequence source, int width) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(source);
        StringBuilder sb = new StringBuilder();
        for (String name : emotionNames) {
            // Builds an alternation like "\[点我\]|\[鼓掌\]|..." with escaped brackets, so only exact
            // bracketed names from emotionNames match.
            sb.append("\\[").append(name).append("\\]").append("|");
        }
        // Drops the trailing "|" so the last alternative is not an empty pattern that would match
        // at every position.
        sb = sb.deleteCharAt(sb.length() - 1);
        Pattern pattern = Pattern.compile(sb.toString());
        Matcher matcher = pattern.matcher(source);
        String emotion;
        EmotionBean bean;
        Drawable drawable;
        CenterImageSpan imageSpan;
        int start;
        int end;
        int total = 0;
        while (matcher.find()) {
            emotion = matcher.group();
            // end - start always equals the match length, so total stays 0 and start is simply the
            // match offset in source; the span covers the unchanged text, e.g. in "ab[哭]" the
            // match gives start 2 and end 5.
            start = matcher.start(0) - total;
            end = start + emotion.length();
            total += emotion.length() - (end - start);
            bean = emotionMap.get(emotion.substring(1, emotion.length() - 1));
            drawable = bean.getTextViewDrawable(width);
            // A match whose drawable is null stays as plain bracketed text.
            if (drawable != null) {
                imageSpan = new CenterImageSpan(drawable);
                spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Same conversion as toEmotionSpannableCopy: each recognized "[name]" keeps its characters and
     * gets a CenterImageSpan whose drawable comes from getTextViewDrawable(width).
     */
    public Spanned toEmotionSpannable(CharSequence source, int width) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(source);
        StringBuilder sb = new StringBuilder();
        for (String name : emotionNames) {
            sb.append("\\[").append(name).append("\\]").append("|");
        }
        sb = sb.deleteCharAt(sb.length() - 1);
        Pattern pattern = Pattern.compile(sb.toString());
        Matcher matcher = pattern.matcher(source);
        String emotion;
        EmotionBean bean;
        Drawable drawable;
        CenterImageSpan imageSpan;
        int start;
        int end;
        int total = 0;
        while (matcher.find()) {
            emotion = matcher.group();
            start = matcher.start(0) - total;
            end = start + emotion.length();
            total += emotion.length() - (end - start);
            bean = emotionMap.get(emotion.substring(1, emotion.length() - 1));
            drawable = bean.getTextViewDrawable(width);
            if (drawable != null) {
                imageSpan = new CenterImageSpan(drawable);
                spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * 将原文拆分成纯文本和表情
     * 
     * @param width
     *            the width of pictures
     */
    public List<Object> splitTextAndEmotions(String source, int width) {
        List<Object> result = new ArrayList<Object>();
        StringBuilder sb = new StringBuilder();
        for (String name : emotionNames) {
            sb.append("\\[").append(name).append("\\]").append("|");
        }
        sb = sb.deleteCharAt(sb.length() - 1);
        Pattern pattern = Pattern.compile(sb.toString());
        Matcher matcher = pattern.matcher(source);
        String emotion;
        EmotionBean bean;
        AnimationDrawable animationDrawable;
        int total = 0;
        int start;
        int end;
        int prev = 0;
        while (matcher.find()) {
            emotion = matcher.group();
            start = matcher.start(0) - total;
            end = start + emotion.length();
            total += emotion.length() - (end - start);
            bean = emotionMap.get(emotion.substring(1, emotion.length() - 1));
            animationDrawable = bean.getTextViewDrawable(width);
            // Pieces come out in source order, and text before a match is added as a String only
            // when it is non-empty. For example, "hi[哭]x" yields "hi", the drawable for 哭, then
            // "x", while "[哭][赞]" yields just two drawables.
            if (prev < start) {
                result.add(source.substring(prev, start));
            }
            result.add(animationDrawable);
            prev = end;
        }
        // Adds the text after the last match, or the whole source when nothing matched.
        if (prev < source.length()) {
            result.add(source.substring(prev));
        }
        return result;
    }

    /**
     *  预先加载输入法表情drawable
     */
    public void preloadInputMethodDrawables() {
        // The returned drawables are discarded; the loop only triggers the work
        // getInputMethodDrawable does for each bean ahead of use.
        for (EmotionBean bean : emotionBeans) {
            bean.getInputMethodDrawable();
        }
    }

    /**
     * 在当前光标处插入表情，并返回true；否则返回false
     */
    public boolean insertEmotion(EditText editText, int index) {
        LogUtil.logError("---" + editText.getText().toString());

        // The emotion is inserted as its bracketed title, so the limit counts those characters: 26
        // existing characters plus "[点我]" (4) reach exactly 30 and are allowed, while 27 are
        // refused.
        String emotion = "[" + emotionBeans.get(index).getTitle() + "]";
        if (editText.getText().length() + emotion.length() > MAX_LENGTH) {
            return false;
        }
        Drawable drawable = emotionBeans.get(index).getEditTextDrawable((int) editText.getTextSize());
        if (drawable != null) {
            // 根据字体大小调整显示大小
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            int width = (int) editText.getTextSize();
            // Height is set to the text size and width keeps the image's aspect ratio; multiplying
            // before dividing keeps integer precision, e.g. text size 40 and a 60x48 image give
            // bounds 50x40.
            drawable.setBounds(0, 0, width * drawableWidth / drawableHeight, width);
            SpannableString spannable = new SpannableString(emotion);
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            spannable.setSpan(imageSpan, 0, emotion.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A selection is replaced by the emotion, a plain cursor gets it inserted at that
            // point, and with no cursor (-1) it is appended at the end.
            int selectionStart = editText.getSelectionStart();
            if (selectionStart >= 0) {
                int selectionEnd = editText.getSelectionEnd();
                if (selectionStart < selectionEnd) {
                    editText.getText().replace(selectionStart, selectionEnd, spannable);
                } else {
                    editText.getText().insert(editText.getSelectionStart(), spannable);
                }
            } else {
                editText.getText().insert(editText.getText().length(), spannable);
            }
        }

        LogUtil.logError("===" + editText.getText().toString());

        return true;
    }

    /**
     * Backspace for emotion text: when focused, deletes the selection, or the whole text of a span
     * the cursor sits inside or just after, or else one character; when unfocused, removes only
     * the last character.
     */
    public void deleteEmotionBeforeCursor(EditText editText) {
        if (editText.isFocused()) {
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            Editable editable = editText.getText();
            int spanStart;
            int spanEnd;
            if (start < end) {
                // 删除选中的
                editable.delete(start, end);
            } else if (start > 0) {
                int length = editable.length();
                CenterImageSpan[] spans = editable.getSpans(0, length, CenterImageSpan.class);

                for (CenterImageSpan span : spans) {
                    spanStart = editable.getSpanStart(span);
                    spanEnd = editable.getSpanEnd(span);

                    // For "[哭]" spanning 0 to 3, cursor 3 deletes all three characters while
                    // cursor 0 is outside the span; cursor 0 never gets here because of the start
                    // > 0 check.
                    if (start > spanStart && start <= spanEnd) {
                        editText.getText().delete(spanStart, spanEnd);
                        return;
                    }
                }
                editable.delete(start - 1, start);
            }
        } else {
            if (editText.getText().length() == 0) {
                return;
            }
            editText.getText().delete(editText.getText().length() - 1, editText.getText().length());
        }
    }

    /**
     * Same as deleteEmotionBeforeCursor when focused; when unfocused it treats the text end as the
     * cursor, so a trailing emotion is removed whole instead of one character at a time.
     */
    public void deleteLastEmotion(EditText editText) {
        if (editText.isFocused()) {
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            Editable editable = editText.getText();
            int spanStart;
            int spanEnd;
            if (start < end) {
                // 删除选中的
                editable.delete(start, end);
            } else if (start > 0) {
                CenterImageSpan[] spans = editable.getSpans(0, editable.length(), CenterImageSpan.class);
                for (CenterImageSpan span : spans) {
                    spanStart = editable.getSpanStart(span);
                    spanEnd = editable.getSpanEnd(span);
                    if (start > spanStart && start <= spanEnd) {
                        editable.delete(spanStart, spanEnd);
                        return;
                    }
                }
                editable.delete(start - 1, start);
            }
        } else {
            Editable editable = editText.getText();
            if (editable.length() == 0) {
                return;
            }
            CenterImageSpan[] spans = editable.getSpans(0, editable.length(), CenterImageSpan.class);
            int spanStart;
            int spanEnd;
            for (CenterImageSpan span : spans) {
                spanStart = editable.getSpanStart(span);
                spanEnd = editable.getSpanEnd(span);
                // Same containment test with the text length as cursor, e.g. length 5 and a span
                // from 2 to 5 deletes characters 2 to 5.
                if (editable.length() > spanStart && editable.length() <= spanEnd) {
                    editable.delete(spanStart, spanEnd);
                    return;
                }
            }
            editable.delete(editable.length() - 1, editable.length());
        }
    }
}
