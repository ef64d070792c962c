/*
 * Serves categories from an injected InitialCategories. getCategories passes its stream through
 * unchanged, and byID searches that same stream for the first category whose id equals the given
 * id.
 */
package com.galtalix.ticky.data.repository;

import com.galtalix.ticky.data.fixed.InitialCategories;
import com.galtalix.ticky.domain.repository.CategoriesRepository;
import com.galtalix.ticky.pojo.Category;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The categories are the fixed ones from InitialCategories.
 */
public class CategoriesRepositoryImpl implements CategoriesRepository {

    private InitialCategories initialCategories;

    @Inject
    CategoriesRepositoryImpl(InitialCategories initialCategories) {
        this.initialCategories = initialCategories;
    }

    @Override
    public Observable<Category> getCategories() {
        return initialCategories.getCategories();
    }

    /**
     * Fails with NoSuchElementException when no category has that id.
     */
    @Override
    public Single<Category> byID(String id) {
        // Each call resubscribes to the whole stream. A null id matches nothing and ends in the
        // error, while a category with a null id makes equals throw.
        return initialCategories.getCategories()
                .filter(category -> category.id.equals(id))
                .firstOrError();
    }
}
