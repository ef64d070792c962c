// Stand-in for the data-binding runtime's ObservableInt: an int that reports each change.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    /**
     * Only a different value notifies, with property id 0 (the whole value).
     */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
