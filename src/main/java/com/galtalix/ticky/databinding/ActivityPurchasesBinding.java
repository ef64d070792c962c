/*
 * Declares the binding type for the activity_purchases layout: it exposes no views, only the
 * PurchasesViewModel held in mVm, and leaves setVm to the concrete binding. Its static inflate and
 * bind methods inflate the layout or attach to an existing view tree through ViewDataBinding, then
 * cast the result to this type.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel;

public abstract class ActivityPurchasesBinding extends ViewDataBinding {
  @Bindable
  protected PurchasesViewModel mVm;

  /**
   * The observable slot count is passed on unchanged to ViewDataBinding.
   */
  protected ActivityPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(PurchasesViewModel vm);

  public PurchasesViewModel getVm() {
    return mVm;
  }

  public static ActivityPurchasesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchasesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPurchasesBinding>inflateInternal(inflater, R.layout.activity_purchases, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static ActivityPurchasesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchasesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPurchasesBinding>inflateInternal(inflater, R.layout.activity_purchases, null, false, component);
  }

  /**
   * Same as bind(view, component), with DataBindingUtil's default component.
   */
  public static ActivityPurchasesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchasesBinding bind(View view, Object component) {
    return (ActivityPurchasesBinding)bind(component, view, R.layout.activity_purchases);
  }
}
