// Stand-in for the data-binding runtime's TextViewBindingAdapter: sets a TextView's text and
// reports its edits back to two-way bindings.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {

    /**
     * Key of the view tag holding the watcher set by setTextWatcher (see ViewDataBinding's root
     * tag key: type byte 0xff is never given out by aapt).
     */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7fff0002;

    /**
     * Leaves an equal text alone, so the cursor stays put and a two-way binding's watcher does not
     * fire again for the text it just reported.
     */
    public static void setText(TextView view, CharSequence text) {
        if (TextUtils.equals(view.getText(), text == null ? "" : text)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher this method set before with one that calls the given listeners; each may
     * be null. textAttrChanged hears every change of the text.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, afterCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, beforeCount, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        TextWatcher previous = (TextWatcher) view.getTag(TEXT_WATCHER_TAG_KEY);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        view.addTextChangedListener(watcher);
        view.setTag(TEXT_WATCHER_TAG_KEY, watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
