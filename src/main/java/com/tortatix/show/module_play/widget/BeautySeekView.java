/*
 * Panel for adjusting a beauty filter: a radio group picks the type and three seek bars set the
 * white, grind and ruddy levels. It starts hidden and loads its values from the shared BeautyInfo.
 * Only then does it attach listeners, so setting the initial widget state fires no callbacks. Each
 * later change updates a field and goes through notifyValueChanged, which writes all four values
 * into the BeautyInfo, saves it and reports them. show() makes the panel visible and focused; a
 * click on the panel itself or the back key hides it and tells the hide listener.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.BeautyInfo;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_play.R;

public class BeautySeekView extends FrameLayout {

  public SeekBar whiteSeekBar;
  public SeekBar grindSeekBar;
  public SeekBar ruddySeekBar;
  public RadioGroup typeGroup;

  /**
   * init replaces these defaults with the values read from the BeautyInfo.
   */
  public int whiteValue = 4;
  public int grindValue = 4;
  public int ruddyValue = 4;
  public int beautyType = 1;

  public BeautyInfo beautyInfo;

  public OnValueChangedListener valueChangedListener;
  public OnHideListener hideListener;

  public SharedPreferUtils prefs;

  public BeautySeekView(Context context) {
    this(context, null);
  }

  public BeautySeekView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BeautySeekView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    prefs = SharedPreferUtils.getInstance();
    init();
  }

  private void hide() {
    setVisibility(View.GONE);
    if (hideListener != null) {
      hideListener.onHide();
    }
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.play_include_stream_beauty_seek, this);

    whiteSeekBar = findViewById(R.id.seekbar_white);
    grindSeekBar = findViewById(R.id.seekbar_grind);
    ruddySeekBar = findViewById(R.id.seekbar_ruddy);
    typeGroup = findViewById(R.id.radio_group);

    setVisibility(GONE);

    // Being focusable in touch mode lets requestFocusFromTouch in show succeed, and focus is what
    // routes the back key to the key listener below.
    setFocusable(true);
    setFocusableInTouchMode(true);

    setOnClickListener(v -> hide());
    // This returns true for every back key event, down and up alike, and false for all other keys
    // so they pass on.
    setOnKeyListener((v, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        hide();
        return true;
      }
      return false;
    });

    beautyInfo = PlayManager.getInstance().getBeautyInfo();
    beautyType = beautyInfo.getType();
    whiteValue = beautyInfo.getWhiteValue();
    grindValue = beautyInfo.getGrindValue();
    ruddyValue = beautyInfo.getRuddyValue();

    whiteSeekBar.setProgress(whiteValue);
    grindSeekBar.setProgress(grindValue);
    ruddySeekBar.setProgress(ruddyValue);

    // A stored type 0 checks type1, 3 checks type3, and anything else, such as 1, checks type2.
    // The listener below maps back: type1 to 0, type2 to 1, type3 to 3.
    if (beautyType == 0) {
      typeGroup.check(R.id.type1);
    } else if (beautyType == 3) {
      typeGroup.check(R.id.type3);
    } else {
      typeGroup.check(R.id.type2);
    }

    typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.type1) {
          beautyType = 0;
        } else if (checkedId == R.id.type2) {
          beautyType = 1;
        } else if (checkedId == R.id.type3) {
          beautyType = 3;
        }
        // The type also goes to preferences under its own key, separate from the save done in
        // notifyValueChanged.
        prefs.putInt("beauty_type_value", beautyType);
        LogUtil.logError("mType = " + beautyType);
        notifyValueChanged();
      }
    });

    whiteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        whiteValue = progress;
        notifyValueChanged();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    grindSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        grindValue = progress;
        notifyValueChanged();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    ruddySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ruddyValue = progress;
        notifyValueChanged();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
  }

  /**
   * With no listener set, nothing is written to the BeautyInfo. The fields still change and get
   * written on the next notify, for example when a listener is set.
   */
  private void notifyValueChanged() {
    if (valueChangedListener != null) {
      beautyInfo.setType(beautyType);
      beautyInfo.setWhiteValue(whiteValue);
      beautyInfo.setGrindValue(grindValue);
      beautyInfo.setRuddyValue(ruddyValue);
      beautyInfo.save();

      valueChangedListener.onValueChanged(beautyType, whiteValue, grindValue, ruddyValue);
    }
  }

  public void setOnHideListener(OnHideListener listener) {
    hideListener = listener;
  }

  public void setOnValueChangedListener(OnValueChangedListener listener) {
    valueChangedListener = listener;
    // This pushes the current values at once, so a new listener starts from the panel's state, and
    // it persists them.
    notifyValueChanged();
  }

  public void show() {
    setVisibility(VISIBLE);
    requestFocus();
    requestFocusFromTouch();
  }

  public interface OnHideListener {
    void onHide();
  }

  public interface OnValueChangedListener {
    void onValueChanged(int type, int white, int grind, int ruddy);
  }
}
