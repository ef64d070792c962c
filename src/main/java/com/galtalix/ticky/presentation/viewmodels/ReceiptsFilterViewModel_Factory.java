/*
 * Dagger factory for ReceiptsFilterViewModel. It keeps one provider per constructor argument (the
 * categories use case, the activity component, the navigator and the current filters) and resolves
 * them all on each get() before calling newInstance.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.di.components.ReceiptsFilterActivityComponent;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.ReceiptsFilters;
import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ReceiptsFilterViewModel_Factory implements Factory<ReceiptsFilterViewModel> {
    private final Provider<UseCase<Observable<Category>>> getCategoriesProvider;

    private final Provider<ReceiptsFilterActivityComponent> componentProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<ReceiptsFilters> filtersProvider;

    public ReceiptsFilterViewModel_Factory(
            Provider<UseCase<Observable<Category>>> getCategoriesProvider,
            Provider<ReceiptsFilterActivityComponent> componentProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ReceiptsFilters> filtersProvider) {
        this.getCategoriesProvider = getCategoriesProvider;
        this.componentProvider = componentProvider;
        this.navigatorProvider = navigatorProvider;
        this.filtersProvider = filtersProvider;
    }

    @Override
    public ReceiptsFilterViewModel get() {
        // Arguments are passed by position in constructor order. If the filters provider yields
        // null, the view model simply starts with empty fields, so no check is needed here.
        return newInstance(
                getCategoriesProvider.get(),
                componentProvider.get(),
                navigatorProvider.get(),
                filtersProvider.get());
    }

    public static ReceiptsFilterViewModel_Factory create(
            Provider<UseCase<Observable<Category>>> getCategoriesProvider,
            Provider<ReceiptsFilterActivityComponent> componentProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ReceiptsFilters> filtersProvider) {
        // Only stores the four providers; nothing is resolved until get() is called.
        return new ReceiptsFilterViewModel_Factory(
                getCategoriesProvider,
                componentProvider,
                navigatorProvider,
                filtersProvider);
    }

    public static ReceiptsFilterViewModel newInstance(
            UseCase<Observable<Category>> getCategories,
            ReceiptsFilterActivityComponent component,
            Navigator navigator,
            ReceiptsFilters filters) {
        // Calls the package-private @Inject constructor, which is reachable because this factory
        // shares its package.
        return new ReceiptsFilterViewModel(getCategories, component, navigator, filters);
    }
}
