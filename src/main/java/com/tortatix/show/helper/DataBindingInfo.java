/*
 * Empty marker class; its annotation records data binding build information.
 */
package com.tortatix.show.helper;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
