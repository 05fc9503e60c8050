/*
 * Maps layout resource ids to generated binding classes for the app module. Its own layout table
 * is empty, so both getDataBinder overloads return null for every layout id. Binding is handled by
 * the mappers that collectDependencies returns. getLayoutId and convertBrIdToString translate
 * between tag strings, bindable-variable ids and names using the two static lookup tables.
 */
package com.tortatix.show.helper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not owned by this
    // module; with an empty table this is always 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, otherwise a null or empty array would throw.
    if(views == null || views.length == 0) {
    return null;
  }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 11 map to variable names; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortatix.show.libcommon.DataBinderMapperImpl());
    result.add(new com.tortatix.show.module_home.DataBinderMapperImpl());
    result.add(new com.tortatix.show.module_main.DataBinderMapperImpl());
    result.add(new com.tortatix.show.module_play.DataBinderMapperImpl());
    result.add(new com.tortatix.show.personal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Capacity 13 is only an initial size; twelve entries are put below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      sKeys.put(5, "clickEvent");
      sKeys.put(6, "roomInfo");
      sKeys.put(7, "data");
      sKeys.put(8, "personalInfo");
      sKeys.put(9, "imageInfo");
      sKeys.put(10, "liveDataBean");
      sKeys.put(11, "bean");
    }
  }

  /**
   * Empty table, so getLayoutId maps every tag to 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
