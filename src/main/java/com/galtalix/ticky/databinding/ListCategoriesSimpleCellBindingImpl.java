/*
 * Concrete category cell binding: it shows the CategoryViewModel's name in the layout's single
 * TextView and applies a fixed font asset to it. Setting the category, or a whole-object change
 * notification from it, ORs bit 0x1 into mDirtyFlags and requests a rebind, while invalidateAll
 * resets the flags to 0x2. executeBindings then takes and clears the flags under the lock and runs
 * only the view updates whose mask overlaps them, so several changes before the next pass collapse
 * into one update.
 */
package com.galtalix.ticky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galtalix.ticky.BR;

public class ListCategoriesSimpleCellBindingImpl extends ListCategoriesSimpleCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView textView;

  public ListCategoriesSimpleCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListCategoriesSimpleCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    // mapBindings was asked for one slot, so index 0 is the only mapped view; its tag is cleared
    // once it has been mapped.
    this.textView = (android.widget.TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 on its own selects every update in executeBindings, both
        // the font (mask 0x2) and the text (mask 0x3).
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
    // Any id other than category is reported as not set, leaving the caller to try other bindings.
    if (BR.category == variableId) {
      setCategory((com.galtalix.ticky.presentation.viewmodels.CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(@Nullable com.galtalix.ticky.presentation.viewmodels.CategoryViewModel Category) {
    // Local field 0 watches the category so its notifications reach onFieldChange; registering a
    // new object drops the listener on the previous one, and null just unregisters.
    updateRegistration(0, Category);
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Only BR._all, meaning all properties, marks the cell dirty. Changes to a single property
    // return false and are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galtalix.ticky.presentation.viewmodels.CategoryViewModel category = mCategory;
    java.lang.String categoryName = null;

    // Example: after setCategory the flags are 0x1, so 0x1 & 0x3 reads the name and sets the text,
    // while 0x1 & 0x2 is 0 and the font is left as it is. A null category leaves categoryName
    // null, and that null is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
    }
    // Only a full invalidation, including the first pass after construction, sets 0x2 and
    // reapplies the font.
    if ((dirtyFlags & 0x2L) != 0) {

        com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.textView, "fonts/JosefinSans-SemiBold.ttf");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, categoryName);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x2
   * before any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): null
    flag mapping end*/
}
