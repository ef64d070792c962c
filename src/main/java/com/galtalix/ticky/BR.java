/*
 * Assigns an integer id to each bindable property name used by the app's bindings, numbered from 0
 * upward in alphabetical order. DataBinderMapperImpl.InnerBrLookup maps the same numbers back to
 * the same names, so an id added or changed here must be changed there too.
 */
package com.galtalix.ticky;

public class BR {
  /**
   * Id 0 is the data-binding library's reserved id, used to signal that every property changed at
   * once.
   */
  public static final int _all = 0;

  public static final int adsPurchased = 1;

  public static final int bg = 2;

  public static final int categories = 3;

  public static final int category = 4;

  public static final int cloudSyncPurchased = 5;

  public static final int description = 6;

  public static final int endDate = 7;

  public static final int image = 8;

  public static final int isEdit = 9;

  public static final int itemBinding = 10;

  public static final int items = 11;

  public static final int list = 12;

  public static final int loading = 13;

  public static final int name = 14;

  public static final int notification = 15;

  public static final int partying = 16;

  public static final int place = 17;

  public static final int receipt = 18;

  public static final int receiptsCount = 19;

  public static final int receiptsLimit = 20;

  public static final int removeAdsPrice = 21;

  public static final int selectable = 22;

  public static final int selected = 23;

  public static final int startDate = 24;

  public static final int subscriptionPrice = 25;

  public static final int syncing = 26;

  public static final int text = 27;

  public static final int view = 28;

  public static final int vm = 29;
}
