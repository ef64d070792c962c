/*
 * Exposes the five views of the fragment_tutorial layout as final fields, each set once from the
 * mapped view array. bg is the layout root itself. There is no binding variable, so nothing here
 * sets the content of these views. The inflate and bind overloads mirror those of the other
 * layouts and each ends at R.layout.fragment_tutorial. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;

/**
 * Binding for fragment_tutorial, one tutorial page. It has no variables; the root is bg.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView body;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bg, TextView body, View circle, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.body = body;
    this.circle = circle;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the page even if attachToRoot is false.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from fragment_tutorial.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
