/*
 * Fragment counterpart of the MVVM activity base. initView runs super.initView, then gets the
 * ViewModel of getViewModelClass scoped to this fragment. It gives that ViewModel this fragment as
 * view action and lifecycle owner.
 */
package com.tortatix.show.libcommon.base.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.tortatix.show.libcommon.base.BaseFragment;

public abstract class BaseMvvmFragment<T extends ViewDataBinding,VM extends BaseViewModel>  extends BaseFragment<T> {

    public abstract Class<VM> getViewModelClass();

    @Override
    public void initView() {
        super.initView();
        if (getViewModelClass()==null){
            throw  new NullPointerException("mViewModel==null");
        }
        // The scope is this fragment rather than its activity, so sibling fragments get separate
        // instances.
        viewModel =ViewModelProviders.of(this).get(getViewModelClass());
        viewModel.setViewAction(this);
        viewModel.setLifecycleOwner(this);
    }

    public VM viewModel;

}
