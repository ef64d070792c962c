/*
 * Exposes the camera and gallery choices of the image source dialog as final views and offers
 * static factories for the layout. The views are set once by the subclass constructor. Every
 * inflate and bind overload ends in inflateInternal or bind with
 * R.layout.dialog_picker_image_source, and the shorter overloads supply the default binding
 * component. The layout has no variables, so there are no setters.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;

/**
 * Binding for dialog_picker_image_source: the camera and gallery choices. It has no variables.
 */
public abstract class DialogPickerImageSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView gallery;

  /**
   * Views are passed in by the concrete binding after it has located them in the inflated tree.
   */
  protected DialogPickerImageSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView camera, TextView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
  }

  @NonNull
  public static DialogPickerImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPickerImageSourceBinding>inflateInternal(inflater, R.layout.dialog_picker_image_source, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogPickerImageSourceBinding>inflateInternal(inflater, R.layout.dialog_picker_image_source, null, false, component);
  }

  public static DialogPickerImageSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerImageSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_picker_image_source layout.
    return (DialogPickerImageSourceBinding)bind(component, view, R.layout.dialog_picker_image_source);
  }
}
