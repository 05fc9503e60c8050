/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager. Each tab title comes from the
 * page's getTitle when the page is one of two base fragment types. The public list is read
 * directly on every call, so the pager only reflects changes to it after notifyDataSetChanged.
 */
package com.tortatix.show.libcommon.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页面列表的 ViewPager 适配器，页标题取页面的 getTitle()。
 * 采用 setUserVisibleHint 的行为，懒加载页面据此加载
 */
public class CustomFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public List<T> fragments;

    @SuppressWarnings("deprecation")
    public CustomFragmentPagerAdapter(FragmentManager fm, List<T> fragments) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter calls setUserVisibleHint as pages become
        // current or leave. It does not cap the lifecycle of off-screen pages.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleOf(fragments.get(position));
    }

    /**
     * 两种 BaseFragment 都有 getTitle；其它页面没有标题
     */
    public static CharSequence titleOf(Fragment fragment) {
        // IFragment is checked first, so a fragment matching both types gets its title through
        // IFragment.
        if (fragment instanceof com.tortatix.show.libcommon.base.IFragment) {
            return ((com.tortatix.show.libcommon.base.IFragment) fragment).getTitle();
        }
        if (fragment instanceof com.tortatix.show.libcommon.base.deprecated.BaseFragment) {
            return ((com.tortatix.show.libcommon.base.deprecated.BaseFragment) fragment).getTitle();
        }
        return null;
    }
}
