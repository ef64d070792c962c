/*
 * Subcomponent for ReceiptsFilterActivity. Like the category picker's, it injects the activity and
 * creates CategoryComponent children for category view models.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.di.modules.CategoryModule;
import com.galtalix.ticky.di.modules.ReceiptsFilterActivityModule;
import com.galtalix.ticky.presentation.activities.ReceiptsFilterActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ReceiptsFilterActivityModule.class)
public interface ReceiptsFilterActivityComponent {
    CategoryComponent categoryComponent(CategoryModule module);

    void inject(ReceiptsFilterActivity activity);
}
