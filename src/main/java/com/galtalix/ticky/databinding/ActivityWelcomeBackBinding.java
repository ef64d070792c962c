/*
 * Declares the binding contract for the welcome-back layout: a bindable WelcomeBackViewModel with
 * a public getter and an abstract setter, plus static inflate and bind factories for
 * activity_welcome_back. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel;

public abstract class ActivityWelcomeBackBinding extends ViewDataBinding {
  /**
   * Read through getVm; the concrete setVm assigns it, registers for its changes and notifies
   * BR.vm.
   */
  @Bindable
  protected WelcomeBackViewModel mVm;

  protected ActivityWelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the view model in mVm and schedule a rebind so that the views
   * reflect it.
   */
  public abstract void setVm(@Nullable WelcomeBackViewModel vm);

  @Nullable
  public WelcomeBackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_welcome_back under root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWelcomeBackBinding>inflateInternal(inflater, R.layout.activity_welcome_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBackBinding>inflateInternal(inflater, R.layout.activity_welcome_back, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast assumes the view came from
    // activity_welcome_back.
    return (ActivityWelcomeBackBinding)bind(component, view, R.layout.activity_welcome_back);
  }
}
