/*
 * Exposes the main screen's views as final fields and holds two bindable variables: the main view
 * model and the per-item binding callback of the receipts list. The views are fixed when a
 * subclass calls the constructor. The variables change only through the abstract setters, and each
 * getter returns the last value set, or null before that. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.activity_main; the shorter overloads fill in the
 * default binding component.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding for activity_main: the receipts list, the fab, the toolbar, the ad container and the
 * stub of the empty-list screen, plus the main view model and the item binding of the list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Wraps the ViewStub of partial_empty_list. Its binding exists only once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy empty;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * For each list element, typed as ViewModel, this callback picks the layout and variable that
   * show it, so rows can differ by item. Null until setItemBinding is called.
   */
  @Bindable
  protected OnItemBind<ViewModel> mItemBinding;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected MainViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, CoordinatorLayout coordinatorLayout, ViewStubProxy empty,
      FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setItemBinding(@Nullable OnItemBind<ViewModel> itemBinding);

  @Nullable
  public OnItemBind<ViewModel> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
