// Stand-in for Firebase Authentication's SignInMethodQueryResult.
package com.google.firebase.auth;

import java.util.List;

/**
 * A class here; in Firebase it is an interface.
 */
public class SignInMethodQueryResult {

    private final List<String> signInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }

    public List<String> getSignInMethods() {
        return signInMethods;
    }
}
