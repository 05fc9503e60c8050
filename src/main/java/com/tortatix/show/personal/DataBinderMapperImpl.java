/*
 * Resolves data-binding classes for this module's thirteen layouts. getDataBinder turns an
 * R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against that layout's expected tag, and builds the matching binding class; getLayoutId runs the
 * other way, from tag string to R.layout id. convertBrIdToString maps BR property ids back to
 * names, and collectDependencies lists the mappers of other modules whose bindings this one also
 * needs. All lookup tables are static and filled once in static initialisers, so the mapper holds
 * no per-instance state.
 */
package com.tortatix.show.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.personal.databinding.PersonLiveCoverPictureActivityBindingImpl;
import com.tortatix.show.personal.databinding.PersonalAboutActivityBindingImpl;
import com.tortatix.show.personal.databinding.PersonalActivityBindingImpl;
import com.tortatix.show.personal.databinding.PersonalActivityFansBadgeManagerBindingImpl;
import com.tortatix.show.personal.databinding.PersonalActivityFansManagerBindingImpl;
import com.tortatix.show.personal.databinding.PersonalActivityFeedBackBindingImpl;
import com.tortatix.show.personal.databinding.PersonalActivityLotteryRecordBindingImpl;
import com.tortatix.show.personal.databinding.PersonalAdapterLiveDataBindingImpl;
import com.tortatix.show.personal.databinding.PersonalDatePickDialogBindingImpl;
import com.tortatix.show.personal.databinding.PersonalItemFansManagerBindingImpl;
import com.tortatix.show.personal.databinding.PersonalItemLotteryRecordBindingImpl;
import com.tortatix.show.personal.databinding.PersonalLiveDataActivityBindingImpl;
import com.tortatix.show.personal.databinding.PersonalSettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  public static final int LAYOUT_PERSONLIVECOVERPICTUREACTIVITY = 1;

  public static final int LAYOUT_PERSONALABOUTACTIVITY = 2;

  public static final int LAYOUT_PERSONALACTIVITY = 3;

  public static final int LAYOUT_PERSONALACTIVITYFANSBADGEMANAGER = 4;

  public static final int LAYOUT_PERSONALACTIVITYFANSMANAGER = 5;

  public static final int LAYOUT_PERSONALACTIVITYFEEDBACK = 6;

  public static final int LAYOUT_PERSONALACTIVITYLOTTERYRECORD = 7;

  public static final int LAYOUT_PERSONALADAPTERLIVEDATA = 8;

  public static final int LAYOUT_PERSONALDATEPICKDIALOG = 9;

  public static final int LAYOUT_PERSONALITEMFANSMANAGER = 10;

  public static final int LAYOUT_PERSONALITEMLOTTERYRECORD = 11;

  public static final int LAYOUT_PERSONALLIVEDATAACTIVITY = 12;

  public static final int LAYOUT_PERSONALSETTINGACTIVITY = 13;

  /**
   * Capacity 13 matches the number of layouts put below; each R.layout id maps to exactly one
   * LAYOUT_ constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once when the class loads, so the table is ready before any getDataBinder call; a
    // layout left out of this block gets 0 from the lookup and falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_live_cover_picture_activity, LAYOUT_PERSONLIVECOVERPICTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_about_activity, LAYOUT_PERSONALABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity, LAYOUT_PERSONALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_fans_badge_manager, LAYOUT_PERSONALACTIVITYFANSBADGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_fans_manager, LAYOUT_PERSONALACTIVITYFANSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_feed_back, LAYOUT_PERSONALACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_lottery_record, LAYOUT_PERSONALACTIVITYLOTTERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_adapter_live_data, LAYOUT_PERSONALADAPTERLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_date_pick_dialog, LAYOUT_PERSONALDATEPICKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_fans_manager, LAYOUT_PERSONALITEMFANSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_lottery_record, LAYOUT_PERSONALITEMLOTTERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_live_data_activity, LAYOUT_PERSONALLIVEDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_activity, LAYOUT_PERSONALSETTINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.personal_about_activity yields 2 and selects the
    // PersonalAboutActivityBindingImpl branch; a layout from another module yields 0 and skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of a foreign layout returns
      // null instead of throwing.
      final Object tag = view.getTag();
      // Checked before the switch, so a missing tag throws RuntimeException rather than the
      // per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts only the tag string ending in _0 for its own layout; any other tag,
      // even one belonging to a different layout of this module, throws IllegalArgumentException
      // naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONLIVECOVERPICTUREACTIVITY: {
          if("layout/person_live_cover_picture_activity_0".equals(tag)) {
            return new PersonLiveCoverPictureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_live_cover_picture_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALABOUTACTIVITY: {
          if("layout/personal_about_activity_0".equals(tag)) {
            return new PersonalAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITY: {
          if("layout/personal_activity_0".equals(tag)) {
            return new PersonalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYFANSBADGEMANAGER: {
          if("layout/personal_activity_fans_badge_manager_0".equals(tag)) {
            return new PersonalActivityFansBadgeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_fans_badge_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYFANSMANAGER: {
          if("layout/personal_activity_fans_manager_0".equals(tag)) {
            return new PersonalActivityFansManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_fans_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYFEEDBACK: {
          if("layout/personal_activity_feed_back_0".equals(tag)) {
            return new PersonalActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYLOTTERYRECORD: {
          if("layout/personal_activity_lottery_record_0".equals(tag)) {
            return new PersonalActivityLotteryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_lottery_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALADAPTERLIVEDATA: {
          if("layout/personal_adapter_live_data_0".equals(tag)) {
            return new PersonalAdapterLiveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_adapter_live_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDATEPICKDIALOG: {
          if("layout/personal_date_pick_dialog_0".equals(tag)) {
            return new PersonalDatePickDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_date_pick_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMFANSMANAGER: {
          if("layout/personal_item_fans_manager_0".equals(tag)) {
            return new PersonalItemFansManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_fans_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMLOTTERYRECORD: {
          if("layout/personal_item_lottery_record_0".equals(tag)) {
            return new PersonalItemLotteryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_lottery_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALLIVEDATAACTIVITY: {
          if("layout/personal_live_data_activity_0".equals(tag)) {
            return new PersonalLiveDataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_live_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALSETTINGACTIVITY: {
          if("layout/personal_setting_activity_0".equals(tag)) {
            return new PersonalSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_setting_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // branch above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] read below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout-id table as the single-view overload, so an unknown layout returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; an untagged first view of a known layout throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload returns null for every
      // layout, including this module's thirteen.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/personal_activity_0" gives R.layout.personal_activity, which getDataBinder
    // then turns into LAYOUT_PERSONALACTIVITY; "layout/personal_activity_1" is absent and gives 0,
    // the null check guarding the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry in InnerBrLookup, since SparseArray.get returns
    // null for missing keys; for example 4 gives "model".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; each call builds new mapper instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is the generated mapper of another module, and the returned list keeps the order
    // they are added in here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortatix.show.libcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR-id-to-name table read by convertBrIdToString; ids 0 to 9 are filled, matching the values
   * declared in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // _all at id 0 stands for every property at once rather than a single field.
      sKeys.put(0, "_all");
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      sKeys.put(5, "clickEvent");
      sKeys.put(6, "personalInfo");
      sKeys.put(7, "imageInfo");
      sKeys.put(8, "liveDataBean");
      sKeys.put(9, "bean");
    }
  }

  /**
   * Tag-to-R.layout table read by getLayoutId; its keys must match the tag strings getDataBinder
   * compares against, or a tag resolved here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys carry the "layout/" prefix and "_0" suffix of the view tag, not the bare layout name.
      sKeys.put("layout/person_live_cover_picture_activity_0", com.tortatix.show.personal.R.layout.person_live_cover_picture_activity);
      sKeys.put("layout/personal_about_activity_0", com.tortatix.show.personal.R.layout.personal_about_activity);
      sKeys.put("layout/personal_activity_0", com.tortatix.show.personal.R.layout.personal_activity);
      sKeys.put("layout/personal_activity_fans_badge_manager_0", com.tortatix.show.personal.R.layout.personal_activity_fans_badge_manager);
      sKeys.put("layout/personal_activity_fans_manager_0", com.tortatix.show.personal.R.layout.personal_activity_fans_manager);
      sKeys.put("layout/personal_activity_feed_back_0", com.tortatix.show.personal.R.layout.personal_activity_feed_back);
      sKeys.put("layout/personal_activity_lottery_record_0", com.tortatix.show.personal.R.layout.personal_activity_lottery_record);
      sKeys.put("layout/personal_adapter_live_data_0", com.tortatix.show.personal.R.layout.personal_adapter_live_data);
      sKeys.put("layout/personal_date_pick_dialog_0", com.tortatix.show.personal.R.layout.personal_date_pick_dialog);
      sKeys.put("layout/personal_item_fans_manager_0", com.tortatix.show.personal.R.layout.personal_item_fans_manager);
      sKeys.put("layout/personal_item_lottery_record_0", com.tortatix.show.personal.R.layout.personal_item_lottery_record);
      sKeys.put("layout/personal_live_data_activity_0", com.tortatix.show.personal.R.layout.personal_live_data_activity);
      sKeys.put("layout/personal_setting_activity_0", com.tortatix.show.personal.R.layout.personal_setting_activity);
    }
  }
}
