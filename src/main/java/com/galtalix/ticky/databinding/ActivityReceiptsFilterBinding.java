package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for activity_receipts_filter, with variables itemBinding and vm. Subclasses implement
 * the setters so that setting a variable rebinds the views.
 */
public abstract class ActivityReceiptsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @Bindable
  protected ItemBinding<CategoryViewModel> mItemBinding;

  @Bindable
  protected ReceiptsFilterViewModel mVm;

  protected ActivityReceiptsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  /**
   * Abstract so the implementation can record a dirty bit and request a rebind when the value
   * changes.
   */
  public abstract void setItemBinding(@Nullable ItemBinding<CategoryViewModel> itemBinding);

  @Nullable
  public ItemBinding<CategoryViewModel> getItemBinding() {
    // Null until setItemBinding is called, or after it is given null.
    return mItemBinding;
  }

  public abstract void setVm(@Nullable ReceiptsFilterViewModel vm);

  @Nullable
  public ReceiptsFilterViewModel getVm() {
    // Returns the last value passed to setVm, or null if none.
    return mVm;
  }

  @NonNull
  public static ActivityReceiptsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is intended to be used by
   * Data Binding Library framework only.
   * If you are using Java, you can simply call
   * {@code DataBindingUtil.inflate(inflater, R.layout.activity_receipts_filter, root, attachToRoot)}
   **/
  @NonNull
  @Deprecated
  public static ActivityReceiptsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptsFilterBinding>inflateInternal(inflater, R.layout.activity_receipts_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is intended to be used by
   * Data Binding Library framework only.
   * If you are using Java, you can simply call {@code DataBindingUtil.inflate(inflater, R.layout.activity_receipts_filter, null,
   * false)}
   **/
  @NonNull
  @Deprecated
  public static ActivityReceiptsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReceiptsFilterBinding>inflateInternal(inflater, R.layout.activity_receipts_filter, null, false, component);
  }

  public static ActivityReceiptsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is intended to be used by
   * Data Binding Library framework only.
   * If you are using Java, you can simply call {@code DataBindingUtil.getBinding(view)}
   **/
  @Deprecated
  public static ActivityReceiptsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_receipts_filter layout, and the layout id
    // selects this binding type for the cast.
    return (ActivityReceiptsFilterBinding)bind(component, view, R.layout.activity_receipts_filter);
  }
}
