/*
 * Contract for fragments that can be shown through a FragmentManager, carry a title and receive a
 * shown callback.
 */
package com.tortatix.show.libcommon.base;

import androidx.fragment.app.FragmentManager;

public interface IFragment {
    void showAllowingStateLoss(FragmentManager fm);
    void setTitle(String title);
    String getTitle();
    void onShown();
}
