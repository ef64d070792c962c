package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for activity_receipt_photo. It exposes the PhotoView and declares no variables.
 */
public abstract class ActivityReceiptPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected ActivityReceiptPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    // _localFieldCount is the number of observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityReceiptPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Passing a parent lets layout params resolve even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is intended to be used by
   * Data Binding Library framework only.
   * If you are using Java, you can simply call
   * {@code DataBindingUtil.inflate(inflater, R.layout.activity_receipt_photo, root, attachToRoot)}
   **/
  @NonNull
  @Deprecated
  public static ActivityReceiptPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptPhotoBinding>inflateInternal(inflater, R.layout.activity_receipt_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is intended to be used by
   * Data Binding Library framework only.
   * If you are using Java, you can simply call {@code DataBindingUtil.inflate(inflater, R.layout.activity_receipt_photo, null,
   * false)}
   **/
  @NonNull
  @Deprecated
  public static ActivityReceiptPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptPhotoBinding>inflateInternal(inflater, R.layout.activity_receipt_photo, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_receipt_photo layout.
   */
  public static ActivityReceiptPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is intended to be used by
   * Data Binding Library framework only.
   * If you are using Java, you can simply call {@code DataBindingUtil.getBinding(view)}
   **/
  @Deprecated
  public static ActivityReceiptPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityReceiptPhotoBinding)bind(component, view, R.layout.activity_receipt_photo);
  }
}
