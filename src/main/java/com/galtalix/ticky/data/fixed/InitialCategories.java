/*
 * Provides the app's fixed set of ten categories as one cached RxJava stream. The constructor only
 * assembles the pipeline; the names are read from string resources when the stream is first
 * subscribed, and every later subscriber of getCategories replays the same ten items.
 */
package com.galtalix.ticky.data.fixed;

import android.content.res.Resources;
import android.graphics.Color;

import com.galtalix.ticky.R;
import com.galtalix.ticky.pojo.Category;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives every injection point in the component one instance, and therefore one
 * cached stream.
 */
@Singleton
public class InitialCategories {

    private Observable<Category> categories;

    /**
     * Builds the fixed categories, sorted by name, with "other" always last.
     */
    @Inject
    InitialCategories(Resources resources) {
        // fromCallable defers the resource lookups and the array building until the first
        // subscription. The nine entries are flattened, then sorted collects them all and re-emits
        // them by case-insensitive name, so the ids 1 to 9 no longer match emission order.
        // Category 10 is concatenated after the sort and never takes part in it.
        categories = Observable.fromCallable(() -> new Category[] {
                new Category("1", resources.getString(R.string.categories_home_appliances), R.drawable.ic_category_home_appliances, Color.rgb(253,203,147)),
                new Category("2", resources.getString(R.string.categories_videogames), R.drawable.ic_category_videogames, Color.rgb(253,186,169)),
                new Category("3", resources.getString(R.string.categories_phone), R.drawable.ic_category_phone, Color.rgb(252,168,157)),
                new Category("4", resources.getString(R.string.categories_clothing), R.drawable.ic_category_clothing, Color.rgb(229,206,165)),
                new Category("5", resources.getString(R.string.categories_sport), R.drawable.ic_category_sport, Color.rgb(231,240,148)),
                new Category("6", resources.getString(R.string.categories_motor), R.drawable.ic_category_motor, Color.rgb(201,227,212)),
                new Category("7", resources.getString(R.string.categories_home), R.drawable.ic_category_home, Color.rgb(255,225,201)),
                new Category("8", resources.getString(R.string.categories_books), R.drawable.ic_category_books, Color.rgb(250,199,180)),
                new Category("9", resources.getString(R.string.categories_electronics), R.drawable.ic_category_electronics, Color.rgb(252,168,157)),
        })
                .flatMap(Observable::fromArray)
                .sorted((category1, category2) -> category1.name.compareToIgnoreCase(category2.name))
                .concatWith(
                        Observable.just(new Category("10", resources.getString(R.string.categories_other), R.drawable.ic_category_other, Color.rgb(207,186,173)))
                )
                .cache();
    }

    public Observable<Category> getCategories() {
        return categories;
    }
}
