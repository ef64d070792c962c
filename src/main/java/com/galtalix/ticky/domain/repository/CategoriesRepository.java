/*
 * Reads categories, either the whole set as an Observable emitting one Category at a time or a
 * single category looked up by its id.
 */
package com.galtalix.ticky.domain.repository;

import com.galtalix.ticky.pojo.Category;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface CategoriesRepository {

    Observable<Category> getCategories();

    Single<Category> byID(String id);

}
