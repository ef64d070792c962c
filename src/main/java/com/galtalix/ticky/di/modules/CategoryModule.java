/*
 * Holds the Category passed to its constructor and offers it for injection, returning that same
 * instance on every request.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.Category;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoryModule {

    private Category category;

    public CategoryModule(Category category) {
        this.category = category;
    }

    @Provides
    protected Category getCategory() {
        return category;
    }
}
