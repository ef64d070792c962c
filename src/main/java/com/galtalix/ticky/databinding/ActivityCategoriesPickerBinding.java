/*
 * Declares the typed binding for the activity_categories_picker layout. It exposes the toolbar
 * view and holds two bindable variables: the picker view model and the ItemBinding for its
 * CategoryViewModel items. The concrete subclass implements the setters for both. The static
 * inflate and bind methods create instances through ViewDataBinding with
 * R.layout.activity_categories_picker, and the overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for activity_categories_picker: the toolbar, plus the picker's view model and the item
 * binding used for its category list.
 */
public abstract class ActivityCategoriesPickerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setVm; getVm returns it as is, so it is null until setVm runs.
   */
  @Bindable
  protected CategoriesPickerViewModel mVm;

  @Bindable
  protected ItemBinding<CategoryViewModel> mItemBinding;

  protected ActivityCategoriesPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setVm(@Nullable CategoriesPickerViewModel vm);

  @Nullable
  public CategoriesPickerViewModel getVm() {
    return mVm;
  }

  public abstract void setItemBinding(@Nullable ItemBinding<CategoryViewModel> itemBinding);

  @Nullable
  public ItemBinding<CategoryViewModel> getItemBinding() {
    return mItemBinding;
  }

  @NonNull
  public static ActivityCategoriesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesPickerBinding>inflateInternal(inflater, R.layout.activity_categories_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoriesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesPickerBinding>inflateInternal(inflater, R.layout.activity_categories_picker, null, false, component);
  }

  public static ActivityCategoriesPickerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoriesPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoriesPickerBinding)bind(component, view, R.layout.activity_categories_picker);
  }
}
