/*
 * Abstract Fragment base that creates a loading dialog once its view exists. When the view is
 * destroyed, it cancels Retrofit requests under requestTag and releases any ButterKnife binder a
 * subclass stored in unbinder. Showing and dismissing the loading dialog both check the host
 * activity, so they do nothing while the fragment is detached or the host is finishing.
 */
package com.tortatix.show.libcommon.base.deprecated;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.widget.LoadingDialog;

@Deprecated
public abstract class BaseFragment extends Fragment {
    /**
     * Per-instance tag derived from hashCode, meant for tagging this fragment's requests.
     */
    public final String requestTag = String.valueOf(hashCode());
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;

    private void initLoadingDialog() {
        // A new dialog is created each time the view is created, so a fragment whose view is
        // rebuilt gets a fresh one.
        loadingDialog = new LoadingDialog(getContext());
    }

    public void showLoading() {
        // Dismissing first leaves at most one dialog showing after repeated calls.
        dismissLoading();

        if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        }
    }

    public boolean isActivityFinishing() {
        return getActivity() == null || getActivity().isFinishing();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RetrofitUtils.getInstance().cancelByTag(requestTag);
        // Only subclasses set unbinder; when it is null there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadingDialog();
    }

    public void onFragmentReady() {

    }

}
