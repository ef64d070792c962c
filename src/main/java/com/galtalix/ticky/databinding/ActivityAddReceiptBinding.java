/*
 * Data binding for the add-receipt layout: it holds typed references to the layout's views and two
 * bindable variables, a view model and an edit flag, and offers factory methods that either
 * inflate the layout or attach to a view already inflated from it. The setters are abstract, so a
 * concrete subclass from the data-binding runtime fills the protected fields that the getters here
 * read. Callers inflate or bind first, then set the view model and flag for the layout's bound
 * expressions to use.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.AddReceiptViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputLayout category;

  @NonNull
  public final View categoryColor;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getVm; written through the subclass's implementation of setVm.
   */
  @Bindable
  protected AddReceiptViewModel mVm;

  /**
   * As a Java boolean field it starts false until setIsEdit is called.
   */
  @Bindable
  protected boolean mIsEdit;

  protected ActivityAddReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button button, TextInputLayout category, View categoryColor,
      AppCompatImageView categoryImage, LinearLayout content, CoordinatorLayout coordinatorLayout,
      LinearLayout image, ImageView receiptImage, NestedScrollView scroll, Toolbar toolbar) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.button = button;
    this.category = category;
    this.categoryColor = categoryColor;
    this.categoryImage = categoryImage;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.image = image;
    this.receiptImage = receiptImage;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable AddReceiptViewModel vm);

  @Nullable
  public AddReceiptViewModel getVm() {
    return mVm;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ActivityAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers avoid the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_receipt under root, attaching it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ActivityAddReceiptBinding>inflateInternal(inflater, R.layout.activity_add_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is created detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityAddReceiptBinding>inflateInternal(inflater, R.layout.activity_add_receipt, null, false, component);
  }

  public static ActivityAddReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_receipt; the cast relies on the base bind returning a
    // binding for that layout.
    return (ActivityAddReceiptBinding)bind(component, view, R.layout.activity_add_receipt);
  }
}
