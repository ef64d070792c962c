// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Extends FirebaseException directly here, unlike Firebase, where it extends
 * FirebaseAuthException.
 */
public class FirebaseAuthUserCollisionException extends FirebaseException {

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
