/*
 * Abstract DialogFragment base that inflates the layout given by getLayoutId. In onViewCreated it
 * binds views with ButterKnife, creates a non-cancelable progress dialog and joins the default
 * EventBus, then calls initViews. showDialog attaches it through a fragment transaction, and a
 * CloseDialogEvent on the bus reaches onCloseRequested on the main thread. onDestroyView undoes
 * the setup: it cancels Retrofit requests tagged requestTag, unregisters from the bus and unbinds
 * the views.
 */
package com.tortatix.show.libcommon.base.deprecated;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortatix.show.libcommon.bus_events.CloseDialogEvent;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Per-instance tag from hashCode; requests made under it are cancelled whenever this
     * fragment's view is destroyed.
     */
    public final String requestTag = String.valueOf(hashCode());
    public ProgressDialog progressDialog;
    public Context context;
    public Unbinder unbinder;

    public String title;

    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        LogUtil.logError("getSimpleName = " + getClass().getSimpleName() + " this = " + this);
        // An instance that is already added is shown again rather than added twice. Otherwise it
        // is added with its simple class name as the tag.
        if (isAdded()) {
            ft.show(this);
        } else {
            ft.add(this, getClass().getSimpleName());
        }
        // The commit is allowed even after the host has saved its state, so the change can be lost
        // if that state is later restored.
        ft.commitAllowingStateLoss();
    }

    private void initProgressDialog() {
        // Uses the host activity as context, so it needs an attached fragment; onViewCreated
        // provides that.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
    }

    public void showProgress() {
        // progressDialog stays null until onViewCreated, so calls made before then do nothing.
        if (progressDialog != null) {
            progressDialog.show();
        }

    }

    public void showProgressWithMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    public void setProgressMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    public void dismissProgress() {
        // Dismissal is skipped when the fragment is detached or the host is finishing.
        if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActivityFinishing() {
        // Also reports true when the fragment is detached and has no activity.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for subclasses and replaced on each attach.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RetrofitUtils.getInstance().cancelByTag(requestTag);

        // Pairs with the register call in onViewCreated, so each view lifetime registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this);

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        initProgressDialog();

        // Registration comes before initViews, so setup code in subclasses already receives bus
        // events.
        EventBus.getDefault().register(this);


        // At this point views are bound and progressDialog exists, so subclasses can use both.
        initViews();
    }

    public void onDialogReady() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDialog(CloseDialogEvent event) {
        // Every registered dialog fragment that has a view receives each posted CloseDialogEvent.
        // Each decides in onCloseRequested whether to react; the default does nothing.
        onCloseRequested();
    }

    public void onCloseRequested() {

    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
