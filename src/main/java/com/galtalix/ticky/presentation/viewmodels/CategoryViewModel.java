/*
 * Wraps one Category for a picker row. The getters expose its name, image and color to the layout.
 * select hands the category to the navigator as the picker result, which AddReceiptViewModel reads
 * back with getCategoriesPickerResult.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.presentation.Navigator;

import javax.inject.Inject;

public class CategoryViewModel extends ViewModel {
    private Category category;
    private Navigator navigator;

    @Inject
    CategoryViewModel(final Category category,
                      final Navigator navigator) {
        this.category = category;
        this.navigator = navigator;
    }


    public String getName() {
        return category.name;
    }

    public int getImage() {
        return category.image;
    }

    public int getColor() {
        return category.color;
    }

    public void select() {
        navigator.setCategoriesPickerResult(category);
    }

    @Override
    public String toString() {
        return category.toString();
    }

    public Category getCategory() {
        return category;
    }
}
