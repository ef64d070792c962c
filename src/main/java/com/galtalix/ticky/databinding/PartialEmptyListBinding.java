/*
 * Base binding for the partial_empty_list layout, exposing its five image views as final fields
 * supplied through the constructor. The inflate methods inflate that layout and bind it in one
 * step, while bind wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take it as an
 * Object.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;

public abstract class PartialEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloud1;

  @NonNull
  public final ImageView cloud2;

  @NonNull
  public final ImageView cloud3;

  @NonNull
  public final ImageView pig;

  @NonNull
  public final ImageView receipt;

  protected PartialEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloud1, ImageView cloud2, ImageView cloud3, ImageView pig, ImageView receipt) {
    // _localFieldCount tells the library how many observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.cloud3 = cloud3;
    this.pig = pig;
    this.receipt = receipt;
  }

  @NonNull
  public static PartialEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PartialEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialEmptyListBinding>inflateInternal(inflater, R.layout.partial_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static PartialEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PartialEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PartialEmptyListBinding>inflateInternal(inflater, R.layout.partial_empty_list, null, false, component);
  }

  public static PartialEmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static PartialEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (PartialEmptyListBinding)bind(component, view, R.layout.partial_empty_list);
  }
}
