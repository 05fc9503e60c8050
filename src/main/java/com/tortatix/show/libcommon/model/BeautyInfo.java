/*
 * Holds four integer beauty settings (type, white, grind, ruddy) that start at 1, 4, 4 and 4 and
 * are stored in shared preferences through SharedPreferUtils. Call get() to overwrite the fields
 * with the stored values; when a key is absent, the current field value is used as the default.
 * Change the values with the setters, then call save() to write all four back under the same keys.
 */
package com.tortatix.show.libcommon.model;

import androidx.annotation.NonNull;

import com.tortatix.show.libcommon.utlis.SharedPreferUtils;

import java.io.Serializable;

public class BeautyInfo implements Serializable {
    public int mWhiteValue = 4;
    public int mGrindValue = 4;
    public int mRuddyValue = 4;
    public int mType = 1;

    public SharedPreferUtils mSP = SharedPreferUtils.getInstance();

    /**
     * Returns this same object, so a new instance can be loaded in one expression; any value set
     * before the call is replaced whenever a stored value exists.
     */
    public BeautyInfo get() {
        mType = mSP.getInt("beauty_type_value", mType);
        mWhiteValue = mSP.getInt("beauty_white_value", mWhiteValue);
        mGrindValue = mSP.getInt("beauty_grind_value", mGrindValue);
        mRuddyValue = mSP.getInt("beauty_ruddy_value", mRuddyValue);
        return this;
    }

    public int getGrindValue() {
        return mGrindValue;
    }

    public int getRuddyValue() {
        return mRuddyValue;
    }

    public int getType() {
        return mType;
    }

    public int getWhiteValue() {
        return mWhiteValue;
    }

    public void save() {
        mSP.putInt("beauty_type_value", mType);
        mSP.putInt("beauty_white_value", mWhiteValue);
        mSP.putInt("beauty_grind_value", mGrindValue);
        mSP.putInt("beauty_ruddy_value", mRuddyValue);
    }

    public void setGrindValue(int grindValue) {
        mGrindValue = grindValue;
    }

    public void setRuddyValue(int ruddyValue) {
        mRuddyValue = ruddyValue;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setWhiteValue(int whiteValue) {
        mWhiteValue = whiteValue;
    }

    @NonNull
    @Override
    public String toString() {
        return "BeautyInfo = {" + "mWhiteValue =  " + mWhiteValue + "mGrindValue =  " + mGrindValue
                + "mRuddyValue =  " + mRuddyValue + "mType =  " + mType;
    }
}
