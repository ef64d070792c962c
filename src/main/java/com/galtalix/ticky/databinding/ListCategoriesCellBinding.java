/*
 * Declares the category variable for list_categories_cell and the usual inflate and bind
 * overloads, all routed to R.layout.list_categories_cell. It exposes no view fields, so its views
 * are reached only through the binding expressions of a subclass. setCategory is abstract.
 * getCategory returns the last value stored in mCategory, which is null until a category is set.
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

/**
 * Binding for list_categories_cell, one entry of the categories picker. It has no view fields.
 */
public abstract class ListCategoriesCellBinding extends ViewDataBinding {
  @Bindable
  protected CategoryViewModel mCategory;

  /**
   * _localFieldCount tells ViewDataBinding how many observables it can watch; the subclass passes
   * 1, for the category.
   */
  protected ListCategoriesCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also watches the new category for changes and schedules a rebind.
   */
  public abstract void setCategory(@Nullable CategoryViewModel category);

  @Nullable
  public CategoryViewModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListCategoriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component fill in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCategoriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCategoriesCellBinding>inflateInternal(inflater, R.layout.list_categories_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ListCategoriesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCategoriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCategoriesCellBinding>inflateInternal(inflater, R.layout.list_categories_cell, null, false, component);
  }

  public static ListCategoriesCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCategoriesCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from list_categories_cell.
    return (ListCategoriesCellBinding)bind(component, view, R.layout.list_categories_cell);
  }
}
