/*
 * Exposes the reminder picker's two delivery checkboxes as final views and holds two bindable
 * variables: the item list and the item binding that shows each row. The views are set once by the
 * subclass constructor. The variables change only through the abstract setters, which
 * DialogPickerNotificationsBindingImpl implements by storing the value and requesting a rebind;
 * the getters return the last value set, or null before that. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.dialog_picker_notifications.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for dialog_picker_notifications: the list of reminder times and the two delivery
 * channel checkboxes.
 */
public abstract class DialogPickerNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox email;

  @NonNull
  public final CheckBox phone;

  /**
   * Supplies the row layout and the variable used to bind each item; null until setItemBinding is
   * called.
   */
  @Bindable
  protected ItemBinding<PickNotificationsDialog.Item> mItemBinding;

  /**
   * Rows shown by the list; null until setItems is called.
   */
  @Bindable
  protected List<PickNotificationsDialog.Item> mItems;

  /**
   * email and phone are located by the concrete binding and handed in here.
   */
  protected DialogPickerNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox email, CheckBox phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.phone = phone;
  }

  public abstract void setItemBinding(
      @Nullable ItemBinding<PickNotificationsDialog.Item> itemBinding);

  @Nullable
  public ItemBinding<PickNotificationsDialog.Item> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setItems(@Nullable List<PickNotificationsDialog.Item> items);

  @Nullable
  public List<PickNotificationsDialog.Item> getItems() {
    return mItems;
  }

  @NonNull
  public static DialogPickerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPickerNotificationsBinding>inflateInternal(inflater, R.layout.dialog_picker_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogPickerNotificationsBinding>inflateInternal(inflater, R.layout.dialog_picker_notifications, null, false, component);
  }

  public static DialogPickerNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_picker_notifications layout.
    return (DialogPickerNotificationsBinding)bind(component, view, R.layout.dialog_picker_notifications);
  }
}
