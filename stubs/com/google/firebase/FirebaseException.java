// Stand-in for Firebase's FirebaseException, the base of its checked errors.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
