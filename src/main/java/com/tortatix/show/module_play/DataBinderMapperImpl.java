/*
 * Connects this module's layout resources to their data-binding classes, in both directions.
 * getDataBinder maps an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 14. It then checks the root view's tag and builds the matching binding. getLayoutId runs the
 * other way, from a tag string through InnerLayoutIdLookup back to the resource id.
 * convertBrIdToString turns a binding variable id into its name. All lookup tables are static and
 * are filled once in static initializers. collectDependencies supplies the library mappers this
 * module relies on.
 */
package com.tortatix.show.module_play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_play.databinding.DialogVoiceApplyListLayoutBindingImpl;
import com.tortatix.show.module_play.databinding.DialogVoiceSelectModeLayoutBindingImpl;
import com.tortatix.show.module_play.databinding.DialogVoiceSimpleListBindingImpl;
import com.tortatix.show.module_play.databinding.DialogVoiceUserListLayoutBindingImpl;
import com.tortatix.show.module_play.databinding.FragmentBigWannerStep1BindingImpl;
import com.tortatix.show.module_play.databinding.FragmentBigWannerStep2BindingImpl;
import com.tortatix.show.module_play.databinding.FragmentBigWannerStep3BindingImpl;
import com.tortatix.show.module_play.databinding.IncludeBigWannerTopBindingImpl;
import com.tortatix.show.module_play.databinding.ItemBigWannerUserBindingImpl;
import com.tortatix.show.module_play.databinding.PlayIncludeHostHeadCommonBindingImpl;
import com.tortatix.show.module_play.databinding.PlayIncludeHostHeadProBindingImpl;
import com.tortatix.show.module_play.databinding.PlayLandscapeActivityBindingImpl;
import com.tortatix.show.module_play.databinding.VoiceModeItemBindingImpl;
import com.tortatix.show.module_play.databinding.VoiceVisitItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That way 0
   * can only mean "not one of this module's layouts".
   */
  public static final int LAYOUT_DIALOGVOICEAPPLYLISTLAYOUT = 1;

  public static final int LAYOUT_DIALOGVOICESELECTMODELAYOUT = 2;

  public static final int LAYOUT_DIALOGVOICESIMPLELIST = 3;

  public static final int LAYOUT_DIALOGVOICEUSERLISTLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTBIGWANNERSTEP1 = 5;

  public static final int LAYOUT_FRAGMENTBIGWANNERSTEP2 = 6;

  public static final int LAYOUT_FRAGMENTBIGWANNERSTEP3 = 7;

  public static final int LAYOUT_INCLUDEBIGWANNERTOP = 8;

  public static final int LAYOUT_ITEMBIGWANNERUSER = 9;

  public static final int LAYOUT_PLAYINCLUDEHOSTHEADCOMMON = 10;

  public static final int LAYOUT_PLAYINCLUDEHOSTHEADPRO = 11;

  public static final int LAYOUT_PLAYLANDSCAPEACTIVITY = 12;

  public static final int LAYOUT_VOICEMODEITEM = 13;

  public static final int LAYOUT_VOICEVISITITEMLAYOUT = 14;

  /**
   * Translates R.layout ids into the local numbers above. Its capacity of 14 matches the 14
   * entries the static block adds before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout must be registered in three places to resolve: here, as a case in getDataBinder,
    // and in InnerLayoutIdLookup. Leaving out any one makes that layout's lookup fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_apply_list_layout, LAYOUT_DIALOGVOICEAPPLYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_select_mode_layout, LAYOUT_DIALOGVOICESELECTMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_simple_list, LAYOUT_DIALOGVOICESIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_user_list_layout, LAYOUT_DIALOGVOICEUSERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_wanner_step1, LAYOUT_FRAGMENTBIGWANNERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_wanner_step2, LAYOUT_FRAGMENTBIGWANNERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_wanner_step3, LAYOUT_FRAGMENTBIGWANNERSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_big_wanner_top, LAYOUT_INCLUDEBIGWANNERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_wanner_user, LAYOUT_ITEMBIGWANNERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_include_host_head_common, LAYOUT_PLAYINCLUDEHOSTHEADCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_include_host_head_pro, LAYOUT_PLAYINCLUDEHOSTHEADPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_landscape_activity, LAYOUT_PLAYLANDSCAPEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_mode_item, LAYOUT_VOICEMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_visit_item_layout, LAYOUT_VOICEVISITITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with four mappers, so the initial capacity is exact.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortatix.show.libcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id selects the case, and the view's tag
   * must equal that layout's expected tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module gets 0 from the table, skips the tag check and falls
    // through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Any layout this module knows must carry a tag, so an untagged view fails here before the
        // case match.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case uses an exact string comparison. For example, dialog_voice_apply_list_layout
        // resolves to local 1 and passes only when the tag is
        // "layout/dialog_voice_apply_list_layout_0". Any other tag throws
        // IllegalArgumentException, and the message includes the tag that was received.
        case  LAYOUT_DIALOGVOICEAPPLYLISTLAYOUT: {
          if ("layout/dialog_voice_apply_list_layout_0".equals(tag)) {
            return new DialogVoiceApplyListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_apply_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICESELECTMODELAYOUT: {
          if ("layout/dialog_voice_select_mode_layout_0".equals(tag)) {
            return new DialogVoiceSelectModeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_select_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICESIMPLELIST: {
          if ("layout/dialog_voice_simple_list_0".equals(tag)) {
            return new DialogVoiceSimpleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICEUSERLISTLAYOUT: {
          if ("layout/dialog_voice_user_list_layout_0".equals(tag)) {
            return new DialogVoiceUserListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_user_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGWANNERSTEP1: {
          if ("layout/fragment_big_wanner_step1_0".equals(tag)) {
            return new FragmentBigWannerStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_wanner_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGWANNERSTEP2: {
          if ("layout/fragment_big_wanner_step2_0".equals(tag)) {
            return new FragmentBigWannerStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_wanner_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGWANNERSTEP3: {
          if ("layout/fragment_big_wanner_step3_0".equals(tag)) {
            return new FragmentBigWannerStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_wanner_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBIGWANNERTOP: {
          if ("layout/include_big_wanner_top_0".equals(tag)) {
            return new IncludeBigWannerTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_big_wanner_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGWANNERUSER: {
          if ("layout/item_big_wanner_user_0".equals(tag)) {
            return new ItemBigWannerUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_big_wanner_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINCLUDEHOSTHEADCOMMON: {
          if ("layout/play_include_host_head_common_0".equals(tag)) {
            return new PlayIncludeHostHeadCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_include_host_head_common is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINCLUDEHOSTHEADPRO: {
          if ("layout/play_include_host_head_pro_0".equals(tag)) {
            return new PlayIncludeHostHeadProBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_include_host_head_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLANDSCAPEACTIVITY: {
          if ("layout/play_landscape_activity_0".equals(tag)) {
            return new PlayLandscapeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_landscape_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEMODEITEM: {
          if ("layout/voice_mode_item_0".equals(tag)) {
            return new VoiceModeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_mode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEVISITITEMLAYOUT: {
          if ("layout/voice_visit_item_layout_0".equals(tag)) {
            return new VoiceVisitItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_visit_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. Only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // With a null or empty array there is no view to read a tag from, so it returns null right
      // away.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that gets past the tag check, this variant returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer or null. Unboxing is only safe after the null check, so null
    // becomes 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not registered in InnerBrLookup, so unknown ids come
    // back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable names indexed by their numeric ids 0 to 6, with "_all" at 0. The capacity of
   * 8 leaves room above the seven entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      sKeys.put(5, "clickEvent");
      sKeys.put(6, "data");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, so both paths have to stay
   * in sync when a layout is added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/dialog_voice_apply_list_layout_0", R.layout.dialog_voice_apply_list_layout);
      sKeys.put("layout/dialog_voice_select_mode_layout_0", R.layout.dialog_voice_select_mode_layout);
      sKeys.put("layout/dialog_voice_simple_list_0", R.layout.dialog_voice_simple_list);
      sKeys.put("layout/dialog_voice_user_list_layout_0", R.layout.dialog_voice_user_list_layout);
      sKeys.put("layout/fragment_big_wanner_step1_0", R.layout.fragment_big_wanner_step1);
      sKeys.put("layout/fragment_big_wanner_step2_0", R.layout.fragment_big_wanner_step2);
      sKeys.put("layout/fragment_big_wanner_step3_0", R.layout.fragment_big_wanner_step3);
      sKeys.put("layout/include_big_wanner_top_0", R.layout.include_big_wanner_top);
      sKeys.put("layout/item_big_wanner_user_0", R.layout.item_big_wanner_user);
      sKeys.put("layout/play_include_host_head_common_0", R.layout.play_include_host_head_common);
      sKeys.put("layout/play_include_host_head_pro_0", R.layout.play_include_host_head_pro);
      sKeys.put("layout/play_landscape_activity_0", R.layout.play_landscape_activity);
      sKeys.put("layout/voice_mode_item_0", R.layout.voice_mode_item);
      sKeys.put("layout/voice_visit_item_layout_0", R.layout.voice_visit_item_layout);
    }
  }
}
