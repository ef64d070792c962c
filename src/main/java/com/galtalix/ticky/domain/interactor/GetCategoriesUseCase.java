/*
 * Exposes the categories repository's stream of categories unchanged; execute ignores its
 * arguments.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.CategoriesRepository;
import com.galtalix.ticky.pojo.Category;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCategoriesUseCase extends UseCase<Observable<Category>> {

    private CategoriesRepository categoriesRepository;

    @Inject
    public GetCategoriesUseCase(CategoriesRepository categoriesRepository) {
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public Observable<Category> execute(Object... args) {
        // No caching or transformation is added here, so subscribers see exactly the repository's
        // Observable.
        return categoriesRepository.getCategories();
    }
}
