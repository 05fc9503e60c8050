/*
 * Loads one emoticon from the assets folder emotion/ plus mName and serves it in three cached
 * forms: an animation for the input method, an animation for text views and a still image for edit
 * text. Each getter builds its drawable on the first call and returns the same object afterwards.
 * An animation uses every file in the folder as a frame, in listed order, shows each for 150 ms
 * and loops; the still image is the first listed file.
 */
package com.tortatix.show.libcommon.model;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class EmotionBean {
    public static final String ASSETS_PATH = "emotion/";  // 特殊表情  在assets下面   目录为emotion
    public static final int ANIMATION_DURATION = 150;
    public Context mContext;
    public AnimationDrawable mInputMethodDrawable;
    public AnimationDrawable mTextViewDrawable;
    public Drawable mEditTextDrawable;
    public String mName; // 表情在assets下的目录名
    public String mTitle; // 表情标题

    public EmotionBean(Context context, String emotionName, String title) {
        this.mContext = context.getApplicationContext();
        this.mName = emotionName;
        this.mTitle = title;
    }


    /**
     * 获取动画Drawable
     */
    private AnimationDrawable getAnimationDrawable() {
        // If listing fails this stays null; if opening a later frame throws, the partly built
        // animation is returned with fewer frames.
        AnimationDrawable frameAnim = null;
        try {
            final String[] names = mContext.getAssets().list(ASSETS_PATH + mName);
            frameAnim = new AnimationDrawable();
            for (String name : names) {
                try (InputStream is = mContext.getAssets().open(ASSETS_PATH + mName + "/" + name)) {
                    frameAnim.addFrame(Drawable.createFromStream(is, null), ANIMATION_DURATION);
                }
            }
            frameAnim.setOneShot(false);// 循环播放
        } catch (IOException e) {
            e.printStackTrace();
        }
        return frameAnim;
    }

    /**
     * 获取静态图Drawable
     */
    private Drawable getDrawable() {
        try {
            final String[] names = mContext.getAssets().list(ASSETS_PATH + mName);
            // An empty folder makes names[0] throw; that is caught and returns null, like any
            // other failure.
            try (InputStream is = mContext.getAssets().open(ASSETS_PATH + mName + "/" + names[0])) {
                return Drawable.createFromStream(is, null);
            }
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * The width is applied only when the drawable is first built; later calls with a different
     * width return it with its original bounds.
     */
    public Drawable getEditTextDrawable(final int width) {
        if (mEditTextDrawable == null) {
            mEditTextDrawable = getDrawable();
            if (mEditTextDrawable != null) {
                mEditTextDrawable.setBounds(0, 0, width, width);
            }
        }
        return mEditTextDrawable;
    }

    public AnimationDrawable getInputMethodDrawable() {
        if (mInputMethodDrawable == null) {
            mInputMethodDrawable = getAnimationDrawable();
        }
        return mInputMethodDrawable;
    }

    public String getName() {
        return mName;
    }

    /**
     * Unlike getEditTextDrawable, applies the given width to the cached drawable on every call.
     */
    public AnimationDrawable getTextViewDrawable(final int width) {
        if (mTextViewDrawable == null) {
            mTextViewDrawable = getAnimationDrawable();
            mTextViewDrawable.setBounds(0, 0, width, width);
        } else {
            mTextViewDrawable.setBounds(0, 0, width, width);
        }

        return mTextViewDrawable;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setName(final String name) {
        mName = name;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }
}
