/*
 * Emoji picker panel. It inflates a layout holding a pager and an IndicatorView, and gives the
 * pager an EmotionPagerAdapter bound to the target EditText. It then keeps the indicator in step
 * by passing on each selected page index.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.adapter.EmotionPagerAdapter;

/**
 * 表情聊天控件
 */
public class EmotionIMView extends FrameLayout implements ViewPager.OnPageChangeListener {

  public ViewPager viewPager;
  public IndicatorView indicatorView;

  public EditText editText;

  public EmotionIMView(Context context, EditText editText) {
    super(context);
    // The field must be set before init(), because init hands editText to the adapter; the null
    // check throws before anything is inflated.
    this.editText = editText;

    if (this.editText == null) {
      throw new NullPointerException("edit text is null");
    }
    init();
  }

  public EmotionIMView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The XML constructors never assign editText, so the adapter is built with a null EditText.
    init();
  }

  public EmotionIMView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.play_layout_emotion_im,
        this,
        true);
    viewPager = findViewById(R.id.pager);
    indicatorView = findViewById(R.id.indicatorView);

    EmotionPagerAdapter emotionPagerAdapter = new EmotionPagerAdapter(getContext(), editText);
    viewPager.setAdapter(emotionPagerAdapter);
    viewPager.addOnPageChangeListener(this);
    // The dot count is taken once from the adapter's page count here.
    indicatorView.setIndicatorCount(emotionPagerAdapter.getCount());
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int i) {
    // Only page selection moves the indicator, because the scroll callbacks are empty, so the dots
    // change when a page is chosen and do not follow the drag.
    indicatorView.setCurrentPosition(i);
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }
}
