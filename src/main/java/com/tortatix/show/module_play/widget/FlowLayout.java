/*
 * Places children left to right in rows, starting a new row when the next child plus its side
 * margins would pass the content width. onMeasure sums row widths and heights to size the layout
 * unless the spec is EXACTLY. onLayout repeats the same line breaking on the measured sizes and
 * records each row's views, width and tallest height in the shared lists. It then stacks the rows
 * top to bottom, aligning each by the tag_gravity attribute; rows after the first can take their
 * own newLineGravity. Children need MarginLayoutParams, which the generate methods supply.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tortatix.show.module_play.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

  public static final String TAG = "FlowLayout";
  /**
   * Value used when tag_gravity is absent; it means rows start at the left padding.
   */
  public static final int GRAVITY_UNSET = -1;

  @Retention(RetentionPolicy.SOURCE)
  public @interface Gravity {
  }
  public static final int GRAVITY_CENTER = 0;
  public static final int GRAVITY_END = 1;

  /**
   * Rebuilt on every onLayout; index i in lines, lineHeights and lineWidths describes the same
   * row.
   */
  public List<List<View>> lines = new ArrayList<>();
  public List<Integer> lineHeights = new ArrayList<>();
  public List<Integer> lineWidths = new ArrayList<>();
  public List<View> currentLine = new ArrayList<>();
  /**
   * Sentinel kept apart from GRAVITY_UNSET, because -1 is itself a valid newLineGravity meaning
   * start alignment.
   */
  public static final int NEW_LINE_GRAVITY_UNSET = 1000;

  public int gravity;
  public int newLineGravity = NEW_LINE_GRAVITY_UNSET;

  public FlowLayout(Context context) {
    this(context, null);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
    // Read once here; the gravity field can also be assigned directly.
    gravity = typedArray.getInt(R.styleable.FlowLayout_tag_gravity, GRAVITY_UNSET);
    typedArray.recycle();
  }

  @Override
  public LayoutParams generateDefaultLayoutParams() {
    // The generate methods make sure the MarginLayoutParams casts in measure and layout hold for
    // children added without params or inflated from XML.
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(LayoutParams layoutParams) {
    // This constructor copies only the width and height, so margins start at zero.
    return new MarginLayoutParams(layoutParams);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    //检索所需高度，并调整子视图的位置更加符合意图
    lines.clear();
    lineHeights.clear();
    lineWidths.clear();
    currentLine.clear();

    // The full width, padding included, as the layout formulas below expect.
    int width = getWidth();

    int lineHeight = 0;
    int lineWidth = 0;
    int cCount = getChildCount();

    for (int i = 0; i < cCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }

      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      // Example: width 300 with padding 10 on each side leaves 280; rows of 100, 100 and then 100
      // break before the third child, since 300 > 280.
      if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width -
          getPaddingLeft() - getPaddingRight()) {
        lineHeights.add(lineHeight);
        lines.add(currentLine);
        lineWidths.add(lineWidth);

        // The child that breaks the line starts the new row, so the row height begins at its
        // height.
        lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
        currentLine = new ArrayList<>();
        lineWidth = 0;
      }
      lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
      lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
      currentLine.add(child);
    }
    // The row still open when the loop ends is always added, so lines has at least one entry,
    // which is empty with width 0 and height 0 when there are no children.
    lineHeights.add(lineHeight);
    lineWidths.add(lineWidth);
    lines.add(currentLine);

    // top starts at the top padding and grows by each row's height; rows get no spacing beyond the
    // children's margins.
    int left = getPaddingLeft();
    int top = getPaddingTop();

    int lineNums = lines.size();
    int newLineLeft = 0;
    for (int i = 0; i < lineNums; i++) {
      currentLine = lines.get(i);
      lineHeight = lineHeights.get(i);
      lineWidth = lineWidths.get(i);

      // Gravity sets the starting x of every row, the first included.
      if (gravity != GRAVITY_UNSET) {
        switch (gravity) {
          case GRAVITY_CENTER:
            // Here width includes padding. Example: width 300, line 200, padding 10 gives left =
            // (300 - 10 - 10 - 200) / 2 + 10 = 50.
            left = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
            break;
          case GRAVITY_END:
            // Example: width 300, row width 200 and right padding 10 give left = 90, so the row
            // ends at 290.
            left = width - lineWidth - getPaddingRight();
            break;
        }
      } else {
        left = getPaddingLeft();
      }

      for (int j = 0; j < currentLine.size(); j++) {
        View child = currentLine.get(j);
        if (child.getVisibility() == View.GONE) {
          continue;
        }

        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

        int marginleft = lp.leftMargin;
        // This applies only to the first child of each row after the first; moving left here
        // shifts the whole row, since later children advance from it.
        if (newLineGravity != NEW_LINE_GRAVITY_UNSET && i > 0 && j == 0) {
          switch (newLineGravity) {
            case GRAVITY_UNSET:
              newLineLeft = getPaddingLeft();
              break;
            case GRAVITY_CENTER:
              // Example: width 400, no padding and a row 250 wide give newLineLeft = 75.
              newLineLeft = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
              break;
            case GRAVITY_END:
              newLineLeft = width - lineWidth - getPaddingRight();
              break;
            default:
              // Any other value keeps the position that gravity already chose.
              newLineLeft = left;
              break;
          }

          // The first child's left margin is dropped, so that child starts exactly at newLineLeft.
          marginleft = 0;
          left = newLineLeft;
        }

        // The margins place the child inside its margin box; rows are as tall as their tallest
        // child plus that child's vertical margins.
        int lc = left + marginleft;
        int tc = top + lp.topMargin;
        int rc = lc + child.getMeasuredWidth();
        int bc = tc + child.getMeasuredHeight();

        child.layout(lc, tc, rc, bc);

        // Advance past the child's full margin box so the next child sits right after it.
        left += marginleft + lp.rightMargin + child.getMeasuredWidth();
      }
      // The next row starts below the tallest child of this row.
      top += lineHeight;
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpe, int heightMeasureSpec) {
    // width tracks the widest row and height the sum of row heights, both without padding.
    int width = 0;
    int height = 0;

    int lineWidth = 0;
    int lineHeight = 0;

    int cCount = getChildCount();
    int widthSize = MeasureSpec.getSize(widthMeasureSpe);
    int widthMode = MeasureSpec.getMode(widthMeasureSpe);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    for (int i = 0; i < cCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        // When the final child is GONE, the normal end-of-loop close below is skipped, so the open
        // row is closed here.
        if (i == cCount - 1) {//最后一个Visible Gone修复支持
          width = Math.max(lineWidth, width);
          height += lineHeight;
        }
        continue;
      }

      measureChild(child, widthMeasureSpe, heightMeasureSpec);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

      // This is the same break rule as onLayout, but it uses the spec size, because the final
      // width is not known yet.
      if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
        width = Math.max(width, lineWidth);
        height += lineHeight;
        lineWidth = childWidth;
        lineHeight = childHeight;
      } else {
        lineWidth += childWidth;
        lineHeight = Math.max(lineHeight, childHeight);
      }

      // Closes the last row when the final child is visible.
      if (i == cCount - 1) {
        width = Math.max(lineWidth, width);
        height += lineHeight;
      }
    }

    // EXACTLY uses the given size; AT_MOST and UNSPECIFIED use the widest row (or the summed rows,
    // for height) plus padding.
    width = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() +
        getPaddingRight();

    height = heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() +
        getPaddingBottom();

    setMeasuredDimension(width, height);
  }

  /**
   * Takes GRAVITY_UNSET, GRAVITY_CENTER or GRAVITY_END, and NEW_LINE_GRAVITY_UNSET turns this off;
   * it requests no layout, so it takes effect on the next layout pass.
   */
  public void setNewLineGravity(int newLineGravity) {
    this.newLineGravity = newLineGravity;
  }

}
