/*
 * Abstract binding for the list_notifications_cell layout: it exposes the cell's selected
 * ImageView and text TextView, holds the PickNotificationsDialog.Item it displays, and provides
 * static factories that inflate the layout or bind an existing view. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those pass
 * the layout id to ViewDataBinding, which returns the concrete binding. Subclasses pass the two
 * views into the constructor and implement setNotification so that it stores mNotification.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog;

public abstract class ListNotificationsCellBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the views the subclass mapped, so callers can
   * reach them without looking them up.
   */
  @NonNull
  public final ImageView selected;
  @NonNull
  public final TextView text;
  public abstract void setNotification(@Nullable PickNotificationsDialog.Item notification);

  @Nullable
  public PickNotificationsDialog.Item getNotification() {
    // Null until setNotification stores an item.
    return mNotification;
  }

  protected ListNotificationsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selected, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selected = selected;
    this.text = text;
  }

  @Bindable
  protected PickNotificationsDialog.Item mNotification;

  @NonNull
  public static ListNotificationsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListNotificationsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ListNotificationsCellBinding>inflateInternal(inflater, R.layout.list_notifications_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ListNotificationsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListNotificationsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ListNotificationsCellBinding>inflateInternal(inflater, R.layout.list_notifications_cell, null, false, component);
  }

  public static ListNotificationsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListNotificationsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding bind builds, so view must come from
    // list_notifications_cell for the cast to hold.
    return (ListNotificationsCellBinding)bind(component, view, R.layout.list_notifications_cell);
  }
}
