/*
 * Abstract binding for the list_categories_simple_cell layout: it holds the cell's
 * CategoryViewModel and offers static factories that either inflate that layout or bind an
 * existing view of it. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding,
 * which returns the concrete binding. Subclasses must implement setCategory so that it stores
 * mCategory and schedules a rebind.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;

public abstract class ListCategoriesSimpleCellBinding extends ViewDataBinding {
  public abstract void setCategory(@Nullable CategoryViewModel category);

  @Nullable
  public CategoryViewModel getCategory() {
    // Returns whatever the subclass setter last stored, or null if setCategory has not been called
    // yet.
    return mCategory;
  }

  protected ListCategoriesSimpleCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected CategoryViewModel mCategory;

  @NonNull
  public static ListCategoriesSimpleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListCategoriesSimpleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ListCategoriesSimpleCellBinding>inflateInternal(inflater, R.layout.list_categories_simple_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ListCategoriesSimpleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListCategoriesSimpleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ListCategoriesSimpleCellBinding>inflateInternal(inflater, R.layout.list_categories_simple_cell, null, false, component);
  }

  public static ListCategoriesSimpleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListCategoriesSimpleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding bind builds, so view must have been inflated from
    // list_categories_simple_cell or the cast will not hold.
    return (ListCategoriesSimpleCellBinding)bind(component, view, R.layout.list_categories_simple_cell);
  }
}
