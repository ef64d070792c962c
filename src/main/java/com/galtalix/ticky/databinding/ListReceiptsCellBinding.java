/*
 * Abstract binding for the list_receipts_cell layout: it exposes three views (bg, data and sync)
 * and holds two bindable variables, the row's ReceiptViewModel and a MainViewModel named list.
 * Static factories either inflate the layout or bind an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * give the layout id to ViewDataBinding to obtain the concrete binding. Subclasses supply the
 * views through the constructor and implement both setters, which must store mReceipt and mList.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;

public abstract class ListReceiptsCellBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the concrete subclass passes in the views it mapped from the layout.
   */
  @NonNull
  public final View bg;
  @NonNull
  public final LinearLayout data;
  @NonNull
  public final ImageView sync;
  public abstract void setReceipt(@Nullable ReceiptViewModel receipt);

  @Nullable
  public ReceiptViewModel getReceipt() {
    // Null until setReceipt stores a value.
    return mReceipt;
  }

  public abstract void setList(@Nullable MainViewModel list);

  @Nullable
  public MainViewModel getList() {
    // Null until setList stores a value.
    return mList;
  }

  protected ListReceiptsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout data, ImageView sync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.data = data;
    this.sync = sync;
  }

  @Bindable
  protected ReceiptViewModel mReceipt;

  @Bindable
  protected MainViewModel mList;

  @NonNull
  public static ListReceiptsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListReceiptsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ListReceiptsCellBinding>inflateInternal(inflater, R.layout.list_receipts_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ListReceiptsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListReceiptsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ListReceiptsCellBinding>inflateInternal(inflater, R.layout.list_receipts_cell, null, false, component);
  }

  public static ListReceiptsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListReceiptsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding bind builds, so view must have been inflated from
    // list_receipts_cell for the cast to hold.
    return (ListReceiptsCellBinding)bind(component, view, R.layout.list_receipts_cell);
  }
}
