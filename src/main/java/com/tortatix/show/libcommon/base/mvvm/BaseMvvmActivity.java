/*
 * Adds a ViewModel to the data-binding activity base. After super.initView, it fetches the
 * instance of getViewModelClass scoped to this activity. It then gives that instance this activity
 * as both view action and lifecycle owner.
 */
package com.tortatix.show.libcommon.base.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.tortatix.show.libcommon.base.BaseActivity;

public abstract class BaseMvvmActivity<T extends ViewDataBinding,VM extends BaseViewModel> extends BaseActivity<T> {

    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    @Override
    public void initView() {
        super.initView();
        // A null class fails here with an explicit exception instead of later inside the provider.
        if (getViewModelClass() == null) {
            throw new NullPointerException("mViewModel==null");
        }
         // The provider returns the same instance across configuration changes, so the setters
         // below replace references to the previous activity.
         viewModel=ViewModelProviders.of(this).get(getViewModelClass());
         viewModel.setViewAction(this);
         viewModel.setLifecycleOwner(this);
    }

    public VM getViewModel() {
        return viewModel;
    }
}
