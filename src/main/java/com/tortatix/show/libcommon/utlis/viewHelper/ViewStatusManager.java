/*
 * Stacks a content view with empty, error and loading views and shows exactly one of them at a
 * time. The Builder collects views, build fills any missing state view with a Simple default, and
 * the private constructor copies them and immediately attaches them to the hierarchy and wires
 * clicks, so building the manager changes the layout. With fillWindow and an Activity context, the
 * state views go into android.R.id.content beside its first child. Otherwise contentView is
 * swapped for a new FrameLayout holding all four. Clicks on the empty or error view are throttled
 * and forwarded to the OnLayoutClickListener.
 */
package com.tortatix.show.libcommon.utlis.viewHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tortatix.show.libcommon.utlis.viewHelper.enums.LoadType;
import com.tortatix.show.libcommon.utlis.viewHelper.interfaces.OnLayoutClickListener;
import com.tortatix.show.libcommon.utlis.viewHelper.interfaces.ViewLoader;
import com.tortatix.show.libcommon.utlis.viewHelper.utils.ViewUtils;
import com.tortatix.show.libcommon.utlis.viewHelper.view.SimpleEmptyView;
import com.tortatix.show.libcommon.utlis.viewHelper.view.SimpleErrorView;
import com.tortatix.show.libcommon.utlis.viewHelper.view.SimpleLoadingView;

public class ViewStatusManager implements View.OnClickListener {

    public Context context;
    public View contentView;
    //加载视图
    public View emptyView;
    public View errorView;
    public View loadingView;

    public Object tag;
    public boolean fillWindow;//是否填充整个窗口

    /**
     * May be null, in which case clicks are still throttled but nothing is forwarded.
     */
    public OnLayoutClickListener clickListener;


    //设置监听
    private void setLayoutClickListener(OnLayoutClickListener clickListener) {
        this.clickListener = clickListener;
        attachViews();//添加各种View 到contentView
        setClickListeners();//View控件
    }

    private void attachViews() {
        // attachToActivity itself falls back to wrapContentView when the context is not an
        // Activity, so fillWindow only takes effect with an Activity.
        if (fillWindow) {
            attachToActivity();
        } else {
            wrapContentView();
        }

    }

    //设置各个View的点击事件
    private void setClickListeners() {
        // onClick reads these tags to tell the views apart. The loading view gets neither a tag
        // nor this listener.
        emptyView.setTag(LoadType.EMPTY);
        errorView.setTag(LoadType.ERROR);
        emptyView.setOnClickListener(this);
        errorView.setOnClickListener(this);
    }

