/*
 * Declares the binding for the list_receipts_header_cell layout, holding its img view and a
 * bindable MainViewModel and leaving setVm to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.galtalix.ticky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;

public abstract class ListReceiptsHeaderCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    /**
     * Subclasses assign this in setVm; getVm only returns it, so it is null until a view model is
     * set.
     */
    @Bindable
    protected MainViewModel mVm;

    protected ListReceiptsHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }
    public abstract void setVm(@Nullable MainViewModel vm);
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ListReceiptsHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot decide whether the inflated view is added to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListReceiptsHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListReceiptsHeaderCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_receipts_header_cell, root, attachToRoot, component);
    }
    @NonNull
    public static ListReceiptsHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListReceiptsHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return (ListReceiptsHeaderCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_receipts_header_cell, null, false, component);
    }
    public static ListReceiptsHeaderCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListReceiptsHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view is expected to come from
        // list_receipts_header_cell.
        return (ListReceiptsHeaderCellBinding)bind(component, view, R.layout.list_receipts_header_cell);
    }
}
