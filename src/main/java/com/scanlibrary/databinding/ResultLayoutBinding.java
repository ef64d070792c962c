/*
 * Gives typed access to the views of the result_layout layout: five final fields hold the scanned
 * image view, the done image button and three mode buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.result_layout, and bind wraps a view that is
 * already inflated. Because the class is abstract, the object those calls return is a concrete
 * subclass.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scanlibrary.R;

public abstract class ResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton BWMode;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final AppCompatButton grayMode;

  @NonNull
  public final AppCompatButton original;

  @NonNull
  public final ImageView scannedImage;

  protected ResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton BWMode, AppCompatImageView doneButton, AppCompatButton grayMode,
      AppCompatButton original, ImageView scannedImage) {
    // Java requires the superclass constructor to run first; each view field is then set once here
    // and, being final, is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BWMode = BWMode;
    this.doneButton = doneButton;
    this.grayMode = grayMode;
    this.original = original;
    this.scannedImage = scannedImage;
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without their own component
    // get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultLayoutBinding>inflateInternal(inflater, R.layout.result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ResultLayoutBinding>inflateInternal(inflater, R.layout.result_layout, null, false, component);
  }

  public static ResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected three-argument bind on ViewDataBinding with the result_layout id, then
    // narrows the returned binding to this type.
    return (ResultLayoutBinding)bind(component, view, R.layout.result_layout);
  }
}
