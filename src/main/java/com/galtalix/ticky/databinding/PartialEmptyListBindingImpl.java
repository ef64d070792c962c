/*
 * Builds the binding for partial_empty_list from a six-slot view array. Slot 0 is the root
 * FrameLayout, and slots 1 to 5 are the views listed by id in sViewsWithIds, passed to the
 * superclass constructor in that order. Nothing is bound afterwards; executeBindings only clears
 * the dirty bits. After the first pass, hasPendingBindings reports false until invalidateAll sets
 * the bit again.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalix.ticky.R;

/**
 * partial_empty_list has no variables: this binding only hands out the five images that
 * MainActivity animates, found by id.
 */
public class PartialEmptyListBindingImpl extends PartialEmptyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot its view will take in the bindings array. The superclass arguments
        // below read slots 1 to 5 in the same order, so reordering either side swaps the views.
        sViewsWithIds.put(R.id.cloud1, 1);
        sViewsWithIds.put(R.id.cloud2, 2);
        sViewsWithIds.put(R.id.cloud3, 3);
        sViewsWithIds.put(R.id.pig, 4);
        sViewsWithIds.put(R.id.receipt, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PartialEmptyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root at slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartialEmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is untagged before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout: every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
