/*
 * A receipt record used three ways: as a DBFlow model through BaseRXModel, as a Firebase database
 * object whose keys come from @PropertyName while @Exclude fields stay out, and as an Android
 * Parcelable. Each date exists twice, as a Calendar kept out of Firebase and as a millisecond long
 * that is stored there; setStartDate and setEndDate keep each pair in step. matches decides
 * whether the receipt passes a ReceiptsFilters, and writeToParcel and the Parcel constructor must
 * handle fields in the same order.
 */
package com.galtalix.ticky.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.raizlabs.android.dbflow.rx2.structure.BaseRXModel;

import java.util.Calendar;

public class Receipt extends BaseRXModel implements Parcelable {

    @PropertyName("id")
    public String id;

    /**
     * Kept out of Firebase serialization, unlike id.
     */
    @Exclude
    public String serverID;

    @PropertyName("photo")
    public String photoURL;

    /**
     * Calendar dates are excluded from Firebase; startDateMillis and endDateMillis carry the same
     * instants there.
     */
    @Exclude
    public Calendar startDate;

    @Exclude
    public Calendar endDate;

    @PropertyName("start_date")
    public long startDateMillis;

    @PropertyName("end_date")
    public long endDateMillis;

    @PropertyName("description")
    public String description;

    @PropertyName("category_id")
    public String categoryID;

    @PropertyName("place_name")
    public String placeName;

    @PropertyName("place_id")
    public String placeID;

    @PropertyName("lat")
    public double placeLat;

    @PropertyName("lng")
    public double placeLng;

    @PropertyName("notif_time")
    public long notifTime;

    @PropertyName("notif_phone")
    public boolean notifPhone;

    @PropertyName("notif_email")
    public boolean notifEmail;

    @PropertyName("notified")
    public boolean notified;

    /**
     * This flag and the three below it are local state only, all excluded from Firebase.
     */
    @Exclude
    public boolean dirtyPhoto;

    @Exclude
    public boolean dirty;

    @Exclude
    public  boolean deleted;

    @Exclude
    public boolean syncing;

    /**
     * No-argument constructor, which Firebase and DBFlow need so they can create an instance
     * before filling its fields.
     */
    public Receipt() {}

    /**
     * Sets the Calendar fields but not startDateMillis or endDateMillis, which stay 0 until
     * setStartDate or setEndDate is called; the place fields, dirtyPhoto, dirty and deleted keep
     * their defaults.
     */
    @SuppressWarnings("SameParameterValue")
    public Receipt(String id, String serverID, String photoURL, Calendar startDate, Calendar endDate, String description, String categoryID, boolean syncing, long notifTime, boolean notifPhone, boolean notifEmail, boolean notified) {
        this.id = id;
        this.serverID = serverID;
        this.photoURL = photoURL;
        this.startDate = startDate;
        this.endDate = endDate;
        this.description = description;
        this.categoryID = categoryID;
        this.syncing = syncing;
        this.notifTime = notifTime;
        this.notifPhone = notifPhone;
        this.notifEmail = notifEmail;
        this.notified = notified;
    }

    public boolean matches(ReceiptsFilters filters) {
        // A null filter set matches every receipt.
        if (filters == null) {
            return true;
        }
        if (filters.startDate != null) {
            // Both date bounds are compared against this receipt's startDate. Calendar.after
            // returns false for a null argument, so a receipt without a startDate is not rejected
            // here. Example: with a filter start on day 10 and a receipt starting on day 5, after
            // is true and the receipt is rejected.
            if (filters.startDate.after(startDate)) {
                return false;
            }
        }
        if (filters.endDate != null) {
            // A receipt starting after the filter's end is rejected; one starting exactly on
            // either bound passes, because after and before are strict.
            if (filters.endDate.before(startDate)) {
                return false;
            }
        }
        if (filters.category != null) {
            // The filter category's id is on the left of equals, so a null categoryID on the
            // receipt simply fails the match.
            if (!filters.category.id.equals(categoryID)) {
                return false;
            }
        }
        // Text search is a case-insensitive substring test on description; null or empty filter
        // text skips it, and a receipt with no description fails it. Example: text "Gas" matches
        // the description "gas station".
        if (!TextUtils.isEmpty(filters.text)) {
            if (TextUtils.isEmpty(description)) {
                return false;
            }
            if (!description.toLowerCase().contains(filters.text.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Calls getTime on both Calendars, so this throws NullPointerException while either date
        // is unset.
        return "Receipt{" +
                "id='" + id + '\'' +
                ", serverID='" + serverID + '\'' +
                ", photoURL='" + photoURL + '\'' +
                ", startDate=" + startDate.getTime() +
                ", endDate=" + endDate.getTime() +
                ", description='" + description + '\'' +
                ", categoryID='" + categoryID + '\'' +
                ", placeName='" + placeName + '\'' +
                ", placeID='" + placeID + '\'' +
                ", placeLat=" + placeLat +
                ", placeLng=" + placeLng +
                ", notifTime=" + notifTime +
                ", notifPhone=" + notifPhone +
                ", notifEmail=" + notifEmail +
                ", notified=" + notified +
                ", dirtyPhoto=" + dirtyPhoto +
                ", dirty=" + dirty +
                ", deleted=" + deleted +
                ", syncing=" + syncing +
                '}';
    }

    /**
     * Required by Parcelable; rebuilds each receipt through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Receipt> CREATOR = new Parcelable.Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    /**
     * A null date sets startDate to null and then throws NullPointerException on getTimeInMillis,
     * leaving startDateMillis unchanged.
     */
    public void setStartDate(Calendar date) {
        startDate = date;
        startDateMillis = date.getTimeInMillis();
    }

    public void setEndDate(Calendar date) {
        endDate = date;
        endDateMillis = date.getTimeInMillis();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. syncing is not in the parcel, so a restored receipt has syncing
     * false.
     */
    protected Receipt(Parcel in) {
        id = in.readString();
        serverID = in.readString();
        photoURL = in.readString();
        // Calendars travel as Serializable values, which may be null.
        startDate = (Calendar) in.readSerializable();
        endDate = (Calendar) in.readSerializable();
        startDateMillis = in.readLong();
        endDateMillis = in.readLong();
        description = in.readString();
        categoryID = in.readString();
        placeName = in.readString();
        placeID = in.readString();
        placeLat = in.readDouble();
        placeLng = in.readDouble();
        notifTime = in.readLong();
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        notifPhone = 1 == in.readByte();
        notifEmail = 1 == in.readByte();
        notified = 1 == in.readByte();
        dirtyPhoto = 1 == in.readByte();
        dirty = 1 == in.readByte();
        deleted = 1 == in.readByte();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(serverID);
        dest.writeString(photoURL);
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
        dest.writeLong(startDateMillis);
        dest.writeLong(endDateMillis);
        dest.writeString(description);
        dest.writeString(categoryID);
        dest.writeString(placeName);
        dest.writeString(placeID);
        dest.writeDouble(placeLat);
        dest.writeDouble(placeLng);
        dest.writeLong(notifTime);
        dest.writeByte((byte) (notifPhone ? 1 : 0));
        dest.writeByte((byte) (notifEmail ? 1 : 0));
        dest.writeByte((byte) (notified ? 1 : 0));
        dest.writeByte((byte) (dirtyPhoto ? 1 : 0));
        dest.writeByte((byte) (dirty ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
    }
}
