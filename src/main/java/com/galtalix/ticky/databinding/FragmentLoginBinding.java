/*
 * Holds the six views of the fragment_login layout and its LoginFragment variable. It offers the
 * same inflate and bind entry points as the other layouts, all routed to R.layout.fragment_login.
 * The view fields are final and set once by the constructor from the mapped view array. mView
 * starts null and changes only through setView, which a subclass must provide.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.fragments.LoginFragment;

/**
 * Binding for fragment_login, one page of the login pager. view is the LoginFragment whose goon()
 * the button calls.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  /**
   * This field backs the BR.view id that setVariable routes to setView; the subclass stores into
   * it without notifying anyone.
   */
  @Bindable
  protected LoginFragment mView;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView body, Button button, ImageView icon, ImageView img, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.body = body;
    this.button = button;
    this.icon = icon;
    this.img = img;
    this.text = text;
  }

  /**
   * Each implementation decides whether a new fragment needs a rebind; the one in
   * FragmentLoginBindingImpl only stores it.
   */
  public abstract void setView(@Nullable LoginFragment view);

  @Nullable
  public LoginFragment getView() {
    // Null until setView is called, and again after setView(null).
    return mView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view whose XML layout_ parameters are not applied, because no parent
    // is given.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
