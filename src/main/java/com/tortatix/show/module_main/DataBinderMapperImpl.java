/*
 * Resolves a layout resource id and its root view to a binding object, as the data binding
 * library's mapper contract requires. Each resource id is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root view's tag is the
 * exact string for that layout before building the binding. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString turns variable ids into names.
 */
package com.tortatix.show.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_main.databinding.MainActivityLoginBindingImpl;
import com.tortatix.show.module_main.databinding.MainActivityLoginTypeBindingImpl;
import com.tortatix.show.module_main.databinding.MainActivityLoginotherBindingImpl;
import com.tortatix.show.module_main.databinding.MainFragmentLoginPhoneBindingImpl;
import com.tortatix.show.module_main.databinding.MainFragmentLoginTortatixBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's five layout resource ids to their binding classes. Other modules' layouts
 * are resolved through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  public static final int LAYOUT_MAINACTIVITYLOGIN = 1;

  public static final int LAYOUT_MAINACTIVITYLOGINTYPE = 2;

  public static final int LAYOUT_MAINACTIVITYLOGINOTHER = 3;

  public static final int LAYOUT_MAINFRAGMENTLOGINPHONE = 4;

  public static final int LAYOUT_MAINFRAGMENTLOGINTORTATIX = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_login, LAYOUT_MAINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_login_type, LAYOUT_MAINACTIVITYLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_loginother, LAYOUT_MAINACTIVITYLOGINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_login_phone, LAYOUT_MAINFRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_login_tortatix, LAYOUT_MAINFRAGMENTLOGINTORTATIX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside this module returns null without touching the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every known layout needs a tag on its root view; a view without one throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYLOGIN: {
          // The tag must equal this exact string; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/main_activity_login_0".equals(tag)) {
            return new MainActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLOGINTYPE: {
          if ("layout/main_activity_login_type_0".equals(tag)) {
            return new MainActivityLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLOGINOTHER: {
          if ("layout/main_activity_loginother_0".equals(tag)) {
            return new MainActivityLoginotherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_loginother is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTLOGINPHONE: {
          if ("layout/main_fragment_login_phone_0".equals(tag)) {
            return new MainFragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTLOGINTORTATIX: {
          if ("layout/main_fragment_login_tortatix_0".equals(tag)) {
            return new MainFragmentLoginTortatixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_login_tortatix is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. No layout here has a case in the switch, so a known layout
    // throws only when views[0] has no tag and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Mapping an unknown tag to 0 avoids unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four library mappers are tried for layouts this module does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortatix.show.libcommon.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names match the constants in this module's BR, with 0 as _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      sKeys.put(5, "clickEvent");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/main_activity_login_0", R.layout.main_activity_login);
      sKeys.put("layout/main_activity_login_type_0", R.layout.main_activity_login_type);
      sKeys.put("layout/main_activity_loginother_0", R.layout.main_activity_loginother);
      sKeys.put("layout/main_fragment_login_phone_0", R.layout.main_fragment_login_phone);
      sKeys.put("layout/main_fragment_login_tortatix_0", R.layout.main_fragment_login_tortatix);
    }
  }
}
