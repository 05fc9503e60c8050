package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your
 * {@link android.app.Activity} or Fragment call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors
 * via {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)}. The
 * alternative is via the {@link TabColorizer} interface which provides you complete control over
 * which color is used for any individual position.
 * <p>
 * The views used as tabs can be customized by calling {@link #setCustomTabView(int, int)},
 * providing the layout ID of your custom layout.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
        int getDividerColor(int position);
    }

    /**
     * One shared instance serves every tab. It finds the clicked view's index in tabStrip and
     * selects that page.
     */
    public class TabClickListener implements OnClickListener {
        private TabClickListener() {}

        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    /**
     * 滚动
     */
    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Remembered so that onPageSelected can tell a jump at rest from a drag.
         */
        public int scrollState;

        private InternalViewPagerListener() {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabCount = tabStrip.getChildCount();
            // Ignores positions outside the current tabs, for example before populateTabStrip has
            // run.
            if (tabCount == 0 || position < 0 || position >= tabCount) {
                return;
            }

            tabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // For example, a 200px tab at offset 0.25 scrolls 50px into the tab.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;

            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // During a drag onPageScrolled already moves the indicator, so the snap here only
            // happens when the pager is idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    /** 间隙像素 */
    public static final int TAB_SCROLL_OFFSET_DP = 24;

    public static final int TAB_PADDING_DP = 16;
    public static final int TAB_TEXT_SIZE_SP = 12;

    public Typeface selectedTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);


    /**
     * 0 means the tab keeps its own background. These values only take effect in populateTabStrip,
     * so set them before setViewPager.
     */
    public int firstTabBg;
    public int secondTabBg;
    public int thirdTabBg;
    public int lastTabBg;

    public int tabViewLayoutId;
    public int tabTextViewId;

    /** 间隙 **/
    public int tabScrollOffset;

    public ViewPager viewPager;
    /** 引导条 */
    public SlidingTabStrip tabStrip;

    public ViewPager.OnPageChangeListener pageChangeListener;

    private InternalViewPagerListener internalViewPagerListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 不需要滚动条
        setHorizontalScrollBarEnabled(false);
        // 需占满整个屏幕
        setFillViewport(true);

        // For example, 24dp at density 3 is 72px.
        tabScrollOffset = (int) (TAB_SCROLL_OFFSET_DP * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置tab的布局背景
     * @param first 第一个
     * @param last 最后一个
     */
    public void setCustomTabBg(int first,int last) {
        this.firstTabBg = first;
        this.lastTabBg = last;
    }
    /**
     * 设置tab的布局背景
     * @param first 第一个
     * @param last 最后一个
     */
    public void setCustomTabBg(int first,int second,int last) {
        this.firstTabBg = first;
        this.secondTabBg = second;
        this.lastTabBg = last;
    }
    /**
     * 设置tab的布局背景
     * @param first 第一个
     * @param last 最后一个
     */
    public void setCustomTabBg(int first,int second,int third,int last) {
        this.firstTabBg = first;
        this.secondTabBg = second;
        this.thirdTabBg = third;
        this.lastTabBg = last;
    }
    /**
     * 设置tab的选中和未选中的颜色
     * @param colorizer 颜色
     */
    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.setCustomTabColorizer(colorizer);
    }

    /**
     * @param layoutResId Layout id to be inflated
     * @param textViewId id of the {@link TextView} in the inflated view
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        // tab布局
        tabViewLayoutId = layoutResId;
        // 文字id
        tabTextViewId = textViewId;
    }

    /**
     * Sets the colors to be used for tab dividers. These colors are treated as a circular array.
     * Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Sets the {@link ViewPager.OnPageChangeListener}. When using {@link SlidingTabLayout} you are
     * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
     * that the layout can update it's scroll position correctly.
     *
     * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Called after the layout's own handling of each event.
        pageChangeListener = listener;
    }

    /**
     * Sets the colors to be used for indicating the selected tab. These colors are treated as a
     * circular array. Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setTabStrip(SlidingTabStrip tabStrip) {
        // Replaces the strip. If a pager is already set, another InternalViewPagerListener is
        // added, and listeners from earlier calls stay registered.
        removeAllViews();
        this.tabStrip = tabStrip;
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if(this.viewPager!=null){
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    public void setTypeface(int selectedId, Typeface selectedTypeface) {
        // Also replaces tabTextViewId. scrollToTab looks up this id in every tab, so every tab
        // must contain it.
        this.tabTextViewId = selectedId;
        this.selectedTypeface = selectedTypeface;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first. A null pager leaves the strip empty.
        tabStrip.removeAllViews();

        if (this.viewPager != null && internalViewPagerListener != null) {
            this.viewPager.removeOnPageChangeListener(internalViewPagerListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            internalViewPagerListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(internalViewPagerListener);
            populateTabStrip();
        }
    }

    public TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);

        // 居中
        textView.setGravity(Gravity.CENTER);
        // 加粗
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // If we're running on Honeycomb or newer, then we can use the Theme's
            // selectableItemBackground to ensure that the View has a pressed state
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
            textView.setAllCaps(true);
        }

        float density = getResources().getDisplayMetrics().density;
        // For example, 16dp at density 2 is 32px on every side.
        int paddingValue = (int) (TAB_PADDING_DP * density);
        textView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
        return textView;
    }

    /**
     * The pager must have an adapter. Every tab must yield a TextView, either through
     * tabTextViewId or the default view, or setText fails.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (tabViewLayoutId != 0) {
                // 有布局资源文件
                // 拿到布局
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);

                // 拿到text
                tabTitleView = (TextView) tabView.findViewById(tabTextViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // First wins over last, and last over second or third. With 1 tab only firstTabBg
            // applies. With 2, tab 1 gets lastTabBg. thirdTabBg applies only when there are at
            // least 4 tabs.
            if (i == 0){
                if(firstTabBg !=0){
                    tabView.setBackgroundResource(firstTabBg);
                }
            }else if (i == adapter.getCount()-1){
                if(lastTabBg != 0){
                    tabView.setBackgroundResource(lastTabBg);
                }
            } else if(i==1 && adapter.getCount()>=2 ){
                if(secondTabBg!=0){
                    tabView.setBackgroundResource(secondTabBg);
                }
            } else if(i==2 && adapter.getCount()>=3 ){
                if(thirdTabBg!=0){
                    tabView.setBackgroundResource(thirdTabBg);
                }
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);

            tabStrip.addView(tabView);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Brings the scroll position and typefaces in line with the pager's current page once
            // attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * 滚动到某一个tab
     * @param tabIndex tab位置
     * @param positionOffset 偏移位置
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indices are ignored, including any index while the strip is empty.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        // 取得指定位置的 tab 布局，根据它的边界设置滚动条横向滚动的位置
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // 除了第一个 tab 外，后面添加 tab 的滚动位置都留一小段间隙
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= tabScrollOffset;
            }
            scrollTo(targetScrollX, 0);
        }

        // Typefaces follow the pager's current item, not tabIndex, so mid-drag the highlighted tab
        // stays on the current page.
        int currentItem = viewPager.getCurrentItem();
        if (this.tabTextViewId != 0) {
            for (int i = 0;i < tabStrip.getChildCount(); i++) {
                TextView view = (TextView) tabStrip.getChildAt(i).findViewById(tabTextViewId);
                if(i==currentItem){
                    view.setTypeface(selectedTypeface);
                }else{
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }


}
