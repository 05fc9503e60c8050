/*
 * Uses the same fragment list, visibility-hint behaviour and title lookup as
 * CustomFragmentPagerAdapter, but on FragmentStatePagerAdapter. That base class may destroy pages
 * that leave the pager's window and keep only their saved state. getItem still returns the
 * instance held in the list.
 */
package com.tortatix.show.libcommon.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 与 CustomFragmentPagerAdapter 相同，离开的页面只保存状态
 */
public class CustomFragmentStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    public List<T> fragments;

    @SuppressWarnings("deprecation")
    public CustomFragmentStatePagerAdapter(FragmentManager fm, List<T> fragments) {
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
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Sharing the lookup keeps tab titles identical between the two adapter types.
        return CustomFragmentPagerAdapter.titleOf(fragments.get(position));
    }
}
