/*
 * Screen registered with ARouter under a path, so other modules can open it by that path instead
 * of by class. It gives BaseMvvmActivity its layout id and its CoverPictureViewModel class through
 * the two overrides, and it implements View.OnClickListener to handle clicks on its own views.
 */
package com.tortatix.show.personal.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity
import com.tortatix.show.personal.R
import com.tortatix.show.personal.databinding.PersonLiveCoverPictureActivityBinding
import com.tortatix.show.personal.viewmodel.CoverPictureViewModel

@Route(path = "/group_personal/cover_picture")
class LiveCoverPictureActivity : BaseMvvmActivity<PersonLiveCoverPictureActivityBinding, CoverPictureViewModel>(),
    View.OnClickListener{
    override fun getLayoutId(): Int {
        return R.layout.person_live_cover_picture_activity
    }

    override fun getViewModelClass(): Class<CoverPictureViewModel> {
        return CoverPictureViewModel::class.java
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {


        }
    }

}
