/*
 * Dagger factory for ReceiptsTable. One shared factory is created lazily through the holder, and
 * get builds a new table object on each call.
 */
package com.galtalix.ticky.data.db;

import dagger.internal.Factory;

public final class ReceiptsTable_Factory implements Factory<ReceiptsTable> {
  @Override
  public ReceiptsTable get() {
    return newInstance();
  }

  public static ReceiptsTable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptsTable newInstance() {
    return new ReceiptsTable();
  }

  private static final class InstanceHolder {
    private static final ReceiptsTable_Factory INSTANCE = new ReceiptsTable_Factory();
  }
}
