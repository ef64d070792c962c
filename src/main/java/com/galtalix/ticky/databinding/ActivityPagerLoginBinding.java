/*
 * Declares the binding type for the activity_pager_login layout: it exposes the pull-back
 * container and the view pager, holds the LoginViewModel, and leaves setVm to the concrete
 * binding. The static inflate and bind methods either inflate the layout or attach to an existing
 * view tree, then cast the result to this type.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;

import ooo.oxo.library.widget.PullBackLayout;

public abstract class ActivityPagerLoginBinding extends ViewDataBinding {
  public final PullBackLayout pullback;

  public final ViewPager viewPager;

  @Bindable
  protected LoginViewModel mVm;

  protected ActivityPagerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullBackLayout pullback, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullback = pullback;
    this.viewPager = viewPager;
  }

  public abstract void setVm(LoginViewModel vm);

  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot is passed through unchanged; when it is true, the inflated layout is added to
   * root.
   */
  public static ActivityPagerLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagerLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPagerLoginBinding>inflateInternal(inflater, R.layout.activity_pager_login, root, attachToRoot, component);
  }

  public static ActivityPagerLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagerLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPagerLoginBinding>inflateInternal(inflater, R.layout.activity_pager_login, null, false, component);
  }

  /**
   * Looks up the binding for a view tree built from activity_pager_login, using DataBindingUtil's
   * default component, and casts it to this type.
   */
  public static ActivityPagerLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagerLoginBinding bind(View view, Object component) {
    return (ActivityPagerLoginBinding)bind(component, view, R.layout.activity_pager_login);
  }
}
