/*
 * Holds the criteria for filtering receipts, which are a date range, a category and search text,
 * and passes them between Android components as a Parcelable; writeToParcel and the Parcel
 * constructor must handle the four fields in the same order.
 */
package com.galtalix.ticky.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class ReceiptsFilters implements Parcelable {

    /**
     * Any of the four fields may be null; toString and the parcel methods both accept null.
     */
    public Calendar startDate;
    public Calendar endDate;
    public Category category;
    public String text;

    public ReceiptsFilters(Calendar startDate, Calendar endDate, Category category, String text) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.category = category;
        this.text = text;
    }

    @Override
    public String toString() {
        // Calendars print through getTime, so the output shows the moment as a Date rather than
        // the Calendar's fields.
        return "ReceiptsFilters{" +
                "startDate=" + (startDate == null ? null : startDate.getTime()) +
                ", endDate=" + (endDate == null ? null : endDate.getTime()) +
                ", category=" + category +
                ", text='" + text + '\'' +
                '}';
    }

    protected ReceiptsFilters(Parcel in) {
        // Fields are read back in the order writeToParcel wrote them: startDate, endDate,
        // category, then text. Reordering either side would mix up the fields.
        startDate = (Calendar) in.readValue(Calendar.class.getClassLoader());
        endDate = (Calendar) in.readValue(Calendar.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag ahead of each value, and readValue uses that tag to rebuild
        // the value or return null.
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(category);
        dest.writeString(text);
    }

    @SuppressWarnings("unused")
    public static final Creator<ReceiptsFilters> CREATOR = new Creator<ReceiptsFilters>() {
        @Override
        public ReceiptsFilters createFromParcel(Parcel in) {
            return new ReceiptsFilters(in);
        }

        @Override
        public ReceiptsFilters[] newArray(int size) {
            return new ReceiptsFilters[size];
        }
    };
}
