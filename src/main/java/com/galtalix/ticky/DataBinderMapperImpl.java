/*
 * Maps this module's layout resources to their generated binding classes for the data-binding
 * runtime. A static table turns each layout resource id into a small local number from 1 to 21.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId runs the other
 * way, from tag to resource id, and convertBrIdToString turns BR ids back into property names.
 * collectDependencies returns five further mappers from other packages, and the lookup tables are
 * filled once, on class initialisation, and only read afterwards.
 */
package com.galtalix.ticky;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.databinding.ActivityAddReceiptBindingImpl;
import com.galtalix.ticky.databinding.ActivityCategoriesPickerBindingImpl;
import com.galtalix.ticky.databinding.ActivityLoginBindingImpl;
import com.galtalix.ticky.databinding.ActivityMainBindingImpl;
import com.galtalix.ticky.databinding.ActivityPagerLoginBindingImpl;
import com.galtalix.ticky.databinding.ActivityPurchasesBindingImpl;
import com.galtalix.ticky.databinding.ActivityReceiptPhotoBindingImpl;
import com.galtalix.ticky.databinding.ActivityReceiptsFilterBindingImpl;
import com.galtalix.ticky.databinding.ActivityTutorialBindingImpl;
import com.galtalix.ticky.databinding.ActivityWelcomeBackBindingImpl;
import com.galtalix.ticky.databinding.DialogPickerImageSourceBindingImpl;
import com.galtalix.ticky.databinding.DialogPickerNotificationsBindingImpl;
import com.galtalix.ticky.databinding.EmptyBindingImpl;
import com.galtalix.ticky.databinding.FragmentLoginBindingImpl;
import com.galtalix.ticky.databinding.FragmentTutorialBindingImpl;
import com.galtalix.ticky.databinding.ListCategoriesCellBindingImpl;
import com.galtalix.ticky.databinding.ListCategoriesSimpleCellBindingImpl;
import com.galtalix.ticky.databinding.ListNotificationsCellBindingImpl;
import com.galtalix.ticky.databinding.ListReceiptsCellBindingImpl;
import com.galtalix.ticky.databinding.ListReceiptsHeaderCellBindingImpl;
import com.galtalix.ticky.databinding.PartialEmptyListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout this
   * mapper does not know. A new layout needs a new number, a lookup entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYADDRECEIPT = 1;

  private static final int LAYOUT_ACTIVITYCATEGORIESPICKER = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPAGERLOGIN = 5;

  private static final int LAYOUT_ACTIVITYPURCHASES = 6;

  private static final int LAYOUT_ACTIVITYRECEIPTPHOTO = 7;

  private static final int LAYOUT_ACTIVITYRECEIPTSFILTER = 8;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 9;

  private static final int LAYOUT_ACTIVITYWELCOMEBACK = 10;

  private static final int LAYOUT_DIALOGPICKERIMAGESOURCE = 11;

  private static final int LAYOUT_DIALOGPICKERNOTIFICATIONS = 12;

  private static final int LAYOUT_EMPTY = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 15;

  private static final int LAYOUT_LISTCATEGORIESCELL = 16;

  private static final int LAYOUT_LISTCATEGORIESSIMPLECELL = 17;

  private static final int LAYOUT_LISTNOTIFICATIONSCELL = 18;

  private static final int LAYOUT_LISTRECEIPTSCELL = 19;

  private static final int LAYOUT_LISTRECEIPTSHEADERCELL = 20;

  private static final int LAYOUT_PARTIALEMPTYLIST = 21;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the initial capacity of 21
   * matches the number of entries put in the static block, so they fit without resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each layout resource is put once, so no later entry overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receipt, LAYOUT_ACTIVITYADDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories_picker, LAYOUT_ACTIVITYCATEGORIESPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pager_login, LAYOUT_ACTIVITYPAGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchases, LAYOUT_ACTIVITYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_photo, LAYOUT_ACTIVITYRECEIPTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipts_filter, LAYOUT_ACTIVITYRECEIPTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_back, LAYOUT_ACTIVITYWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_image_source, LAYOUT_DIALOGPICKERIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_notifications, LAYOUT_DIALOGPICKERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_categories_cell, LAYOUT_LISTCATEGORIESCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_categories_simple_cell, LAYOUT_LISTCATEGORIESSIMPLECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_notifications_cell, LAYOUT_LISTNOTIFICATIONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_receipts_cell, LAYOUT_LISTRECEIPTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_receipts_header_cell, LAYOUT_LISTRECEIPTSHEADERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_empty_list, LAYOUT_PARTIALEMPTYLIST);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.activity_main
   * looks up local number 4, the switch reaches LAYOUT_ACTIVITYMAIN, the tag
   * "layout/activity_main_0" matches, and a new ActivityMainBindingImpl wraps the view. A layout
   * id from outside the table looks up 0 and falls through to null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts may be untagged.
      // A known layout with no tag fails with RuntimeException before it reaches the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so only the exact string with the _0 suffix
      // passes. Every case either returns a new binding or throws, and none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRECEIPT: {
          if ("layout/activity_add_receipt_0".equals(tag)) {
            // The constructor receives the component and view unchanged, and this mapper keeps no
            // reference to the binding it returns.
            return new ActivityAddReceiptBindingImpl(component, view);
          }
          // A known layout whose view carries a different tag, for example one naming another
          // layout, throws IllegalArgumentException with the received tag instead of returning
          // null.
          throw new IllegalArgumentException("The tag for activity_add_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIESPICKER: {
          if ("layout/activity_categories_picker_0".equals(tag)) {
            return new ActivityCategoriesPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGERLOGIN: {
          if ("layout/activity_pager_login_0".equals(tag)) {
            return new ActivityPagerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pager_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASES: {
          if ("layout/activity_purchases_0".equals(tag)) {
            return new ActivityPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTPHOTO: {
          if ("layout/activity_receipt_photo_0".equals(tag)) {
            return new ActivityReceiptPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTSFILTER: {
          if ("layout/activity_receipts_filter_0".equals(tag)) {
            return new ActivityReceiptsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipts_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEBACK: {
          if ("layout/activity_welcome_back_0".equals(tag)) {
            return new ActivityWelcomeBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERIMAGESOURCE: {
          if ("layout/dialog_picker_image_source_0".equals(tag)) {
            return new DialogPickerImageSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_image_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERNOTIFICATIONS: {
          if ("layout/dialog_picker_notifications_0".equals(tag)) {
            return new DialogPickerNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY: {
          if ("layout/empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCATEGORIESCELL: {
          if ("layout/list_categories_cell_0".equals(tag)) {
            return new ListCategoriesCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_categories_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCATEGORIESSIMPLECELL: {
          if ("layout/list_categories_simple_cell_0".equals(tag)) {
            return new ListCategoriesSimpleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_categories_simple_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNOTIFICATIONSCELL: {
          if ("layout/list_notifications_cell_0".equals(tag)) {
            return new ListNotificationsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_notifications_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRECEIPTSCELL: {
          if ("layout/list_receipts_cell_0".equals(tag)) {
            return new ListReceiptsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_receipts_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRECEIPTSHEADERCELL: {
          if ("layout/list_receipts_header_cell_0".equals(tag)) {
            return new ListReceiptsHeaderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_receipts_header_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALEMPTYLIST: {
          if ("layout/partial_empty_list_0".equals(tag)) {
            return new PartialEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_empty_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every switch case returns or throws and
    // the table holds no number above 21.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array yields null before any lookup. For a layout in the
   * table, only views[0] is inspected, and a missing tag throws RuntimeException. No case then
   * constructs a binding, so every input that does not throw ends in null, whether or not the
   * layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/empty_0" gives R.layout.empty. A null tag,
   * or one not in InnerLayoutIdLookup such as "layout/empty_1", gives 0. The null check on tmpVal
   * avoids a NullPointerException when unboxing the missing Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name through InnerBrLookup: 29 gives "vm" and 0 gives "_all".
   * SparseArray.get returns null for an id with no entry, such as 30, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates five new mapper instances on each call, in a fixed order; the capacity of 5 matches
   * the five adds. Fully qualified names are needed because each of these classes has the same
   * simple name, DataBinderMapperImpl, as this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.scanlibrary.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR names in a nested class, so the table is built only when the class is first used,
   * which the Java runtime does once and thread-safely. Keys and names copy the constants in BR,
   * so a change there needs the same change here. The capacity of 30 matches the 30 entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adsPurchased");
      sKeys.put(2, "bg");
      sKeys.put(3, "categories");
      sKeys.put(4, "category");
      sKeys.put(5, "cloudSyncPurchased");
      sKeys.put(6, "description");
      sKeys.put(7, "endDate");
      sKeys.put(8, "image");
      sKeys.put(9, "isEdit");
      sKeys.put(10, "itemBinding");
      sKeys.put(11, "items");
      sKeys.put(12, "list");
      sKeys.put(13, "loading");
      sKeys.put(14, "name");
      sKeys.put(15, "notification");
      sKeys.put(16, "partying");
      sKeys.put(17, "place");
      sKeys.put(18, "receipt");
      sKeys.put(19, "receiptsCount");
      sKeys.put(20, "receiptsLimit");
      sKeys.put(21, "removeAdsPrice");
      sKeys.put(22, "selectable");
      sKeys.put(23, "selected");
      sKeys.put(24, "startDate");
      sKeys.put(25, "subscriptionPrice");
      sKeys.put(26, "syncing");
      sKeys.put(27, "text");
      sKeys.put(28, "view");
      sKeys.put(29, "vm");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also built on first use. Its keys are the same 21 tag
   * strings the switch in getDataBinder accepts, so adding a layout means adding it here, in
   * INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_add_receipt_0", R.layout.activity_add_receipt);
      sKeys.put("layout/activity_categories_picker_0", R.layout.activity_categories_picker);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pager_login_0", R.layout.activity_pager_login);
      sKeys.put("layout/activity_purchases_0", R.layout.activity_purchases);
      sKeys.put("layout/activity_receipt_photo_0", R.layout.activity_receipt_photo);
      sKeys.put("layout/activity_receipts_filter_0", R.layout.activity_receipts_filter);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_welcome_back_0", R.layout.activity_welcome_back);
      sKeys.put("layout/dialog_picker_image_source_0", R.layout.dialog_picker_image_source);
      sKeys.put("layout/dialog_picker_notifications_0", R.layout.dialog_picker_notifications);
      sKeys.put("layout/empty_0", R.layout.empty);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/list_categories_cell_0", R.layout.list_categories_cell);
      sKeys.put("layout/list_categories_simple_cell_0", R.layout.list_categories_simple_cell);
      sKeys.put("layout/list_notifications_cell_0", R.layout.list_notifications_cell);
      sKeys.put("layout/list_receipts_cell_0", R.layout.list_receipts_cell);
      sKeys.put("layout/list_receipts_header_cell_0", R.layout.list_receipts_header_cell);
      sKeys.put("layout/partial_empty_list_0", R.layout.partial_empty_list);
    }
  }
}
