package com.galtalix.ticky.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.FirebaseUser;

/**
 * Stored in Firebase under users/<id>, so it keeps a public no-argument constructor and public
 * fields.
 */
public class User implements Parcelable {

    /**
     * The Firebase uid: database paths use it, storage paths use getUid(), so the two must match.
     */
    public String id;
    public String email;
    public String name;

    public User() {}

    public static User fromFirebaseUser(FirebaseUser firebaseUser) {
        User user = new User();
        user.id = firebaseUser.getUid();
        user.email = firebaseUser.getEmail();
        user.name = firebaseUser.getDisplayName();
        return user;
    }

    protected User(Parcel in) {
        id = in.readString();
        email = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(name);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
