/*
 * Common sign-in flow for social-provider login screens built on Firebase Auth. Subclasses obtain
 * a provider credential and pass it to signInWithCredential, and success is reported to the
 * navigator as a User, failures as an error result. If the email is already registered with
 * another method, the navigator shows a welcome-back screen with the first existing method.
 * onActivityResult then links the saved credential to the user signed in there. The credential
 * field carries state between those steps, so signInWithCredential must run before the
 * welcome-back result arrives.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

public abstract class SocialLoginBaseActivity extends BaseActivity {

    private static final String TAG = SocialLoginBaseActivity.class.getSimpleName();

    /**
     * navigator and mAuth are set in onCreate; the other methods rely on them being non-null.
     */
    private Navigator navigator;
    private FirebaseAuth mAuth;
    /**
     * Kept from the last signInWithCredential call so it can be linked to the account after the
     * welcome-back screen.
     */
    private AuthCredential credential;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = getActivityComponent().navigator();
        mAuth = FirebaseAuth.getInstance();
    }

    protected void onSuccess(FirebaseUser firebaseUser) {
        Log.d(TAG, "onSuccess");
        // Converts the Firebase user to the app's User before reporting success.
        User user = User.fromFirebaseUser(firebaseUser);
        navigator.setLoginResultOK(user);
    }

    protected void onError() {
        Log.d(TAG, "onError");
        navigator.setLoginResultError();
    }

    protected void signInWithCredential(AuthCredential credential) {
        this.credential = credential;
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(SocialLoginBaseActivity.this, task -> {
                    Log.d(TAG, "signInWithCredential:onComplete:" + task.isSuccessful());
                    if (task.isSuccessful()) {
                        onSuccess(task.getResult().getUser());
                    } else {
                        // A collision means the credential's email already belongs to an account
                        // with another sign-in method; only this failure attempts recovery.
                        if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                            Log.w(TAG, "signInWithCredential", task.getException());
                            // The email comes from the subclass; a null email cannot be looked up,
                            // so the flow ends with onError.
                            String email = getEmail();
                            if (email == null) onError();
                            else {
                                mAuth.fetchSignInMethodsForEmail(email)
                                        .addOnSuccessListener(result -> {
                                            List<String> methods = result.getSignInMethods();
                                            // An empty list leaves no method to offer; otherwise
                                            // the first is used, e.g. ["password", "google.com"]
                                            // passes "password".
                                            if (methods == null || methods.isEmpty()) {
                                                onError();
                                                return;
                                            }
                                            Log.w(TAG, "fetchProvidersForEmail:"
                                                    + methods.get(0));
                                            navigator.showWelcomeBack(email, methods.get(0));
                                        })
                                        .addOnFailureListener(e -> {
                                            Log.w(TAG, "fetchSignInMethodsForEmail", e);
                                            onError();
                                        });
                            }
                        } else {
                            Log.w(TAG, "signInWithCredential", task.getException());
                            onError();
                        }

                    }
                });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the user has returned from the welcome back screen
        // pick up where we left off.
        if (navigator.isWelcomeBack(requestCode)) {
            FirebaseUser currentUser = mAuth.getCurrentUser();
            if (null == currentUser) {
                Log.d(TAG, "welcomeBackFinishedActivity:user:null");
                // if the user reverted our welcome back flow then just pass that onto calling activity.
                setResult(resultCode, data);
                finish();
            } else {
                // Links the credential saved by signInWithCredential to the account the user just
                // signed into, and reports the outcome the same way as a direct sign-in.
                currentUser.linkWithCredential(credential)
                        .addOnCompleteListener(task -> {
                            Log.d(TAG, "linkWithCredential:onComplete:" + task.isSuccessful());
                            if (task.isSuccessful()) {
                                onSuccess(task.getResult().getUser());
                            } else {
                                Log.w(TAG, "linkWithCredential", task.getException());
                                onError();
                            }
                        });
            }
        }
    }

    /**
     * Email used to look up existing sign-in methods after a collision; returning null ends the
     * flow with onError.
     */
    protected abstract String getEmail();

    @Override protected ViewModel getViewModel() {
        return null;
    }
}
