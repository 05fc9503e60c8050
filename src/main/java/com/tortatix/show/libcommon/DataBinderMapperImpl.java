/*
 * Binding mapper for the libcommon module. LAYOUT_IDS maps four layout resource ids to local
 * constants 1 to 4. getDataBinder checks the root view's tag, then builds the matching generated
 * binding. getLayoutId maps a tag back to its layout id, and convertBrIdToString names bindable
 * variables 0 to 5. collectDependencies lists the library mappers that also take part.
 */
package com.tortatix.show.libcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.databinding.ActivityRegisterProtolBindingImpl;
import com.tortatix.show.libcommon.databinding.FragmentUserInfoBindingImpl;
import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBindingImpl;
import com.tortatix.show.libcommon.databinding.LayoutUserInfoManageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for unknown keys, so 0 is reserved
   * for "not this module's layout".
   */
  public static final int LAYOUT_ACTIVITYREGISTERPROTOL = 1;

  public static final int LAYOUT_FRAGMENTUSERINFO = 2;

  public static final int LAYOUT_INCLUDECOMMONHEADER = 3;

  public static final int LAYOUT_LAYOUTUSERINFOMANAGE = 4;

  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.activity_register_protol, LAYOUT_ACTIVITYREGISTERPROTOL);
    LAYOUT_IDS.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    LAYOUT_IDS.put(R.layout.include_common_header, LAYOUT_INCLUDECOMMONHEADER);
    LAYOUT_IDS.put(R.layout.layout_user_info_manage, LAYOUT_LAYOUTUSERINFOMANAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_user_info yields 2 and picks the second case; an unregistered
    // layout yields 0 and falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this module owns, a missing tag is an error rather than a miss, so it throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYREGISTERPROTOL: {
            // The tag must equal this exact string; calling equals on the literal also works when
            // the tag is not a String.
            if ("layout/activity_register_protol_0".equals(tag)) {
              return new ActivityRegisterProtolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_protol is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERINFO: {
            if ("layout/fragment_user_info_0".equals(tag)) {
              return new FragmentUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECOMMONHEADER: {
            if ("layout/include_common_header_0".equals(tag)) {
              return new IncludeCommonHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_common_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTUSERINFOMANAGE: {
            if ("layout/layout_user_info_manage_0".equals(tag)) {
              return new LayoutUserInfoManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_user_info_manage is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutId is not in LAYOUT_IDS, since all four cases either return or
    // throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read.
    if(views == null || views.length == 0) {
    return null;
  }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // None of the four layouts has a case here, so a tagged multi-view root still yields null;
        // only a null tag throws.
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
    // For example, "layout/include_common_header_0" returns R.layout.include_common_header; an
    // unknown tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the three library mappers are listed here; feature-module mappers are not.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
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

  /**
   * Keys are the same tag strings that getDataBinder compares against, so the two tables must stay
   * in step when layouts are added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_register_protol_0", R.layout.activity_register_protol);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/include_common_header_0", R.layout.include_common_header);
      sKeys.put("layout/layout_user_info_manage_0", R.layout.layout_user_info_manage);
    }
  }
}
