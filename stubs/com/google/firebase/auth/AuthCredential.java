// Stand-in for Firebase Authentication's AuthCredential: a sign-in method and the id token that
// names the account.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
