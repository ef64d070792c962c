/*
 * Supplies the Receipt held by a ReceiptModule. Each get() calls the module's getReceipt and
 * returns the instance the module was built with.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.Receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptModule_GetReceiptFactory implements Factory<Receipt> {
  private final ReceiptModule module;

  public ReceiptModule_GetReceiptFactory(ReceiptModule module) {
    this.module = module;
  }

  @Override
  public Receipt get() {
    return getReceipt(module);
  }

  public static ReceiptModule_GetReceiptFactory create(ReceiptModule module) {
    return new ReceiptModule_GetReceiptFactory(module);
  }

  public static Receipt getReceipt(ReceiptModule instance) {
    // A module built with a null Receipt makes this throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getReceipt(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
