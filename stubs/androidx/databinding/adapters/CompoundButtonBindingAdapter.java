// Stand-in for the data-binding runtime's CompoundButtonBindingAdapter: a CompoundButton's checked
// state, both ways.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {

    /**
     * Sets only a different state, so the change listener does not fire for the state it reported.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Each change goes to listener (may be null) and then to checkedAttrChanged.
     */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener checkedAttrChanged) {
        view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
            checkedAttrChanged.onChange();
        });
    }
}
