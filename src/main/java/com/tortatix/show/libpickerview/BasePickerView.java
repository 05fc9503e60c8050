/*
 * Builds a bottom picker in code: a dimmed full-screen FrameLayout holding a white panel. The
 * panel has a 44dp bar (cancel, title, confirm) above a horizontal row of wheels that subclasses
 * add through addWheel. show attaches the root to the decor view and dismiss detaches it; being
 * attached is the only "showing" state. Confirm calls the subclass's onSubmit and then dismisses.
 * Cancel or a tap on the dim area only dismisses.
 */
package com.tortatix.show.libpickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选择器外壳：半透明遮罩、标题栏（取消、标题、确定）和放滚轮的区域。
 * show() 时加到 decorView（未指定时为 Activity 的内容区）上，点遮罩或取消关闭
 */
public abstract class BasePickerView {

    public final Context context;
    /**
     * Either the view given to the constructor or the content view of the Activity found behind
     * the context. It is null when neither is available, and show then does nothing.
     */
    public final ViewGroup decorView;
    public final FrameLayout rootView;
    public final LinearLayout contentContainer;
    public final LinearLayout wheelsLayout;
    public final TextView titleView;

    public BasePickerView(Context context, ViewGroup decorView) {
        this.context = context;
        this.decorView = decorView != null ? decorView : findContentView(context);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // The clickable panel consumes its own taps, so taps inside it never reach rootView's
        // dismiss listener.
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xff000000);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        TextView submit = barButton("确定");
        submit.setOnClickListener(v -> {
            // onSubmit runs while the picker is still attached and its wheels still hold their
            // positions.
            onSubmit();
            dismiss();
        });
        bar.addView(cancel);
        // Zero width with weight 1 lets the title fill the space between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Gravity.BOTTOM pins the panel to the bottom of the dimmed root, which fills the decor
        // view.
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static ViewGroup findContentView(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper. For example, a ContextThemeWrapper around an Activity resolves to that
        // Activity.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? ((Activity) c).findViewById(android.R.id.content) : null;
    }

    public TextView barButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xff057dff);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    public WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        // Each wheel gets weight 1, so the wheels share the row equally: three wheels take a third
        // each.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public int dp(float value) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 17dp at density
        // 2.625 is 44.625, which becomes 45.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show() {
        // The showing check stops the root being added a second time; a view that already has a
        // parent cannot be added again.
        if (isShowing() || decorView == null) {
            return;
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * 点"确定"时回调选中项
     */
    public abstract void onSubmit();
}
