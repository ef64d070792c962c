/*
 * Supplies the ViewService that AddReceiptActivityModule holds as the "createdReceipt" binding.
 * get() goes through the static provideCreatedReceiptViewService, which reads the value from the
 * module and throws if it is null.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReceiptActivityModule_ProvideCreatedReceiptViewServiceFactory implements Factory<ViewService> {
  private final AddReceiptActivityModule module;

  public AddReceiptActivityModule_ProvideCreatedReceiptViewServiceFactory(
      AddReceiptActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewService get() {
    // No other dependencies are resolved; the value comes only from the module.
    return provideCreatedReceiptViewService(module);
  }

  public static AddReceiptActivityModule_ProvideCreatedReceiptViewServiceFactory create(
      AddReceiptActivityModule module) {
    return new AddReceiptActivityModule_ProvideCreatedReceiptViewServiceFactory(module);
  }

  public static ViewService provideCreatedReceiptViewService(AddReceiptActivityModule instance) {
    // If the module returns a null ViewService, a NullPointerException with the message below is
    // thrown.
    return Preconditions.checkNotNull(
        instance.provideCreatedReceiptViewService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
