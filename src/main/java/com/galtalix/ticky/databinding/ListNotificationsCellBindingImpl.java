/*
 * Concrete notification choice cell binding: it shows the item's text, shows the selected image
 * only while the item is selected, and selects the item when the frame is clicked. Three
 * observables are watched as local fields (0 the item's text field, 1 the item, 2 its selected
 * flag), and each change ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, re-registers the text and selected observables that the
 * current item holds, and runs only the view updates whose mask overlaps the bits it took.
 */
package com.galtalix.ticky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galtalix.ticky.BR;

public class ListNotificationsCellBindingImpl extends ListNotificationsCellBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout frame;
  /**
   * Built once in the constructor with this binding as listener and source id 1, and attached to
   * frame by executeBindings.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  public ListNotificationsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListNotificationsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed to super is the number of watched local fields; the 3 given to mapBindings is
    // the number of mapped views, where index 0 is the frame, 1 the text view and 2 the selected
    // image.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.frame = (android.widget.FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.selected.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    mCallback1 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
    // Runs last so the first binding pass already finds mCallback1 and the mapped views in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 selects every update: it falls inside the text mask 0xb, the visibility mask 0xe and
        // the click-listener test.
        mDirtyFlags = 0x8L;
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
    // Any id other than notification is reported as not set.
    if (BR.notification == variableId) {
      setNotification((com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotification(@Nullable com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item Notification) {
    // Moves the local field 1 listener to the new item, so notifications from the old item no
    // longer mark this cell dirty.
    updateRegistration(1, Notification);
    this.mNotification = Notification;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.notification);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotificationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeNotification((com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item) object, fieldId);
      case 2 :
        return onChangeNotificationSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotificationText(androidx.databinding.ObservableField<java.lang.String> NotificationText, int fieldId) {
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
  private boolean onChangeNotification(com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item Notification, int fieldId) {
    // BR._all marks the whole item. BR.text sets the same bit as a text change, and BR.selected the
    // same bit as a selected change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.text) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeNotificationSelected(androidx.databinding.ObservableBoolean NotificationSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    androidx.databinding.ObservableField<java.lang.String> notificationText = null;
    com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item notification = mNotification;
    int selectedVisibility = 0;
    java.lang.String notificationTextGet = null;
    androidx.databinding.ObservableBoolean notificationSelected = null;
    boolean notificationSelectedGet = false;

    // Example: a flip of the selected flag arrives as local field 2 with BR._all and sets 0x4; 0x4
    // & 0xb is 0, so the text is left alone, while 0x4 & 0xe is non-zero and the visibility is
    // recomputed.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xbL) != 0) {

                if (notification != null) {
                    // read notification.text
                    notificationText = notification.text;
                }
                // Registered even when null, so if the item or its text field changes, the watch
                // moves to the current field and the old one is dropped.
                updateRegistration(0, notificationText);

                if (notificationText != null) {
                    // read notification.text.get()
                    notificationTextGet = notificationText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (notification != null) {
                    // read notification.selected
                    notificationSelected = notification.selected;
                }
                // The same re-registration for the selected observable, in local field 2.
                updateRegistration(2, notificationSelected);

                if (notificationSelected != null) {
                    // read notification.selected.get()
                    notificationSelectedGet = notificationSelected.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(notificationSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read selected ? View.VISIBLE : View.INVISIBLE
                selectedVisibility = ((notificationSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on a full invalidation; the callback reads mNotification at click time, so
        // it does not need resetting when the item changes.
        this.frame.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null item or null selected flag leaves notificationSelectedGet false, so the image
        // becomes INVISIBLE, which keeps its space in the layout.
        this.selected.setVisibility(selectedVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // A null item or null text field leaves notificationTextGet null, and that null is passed
        // to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, notificationTextGet);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // notification
    com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item notification = mNotification;
    // notification != null
    boolean notificationJavaLangObjectNull = false;



    notificationJavaLangObjectNull = (notification) != (null);
    // A click with no item set does nothing; sourceId is not checked, since this binding creates
    // only the one callback.
    if (notificationJavaLangObjectNull) {


        notification.select();
    }
  }
  /**
   * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notification.text
      flag 1 (0x2L): notification
      flag 2 (0x4L): notification.selected
      flag 3 (0x8L): null
      flag 4 (0x10L): notification.selected.get() ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): notification.selected.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
