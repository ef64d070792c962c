/*
 * Subcomponent for CategoriesPickerActivity. It injects the activity and creates CategoryComponent
 * children, each from its own CategoryModule, to obtain category view models.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.CategoriesPickerActivityModule;
import com.galtalix.ticky.di.modules.CategoryModule;
import com.galtalix.ticky.presentation.activities.CategoriesPickerActivity;

import dagger.Subcomponent;

@Subcomponent(modules = CategoriesPickerActivityModule.class)
public interface CategoriesPickerActivityComponent {
    CategoryComponent categoryComponent(CategoryModule module);

    void inject(CategoriesPickerActivity activity);
}
