// Stand-in for Firebase Authentication's FirebaseUser: one stored account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class FirebaseUser {

    String uid;
    String email;
    String displayName;
    List<String> providers;

    transient FirebaseAuth auth;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, List<String> providers) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providers = providers;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }
}