    private void wrapContentView() {
        //包装内容视图，返回一个新的包装视图, 并把新的包装视图添加到contentView的父布局中
        if (contentView == null) {
            // With no contentView nothing is wrapped and the state views stay detached.
            return;
        }
        // contentView must already sit in a ViewGroup parent, or this cast or the lookup below
        // fails.
        ViewGroup parentVG = (ViewGroup) contentView.getParent();
        // The index is saved so the wrapper takes the content's old position among its siblings.
        int childIndex = parentVG.indexOfChild(this.contentView);
        //原来父布局的参数 后面重新添加要用
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content has to leave its parent first, because a view with a parent cannot be added
        // to the wrapper.
        parentVG.removeView(this.contentView);
        ViewGroup parent;


        // Both branches put the wrapper in with the content's original params. Only this branch
        // moves the content's id to the wrapper.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            //使用ViewGroup.MarginLayoutParams方式添加contentView
            parent = new FrameLayout(context);
            //将id赋给新包装FrameLayout  后面添加原来contentView的时候 id还需要设置给他
            parent.setId(this.contentView.getId());
            // After the move the id exists only on the wrapper, so lookups by that id find the
            // wrapper and not the content.
            this.contentView.setId(View.NO_ID);
            parent.setLayoutParams(layoutParams);
            //把新的包装视图添加到父布局中
            parentVG.addView(parent, childIndex, (ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            //使用其它默认的方式添加contentView
            parent = new FrameLayout(context);
            parent.setLayoutParams(layoutParams);
            parentVG.addView(parent, childIndex, layoutParams);
        }

        //用新的参数  重新添加之前的contentView
        ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // All four children fill the wrapper and overlap. Add order sets drawing order, so loading
        // is on top and content is at the bottom.
        parent.addView(contentView, params2);

        // 添加其余的View视图
        parent.addView(emptyView, params2);
        parent.addView(errorView, params2);
        parent.addView(loadingView, params2);

        // The wrapped layout starts with only the content visible.
        showContent();
    }

    //展示错误布局
    private void showErrorView() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    private void attachToActivity() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ViewGroup parent = activity.findViewById(android.R.id.content);
            // The builder's contentView is replaced here by the first child of the Activity's
            // content frame.
            contentView = parent.getChildAt(0);
            //设置一下布局参数
            parent.addView(emptyView, contentView.getLayoutParams());
            parent.addView(errorView, contentView.getLayoutParams());
            parent.addView(loadingView, contentView.getLayoutParams());

            showContent();
        } else {
            wrapContentView();
        }
    }

    /**
     * This and the other show methods set one view VISIBLE and the other three GONE. GONE views
     * take no layout space.
     */
    public void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        // Throttling runs before the tag check, so any clicked view loses clickability for 500 ms
        // and is then set clickable and enabled again.
        ViewUtils.throttleClick(v,500);
        if (v.getTag() == null) {
            return;
        }
        // The only tags set in this class are the LoadType values from setClickListeners.
        LoadType loadType = (LoadType) v.getTag();
        // Clicks on the empty view and the error view reach the listener.
        if (clickListener != null && (LoadType.EMPTY == loadType || LoadType.ERROR == loadType)) {
            clickListener.onLayoutClick();
        }
    }

    /**
     * Private, so build is the only way to get an instance, and all three state views are non-null
     * by then.
     */
    private ViewStatusManager(Builder builder) {
        this.context = builder.context;
        this.contentView = builder.contentView;
        this.emptyView = builder.emptyView;
        this.errorView = builder.errorView;
        this.loadingView = builder.loadingView;
        this.fillWindow = builder.fillWindow;
        setLayoutClickListener(builder.layoutClickListener);
    }

    public static class Builder {
        public LayoutInflater inflater;
        public View contentView;

        public View emptyView;
        public View errorView;
        public View loadingView;
        public Context context;
        public Object tag;
        public OnLayoutClickListener layoutClickListener;

        public boolean fillWindow;

        /**
         * 传整个Activity的话 需要添加到setContentView
         */
        public Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
            inflater = LayoutInflater.from(context);
        }

        private Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        //设置 现实的布局是否占满窗口
        public Builder setFillWindow(boolean isFillWindow) {
            this.fillWindow = isFillWindow;
            // Example: setFillWindow(false) with a null contentView throws at once, while
            // fillWindow() sets true without any check. If neither is called, fillWindow stays
            // false.
            if (!fillWindow && contentView == null)
                throw new NullPointerException("如果isFillWindow=false,必须设置contentView!");
            return this;
        }

        //默认占满窗口
        public Builder fillWindow(){
            this.fillWindow = true;
            return this;
        }

        private Builder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        private Builder setLoadingView(ViewLoader generator) {
            this.loadingView = generator.getView();
            return this;
        }

        private Builder setErrorView(ViewLoader generator) {
            this.errorView = generator.getView();
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }
        /**
         * getView runs the loader's createView right away, so the view is created when this setter
         * is called, not at build time.
         */
        public Builder setEmptyView(ViewLoader generator) {
            this.emptyView = generator.getView();
            return this;
        }

        public Builder setOnLayoutClickListener(OnLayoutClickListener layoutClickListener) {
            this.layoutClickListener = layoutClickListener;
            return this;
        }

        /**
         * Each default is created with the builder's context only when the matching view was never
         * set.
         */
        public ViewStatusManager build() {
            if (emptyView == null) {
                emptyView = new SimpleEmptyView(context).getView();
            }
            if (errorView == null) {
                errorView = new SimpleErrorView(context).getView();
            }
            if (loadingView == null) {
                loadingView = new SimpleLoadingView(context).getView();
            }

            return new ViewStatusManager(this);
        }

    }
}
