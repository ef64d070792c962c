/*
 * Shows one CategoryViewModel in a row of four views and forwards clicks on the row to it.
 * setCategory and whole-object change notifications set bit 0x1, and invalidateAll sets 0x2. In
 * executeBindings, either bit refreshes the colour, image and name from the model, while only 0x2
 * reattaches the click listener and the fixed typeface. Clicks read mCategory when they happen, so
 * they reach whichever category is current.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galtalix.ticky.BR;

/**
 * Binds one categories picker entry: the category colour behind its icon, the icon and the name. A
 * click on the entry picks the category. Dirty bits: 0x1 category, 0x2 full rebind.
 */
public class ListCategoriesCellBindingImpl extends ListCategoriesCellBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ListCategoriesCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views are found by binding tag: with sViewsWithIds null, slots 0 to 3 are the
        // LinearLayout, the colour view, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListCategoriesCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which updateRegistration uses for the category.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The assignment also clears 0x1, but 0x2 alone passes
                // the 0x3 test, so the model values are still reread.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((com.galtalix.ticky.presentation.viewmodels.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.galtalix.ticky.presentation.viewmodels.CategoryViewModel Category) {
        // Moves the watch from the old category to the new one, or stops watching when Category is
        // null, so notifications from a replaced model no longer mark this row dirty.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the new category; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.galtalix.ticky.presentation.viewmodels.CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.galtalix.ticky.presentation.viewmodels.CategoryViewModel Category, int fieldId) {
        // Only a whole-object notification marks the row dirty. A change reported for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.galtalix.ticky.presentation.viewmodels.CategoryViewModel category = mCategory;
        int categoryColor = 0;
        int categoryImage = 0;
        java.lang.String categoryName = null;

        // Example: after setCategory, dirtyFlags is 0x1. 0x1 & 0x3 is non-zero, so the values are
        // read, while 0x1 & 0x2 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves colour and image at 0 and the name null.
                if (category != null) {
                    // read category.color
                    categoryColor = category.getColor();
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback22);
            // Does not depend on the category, so it is applied only on full rebinds.
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView3, "fonts/JosefinSans-SemiBold.ttf");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no category, colour 0 gives a transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryColor));
            com.galtalix.ticky.presentation.ViewBindings.loadVectorRes(this.mboundView2, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        com.galtalix.ticky.presentation.viewmodels.CategoryViewModel category = mCategory;
        // category != null
        boolean categoryJavaLangObjectNull = false;



        // With no category bound, the click does nothing.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {


            // The local copy keeps the null check valid even if mCategory changes before this
            // line.
            category.select();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
