package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galtalix.ticky.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * UI-less Google login: takes the Google account without a screen and signs in to Firebase with
 * its id token. Without a Google account it finishes with RESULT_CANCELED.
 */
public class ShadowGoogleLoginActivity extends SocialLoginBaseActivity {

    private GoogleSignInAccount account;

    public static Intent getIntent(Context context) {
        return new Intent(context, ShadowGoogleLoginActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        GoogleSignIn.getClient(this, options).silentSignIn()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        account = task.getResult();
                        signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
                    } else {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }

    /**
     * The Google account's e-mail, known once the Google sign-in has succeeded.
     */
    @Override protected String getEmail() {
        return account.getEmail();
    }
}
