/*
 * Subcomponent whose only job is to supply a CategoryViewModel built from the bindings of the
 * given CategoryModule.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.CategoryModule;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;

import dagger.Subcomponent;

@Subcomponent(modules = CategoryModule.class)
public interface CategoryComponent {
    // view models
    CategoryViewModel categoryViewModel ();
}
