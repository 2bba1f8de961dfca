/*
 * Maps this app's data-binding layouts to their binding classes, so the data binding runtime can
 * inflate a layout and get a typed binding back. A layout resource id is first turned into a small
 * case number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked
 * against the one expected for that layout, and only then is the matching *BindingImpl built. The
 * reverse path, from a tag string to a resource id, goes through LayoutIds, and binding variable
 * ids become names through InnerBrLookup. The three tables are static and filled once when their
 * class loads, and collectDependencies lists other modules' mappers for layouts not known here.
 */
package com.talrivel.yan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrivel.yan.databinding.ActivityCameraAlbumBindingImpl;
import com.talrivel.yan.databinding.ActivityCameraBindingImpl;
import com.talrivel.yan.databinding.ActivityFeedbackBindingImpl;
import com.talrivel.yan.databinding.ActivityGuideBindingImpl;
import com.talrivel.yan.databinding.ActivityHowFindBindingImpl;
import com.talrivel.yan.databinding.ActivityLoginBindingImpl;
import com.talrivel.yan.databinding.ActivityMainBindingImpl;
import com.talrivel.yan.databinding.ActivityOauthBindingImpl;
import com.talrivel.yan.databinding.ActivityPdfPreviewBindingImpl;
import com.talrivel.yan.databinding.ActivityPrivacySettingBindingImpl;
import com.talrivel.yan.databinding.ActivityResultBindingImpl;
import com.talrivel.yan.databinding.ActivityScanBindingImpl;
import com.talrivel.yan.databinding.ActivitySplashAdBindingImpl;
import com.talrivel.yan.databinding.ActivitySplashBindingImpl;
import com.talrivel.yan.databinding.ActivityTransparentLoginBindingImpl;
import com.talrivel.yan.databinding.ActivityVipBindingImpl;
import com.talrivel.yan.databinding.ActivityWebBindingImpl;
import com.talrivel.yan.databinding.DialogAgreementBindingImpl;
import com.talrivel.yan.databinding.DialogPermissionRequestBindingImpl;
import com.talrivel.yan.databinding.DialogPermissionTipsBindingImpl;
import com.talrivel.yan.databinding.FragmentDetectionBindingImpl;
import com.talrivel.yan.databinding.FragmentGuideBindingImpl;
import com.talrivel.yan.databinding.FragmentMineBindingImpl;
import com.talrivel.yan.databinding.FragmentScanBindingImpl;
import com.talrivel.yan.databinding.FragmentScanChildBindingImpl;
import com.talrivel.yan.databinding.FragmentWebBindingImpl;
import com.talrivel.yan.databinding.ItemDetectionBindingImpl;
import com.talrivel.yan.databinding.ItemDeviceBindingImpl;
import com.talrivel.yan.databinding.ItemFindBindingImpl;
import com.talrivel.yan.databinding.ItemFindOtherBindingImpl;
import com.talrivel.yan.databinding.ItemMineBindingImpl;
import com.talrivel.yan.databinding.ItemNewsBindingImpl;
import com.talrivel.yan.databinding.ItemPrivacySetBindingImpl;
import com.talrivel.yan.databinding.ItemVipBindingImpl;
import com.talrivel.yan.databinding.ItemVipFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so all instances behave the same and every lookup reads the static
 * tables. Adding a layout means adding it to LayoutIds, giving it a new number in
 * INTERNAL_LAYOUT_ID_LOOKUP, and adding a matching case in getDataBinder. The tag string must be
 * identical in all three places.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Nested so its map is built only when the class is first touched. In this file that happens on
   * the first getLayoutId call, not when the outer class loads.
   */
  public static final class LayoutIds {
    /**
     * Keys are the full tag strings, suffix included, and values are resource ids from R.layout.
     * An initial capacity of 35 gives a 64-slot table with a resize threshold of 48, so the 35
     * entries go in without rehashing.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(35);
    static {
      // Each key must be the same string that the case for that layout in getDataBinder compares
      // against. If a key drifts from it, getLayoutId and getDataBinder disagree about the same
      // view.
      layoutIds.put("layout/activity_camera_0", com.talrivel.yan.R.layout.activity_camera);
      layoutIds.put("layout/activity_camera_album_0", com.talrivel.yan.R.layout.activity_camera_album);
      layoutIds.put("layout/activity_feedback_0", com.talrivel.yan.R.layout.activity_feedback);
      layoutIds.put("layout/activity_guide_0", com.talrivel.yan.R.layout.activity_guide);
      layoutIds.put("layout/activity_how_find_0", com.talrivel.yan.R.layout.activity_how_find);
      layoutIds.put("layout/activity_login_0", com.talrivel.yan.R.layout.activity_login);
      layoutIds.put("layout/activity_main_0", com.talrivel.yan.R.layout.activity_main);
      layoutIds.put("layout/activity_oauth_0", com.talrivel.yan.R.layout.activity_oauth);
      layoutIds.put("layout/activity_pdf_preview_0", com.talrivel.yan.R.layout.activity_pdf_preview);
      layoutIds.put("layout/activity_privacy_setting_0", com.talrivel.yan.R.layout.activity_privacy_setting);
      layoutIds.put("layout/activity_result_0", com.talrivel.yan.R.layout.activity_result);
      layoutIds.put("layout/activity_scan_0", com.talrivel.yan.R.layout.activity_scan);
      layoutIds.put("layout/activity_splash_0", com.talrivel.yan.R.layout.activity_splash);
      layoutIds.put("layout/activity_splash_ad_0", com.talrivel.yan.R.layout.activity_splash_ad);
      layoutIds.put("layout/activity_transparent_login_0", com.talrivel.yan.R.layout.activity_transparent_login);
      layoutIds.put("layout/activity_vip_0", com.talrivel.yan.R.layout.activity_vip);
      layoutIds.put("layout/activity_web_0", com.talrivel.yan.R.layout.activity_web);
      layoutIds.put("layout/dialog_agreement_0", com.talrivel.yan.R.layout.dialog_agreement);
      layoutIds.put("layout/dialog_permission_request_0", com.talrivel.yan.R.layout.dialog_permission_request);
      layoutIds.put("layout/dialog_permission_tips_0", com.talrivel.yan.R.layout.dialog_permission_tips);
      layoutIds.put("layout/fragment_detection_0", com.talrivel.yan.R.layout.fragment_detection);
      layoutIds.put("layout/fragment_guide_0", com.talrivel.yan.R.layout.fragment_guide);
      layoutIds.put("layout/fragment_mine_0", com.talrivel.yan.R.layout.fragment_mine);
      layoutIds.put("layout/fragment_scan_0", com.talrivel.yan.R.layout.fragment_scan);
      layoutIds.put("layout/fragment_scan_child_0", com.talrivel.yan.R.layout.fragment_scan_child);
      layoutIds.put("layout/fragment_web_0", com.talrivel.yan.R.layout.fragment_web);
      layoutIds.put("layout/item_detection_0", com.talrivel.yan.R.layout.item_detection);
      layoutIds.put("layout/item_device_0", com.talrivel.yan.R.layout.item_device);
      layoutIds.put("layout/item_find_0", com.talrivel.yan.R.layout.item_find);
      layoutIds.put("layout/item_find_other_0", com.talrivel.yan.R.layout.item_find_other);
      layoutIds.put("layout/item_mine_0", com.talrivel.yan.R.layout.item_mine);
      layoutIds.put("layout/item_news_0", com.talrivel.yan.R.layout.item_news);
      layoutIds.put("layout/item_privacy_set_0", com.talrivel.yan.R.layout.item_privacy_set);
      layoutIds.put("layout/item_vip_0", com.talrivel.yan.R.layout.item_vip);
      layoutIds.put("layout/item_vip_function_0", com.talrivel.yan.R.layout.item_vip_function);
    }
  }

  /**
   * Turns an R.layout id into the case number used by the switch in getDataBinder, from 1 to 35
   * with no gaps or repeats. SparseIntArray.get returns 0 for a missing key, so numbering starts
   * at 1 and 0 stays free to mean the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled in the outer class's static initializer, so the table is complete before any instance
    // method can run. Entries follow the same order as LayoutIds, and each number here must equal
    // the case label whose tag names the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_camera, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_camera_album, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_feedback, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_guide, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_how_find, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_login, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_main, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_oauth, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_pdf_preview, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_privacy_setting, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_result, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_scan, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_splash, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_splash_ad, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_transparent_login, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_vip, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.activity_web, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.dialog_agreement, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.dialog_permission_request, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.dialog_permission_tips, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.fragment_detection, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.fragment_guide, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.fragment_mine, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.fragment_scan, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.fragment_scan_child, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.fragment_web, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_detection, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_device, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_find, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_find_other, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_mine, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_news, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_privacy_set, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_vip, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrivel.yan.R.layout.item_vip_function, 35);
  }

  /**
   * Builds the binding for one inflated root view. For example, a layoutId of
   * R.layout.activity_main looks up 7; case 7 sees the tag "layout/activity_main_0" and returns a
   * new ActivityMainBindingImpl for that view and component. A layout id not in the table gives
   * null rather than an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0 here, not as an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 35 reach the tag check; anything else falls through to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The layout id alone is not enough: the tag
      // must name the same layout.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is a hard error rather than a miss, so this view
      // is not passed on as unhandled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls into the next. A number with no case
      // would skip the switch and reach return null.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal handles any tag type. A tag that is not a String, or a
          // String for another layout such as "layout/activity_main_0" arriving under case 1, is
          // simply unequal and leads to the throw below.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(view, component);
          }
          // The message includes the tag actually found, so a mismatch between the layout id and
          // the view can be traced.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_camera_album_0".equals(tag)) {
            return new ActivityCameraAlbumBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_album is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_how_find_0".equals(tag)) {
            return new ActivityHowFindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_how_find is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_oauth_0".equals(tag)) {
            return new ActivityOauthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_oauth is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_pdf_preview_0".equals(tag)) {
            return new ActivityPdfPreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_transparent_login_0".equals(tag)) {
            return new ActivityTransparentLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_transparent_login is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new DialogPermissionRequestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_detection_0".equals(tag)) {
            return new FragmentDetectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_detection is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_scan_child_0".equals(tag)) {
            return new FragmentScanChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_child is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_detection_0".equals(tag)) {
            return new ItemDetectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_detection is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_find_0".equals(tag)) {
            return new ItemFindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_find_other_0".equals(tag)) {
            return new ItemFindOtherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_find_other is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_privacy_set_0".equals(tag)) {
            return new ItemPrivacySetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_privacy_set is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_vip_function_0".equals(tag)) {
            return new ItemVipFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vip_function is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so a caller can tell
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. Its switch has no cases, so for every
   * layout it returns null. The only other outcome is an exception when a known layout's first
   * view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-absent lookup as the single-view variant, so unknown layouts skip the
    // tag read entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 35 layouts listed above has a case here, so control always leaves the switch
      // and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of LayoutIds: given a tag such as "layout/item_vip_0" it returns R.layout.item_vip. A
   * null tag and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for
   * absence.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Handled before the map lookup so that a null tag gives the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // This read of LayoutIds is the first use of that class, which loads it and fills its map.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Unboxes only when the Integer is non-null, since unboxing a null directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 5 into "viewModel" and 0 into "_all".
   * An id outside 0 to 5 gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Reading InnerBrLookup here is what first loads that class and builds its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts and variables this one does not cover. Each
   * call builds a fresh list and fresh mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx base adapters library; the two after it come from other packages
    // the app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested like LayoutIds, so its table is built on the first convertBrIdToString call rather than
   * when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * Keys are ids 0 to 5 with no gaps, one per binding variable name. Capacity 6 equals the
     * number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", kept apart from the named variables at ids 1 to 5.
      sKeys.put(0, "_all");
      // After "_all", names appear in alphabetical order with ids rising by one.
      sKeys.put(1, "isSelect");
      sKeys.put(2, "item");
      sKeys.put(3, "listener");
      sKeys.put(4, "privacyTitle");
      sKeys.put(5, "viewModel");
    }
  }
}
