/*
 * Declares the login layout's typed view references and its two bindable variables, plus static
 * factories that inflate or bind that layout. The views google, logoG and textG are fixed once,
 * when the subclass calls the constructor. The variables vm and bg are stored in mVm and mBg only
 * through the abstract setters, which ActivityLoginBindingImpl implements to schedule a rebind.
 * Callers inflate or bind first and then set the variables; the getters return whatever was last
 * set.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;

/**
 * Binding for activity_login. google, logoG and textG are the views LoginActivity renames for the
 * shared-element transition back from the login pager; bg is the drawable shown behind them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout google;

  @NonNull
  public final ImageView logoG;

  @NonNull
  public final TextView textG;

  /**
   * Null until setVm runs; the click handler in ActivityLoginBindingImpl checks it before use, so
   * a click with no view model is ignored.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * A drawable resource id handed to setImageResource on each rebind; it holds the int default
   * until setBg is called.
   */
  @Bindable
  protected int mBg;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout google, ImageView logoG, TextView textG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.google = google;
    this.logoG = logoG;
    this.textG = textG;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setBg(int bg);

  public int getBg() {
    return mBg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
