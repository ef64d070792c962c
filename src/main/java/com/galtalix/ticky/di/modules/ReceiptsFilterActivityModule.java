/*
 * Holds the ReceiptsFilters passed to its constructor and offers them for injection.
 * provideFilters returns that same object on every request, so all consumers share one filters
 * instance.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.ReceiptsFilters;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptsFilterActivityModule {

    private ReceiptsFilters filters;

    public ReceiptsFilterActivityModule(ReceiptsFilters filters) {
        this.filters = filters;
    }

    @Provides
    protected ReceiptsFilters provideFilters() {
        return filters;
    }
}
