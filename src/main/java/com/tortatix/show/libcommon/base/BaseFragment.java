/*
 * DialogFragment base that inflates a data-binding layout in onCreateView and owns it as this
 * fragment's lifecycle. onViewCreated then builds a loading dialog from the context stored in
 * onAttach and calls initView followed by initData with the root view. showAllowingStateLoss
 * either reveals an instance that is already added or adds it under tag, committing without the
 * state-saved check. The title field backs the IFragment getter and setter.
 */
package com.tortatix.show.libcommon.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.widget.LoadingDialog;

public abstract class BaseFragment<T extends ViewDataBinding> extends DialogFragment implements IViewAction, IFragment {
    /**
     * Both come from the identity hash, so separate instances get distinct tags unless tag is
     * reassigned; showAllowingStateLoss adds under tag.
     */
    public String tag = String.valueOf(hashCode());
    /**
     * Unlike tag, id is final and keeps the hash-based value.
     */
    public final String id = String.valueOf(hashCode());
    public T binding;
    /**
     * Stored in onAttach, which runs before onViewCreated uses it to build the loading dialog.
     */
    public Context context;
    public String title;
    public LoadingDialog loadingDialog;

    @Override
    public void dismissLoading() {
        // There is no null check, so this may be called only after onViewCreated has created the
        // dialog, as onDestroyView does.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
        loadingDialog.show();
    }

    public void finishActivity(){
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    public boolean isActivityFinishing(){
        // Returns true when the fragment is detached (no activity) or its activity is finishing,
        // so callers can skip UI work.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        //把当前的Fragment作为生命周期的持有者
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(context);
        initView();
        initData(view, savedInstanceState);
    }

    @Override
    public void showAllowingStateLoss(FragmentManager fm) {
        FragmentTransaction t = fm.beginTransaction();
        LogUtil.logError("showAllowingStateLoss class = " + getClass().getCanonicalName() + " this = " + this + " TAG = " + tag);
        // An added but hidden instance is simply shown; otherwise it is added with no container,
        // under tag only.
        if (isAdded()) {
            t.show(this);
        } else {
            t.add(this, tag);
        }
        // commitAllowingStateLoss lets this run after the activity saved its state, at the cost
        // that the transaction can be lost on restore.
        t.commitAllowingStateLoss();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public abstract void initData(@NonNull View root, @Nullable Bundle savedInstanceState);

    @Override
    public void onShown() {

    }

    public void initView() {

    }

    @LayoutRes
    public abstract int getLayoutId();
}
