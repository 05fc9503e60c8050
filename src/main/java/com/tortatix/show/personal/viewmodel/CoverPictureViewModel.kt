/*
 * View model for the cover picture screen, built with the Application.
 */
package com.tortatix.show.personal.viewmodel

import android.app.Application
import com.tortatix.show.libcommon.base.mvvm.BaseViewModel

class CoverPictureViewModel (application: Application) : BaseViewModel(application) {

}
