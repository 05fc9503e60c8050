/*
 * Builds a one-row floating message bar in code: an avatar and a name, both hidden; a message of
 * up to three lines; and a hidden arrow button. They are placed with RelativeLayout rules that
 * refer to fixed view ids. Once the arrow is shown through setArrowState, clicking it flips it
 * between down and up icons and reports the click to an optional OnItemClickListener. Callers fill
 * in the message through getMessageTextView.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

/**
 * 飘屏留言板
 */
public class FloatingMsgView extends RelativeLayout implements View.OnClickListener {

  /**
   * These fixed ids let the layout rules refer to sibling views, and let onClick recognize the
   * arrow.
   */
  public static final int AVATAR_ID = 100001;
  public static final int NAME_ID = 100002;
  public static final int MESSAGE_ID = 100003;
  public static final int ARROW_ID = 100004;

  public SimpleDraweeView avatarView;
  public TextView nameView;
  public TextView messageView;
  public ImageView arrowView;

  //箭头点击展开效果
  public boolean arrowVisible = false;
  /**
   * Starts false, matching the icon_arrow_down image set in initView.
   */
  public boolean arrowUp = false;
  public OnItemClickListener itemClickListener = null;

  /**
   * Holds the constructor's context, which initView uses to create the child views.
   */
  public Context context = null;

  public FloatingMsgView(Context context) {
    this(context, null);
  }

  public FloatingMsgView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatingMsgView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.context = context;
    initView();
  }

  private void initView() {
    avatarView = new SimpleDraweeView(context);
    avatarView.setId(AVATAR_ID);

    // LayoutParams sizes, margins and paddings here are raw pixels, not dp, so their on-screen
    // size changes with screen density.
    LayoutParams avatarParams = new LayoutParams(60, 60);
    avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
    avatarParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    avatarView.setLayoutParams(avatarParams);
    avatarView.setVisibility(GONE);// 隐藏头像
    addView(avatarView);

    nameView = new TextView(context);
    nameView.setId(NAME_ID);
    nameView.setTextColor(Color.WHITE);
    nameView.setTextSize(12.0f);
    nameView.setMaxLines(1);

    LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    nameParams.setMargins(6, 0, 0, 0);
    nameParams.addRule(RelativeLayout.CENTER_VERTICAL);
    // The rules chain avatar, then name, then message; with MATCH_PARENT, the message fills the
    // space between the name and the arrow.
    nameParams.addRule(RelativeLayout.END_OF, AVATAR_ID);
    nameView.setLayoutParams(nameParams);
    nameView.setText("用户名");
    nameView.setVisibility(GONE);// 隐藏昵称
    addView(nameView);

    messageView = new TextView(context);
    messageView.setId(MESSAGE_ID);
    messageView.setTextColor(Color.WHITE);
    messageView.setMaxLines(3);

    LayoutParams msgParams = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    msgParams.setMargins(5, 0, 0, 0);
    msgParams.addRule(RelativeLayout.CENTER_VERTICAL);
    msgParams.addRule(RelativeLayout.END_OF, NAME_ID);
    // RelativeLayout resolves this rule by id among its children when it lays them out, so the
    // arrow can be added after the message.
    msgParams.addRule(RelativeLayout.START_OF, ARROW_ID);
    messageView.setLayoutParams(msgParams);

    messageView.setText("這是消息内容");
    messageView.setTextSize(12.0f);
    addView(messageView);

    arrowView = new ImageView(context);
    arrowView.setId(ARROW_ID);
    arrowView.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
    arrowView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8157cb));
    arrowView.setPadding(5, 5, 5, 5);
    LayoutParams arrowParams = new LayoutParams(40, 40);
    arrowParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    arrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
    arrowView.setLayoutParams(arrowParams);
    arrowView.setOnClickListener(this);
    // The arrow stays hidden until setArrowState(true).
    arrowView.setVisibility(GONE);
    addView(arrowView);

    //设定padding
    this.setPadding(5, 5, 5, 5);
  }

  /**
   * 更新箭头点击后的状态
   */
  private void updateArrowClickState() {
    // The state flips before the icon is chosen, so the first click shows the up arrow.
    arrowUp = !arrowUp;
    if (arrowUp) {
      arrowView.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_up));
    } else {
      arrowView.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
    }
  }

  public void setAvatarDrawable(String d) {
  }

  /**
   * 设置点击事件监听器
   *
   * @param listener 点击事件监听器
   */
  public void setItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public OnItemClickListener getItemClickListener() {
    return this.itemClickListener;
  }

  /**
   * GONE rather than INVISIBLE, so a hidden arrow takes up no space.
   */
  public void setArrowState(boolean show) {
    arrowVisible = show;
    if (arrowVisible) {
      arrowView.setVisibility(VISIBLE);
    } else {
      arrowView.setVisibility(GONE);
    }
  }

  public TextView getMessageTextView() {
    return this.messageView;
  }

  // 点击事件监听器接口
  public interface OnItemClickListener {
    /**
     * In this view, position receives the clicked child's id (ARROW_ID), not an index.
     */
    void onItemClick(int position, View view);
  }

  @Override
  public void onClick(View v) {

    // Only clicks on the arrow view act here.
    if (ARROW_ID == v.getId()) {
      // The icon flips even when no listener is set.
      updateArrowClickState();
      if (null != itemClickListener) {
        itemClickListener.onItemClick(ARROW_ID, v);
      }
    }
  }
}
