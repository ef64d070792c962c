/*
 * Exposes AddReceiptActivityModule's Receipt to Dagger as a Factory that reads the module's
 * receipt on each get().
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.Receipt;

import dagger.internal.Factory;

public final class AddReceiptActivityModule_GetReceiptFactory implements Factory<Receipt> {
  private final AddReceiptActivityModule module;

  public AddReceiptActivityModule_GetReceiptFactory(AddReceiptActivityModule module) {
    this.module = module;
  }

  @Override
  public Receipt get() {
    return getReceipt(module);
  }

  public static AddReceiptActivityModule_GetReceiptFactory create(AddReceiptActivityModule module) {
    return new AddReceiptActivityModule_GetReceiptFactory(module);
  }

  /**
   * Unlike the other module factories, this path has no null check, so a null receipt reaches
   * injection sites as null.
   */
  public static Receipt getReceipt(AddReceiptActivityModule instance) {
    return instance.getReceipt();
  }
}
