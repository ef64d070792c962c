/*
 * A receipt category with a name, icon and colour, which can travel between components in a
 * Parcel.
 */
package com.galtalix.ticky.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {

    public String id;
    public String name;
    /**
     * A drawable resource id.
     */
    public int image;
    /**
     * An ARGB colour.
     */
    public int color;

    public Category(String id, String name, int image, int color) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.color = color;
    }

    /**
     * The spinner rows show this text.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, image, color; changing one side alone
     * mixes up the values.
     */
    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readInt();
        color = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(image);
        dest.writeInt(color);
    }

    /**
     * Android finds this static field by its name to rebuild a Category, or an array of them, from
     * a Parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
