/*
 * Looks up the category of a receipt by the receipt's categoryID through the categories
 * repository.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.CategoriesRepository;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetCategoryForReceiptUseCase extends UseCase<Single<Category>> {

    private CategoriesRepository categoriesRepository;

    @Inject
    GetCategoryForReceiptUseCase(CategoriesRepository categoriesRepository) {
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public Single<Category> execute(Object... args) {
        // args[0] must be a Receipt; any other type fails with a ClassCastException before the
        // repository is reached.
        return categoriesRepository.byID(((Receipt)args[0]).categoryID);
    }
}
