/*
 * Declares a module with no provider methods, so it adds no bindings.
 */
package com.galtalix.ticky.di.modules;

import dagger.Module;

@Module
public class CategoriesPickerActivityModule {
}
