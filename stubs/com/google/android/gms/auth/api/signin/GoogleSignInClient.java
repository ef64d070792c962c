// Stand-in for Play services auth's GoogleSignInClient. The Google account on the device is a
// setting: the app's SharedPreferences file "google_sign_in", key "email" (and, optionally,
// "display_name"). With no e-mail set there is no account, and sign-in fails.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Signs in, without any screen, with the account the setting names.
     */
    public Task<GoogleSignInAccount> silentSignIn() {
        SharedPreferences setting = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
        String email = setting.getString("email", null);
        if (email == null) {
            return Tasks.forException(new IllegalStateException("Sign-in required: no Google account on the device"));
        }
        String displayName = setting.getString("display_name", null);
        return Tasks.forResult(new GoogleSignInAccount(options.emailRequested ? email : null,
                options.serverClientId == null ? null : idToken(email, displayName)));
    }

    /**
     * An unsigned JWT whose payload names the account (aud, email, name).
     */
    private String idToken(String email, String displayName) {
        Map<String, String> claims = new LinkedHashMap<>();
        claims.put("aud", options.serverClientId);
        claims.put("email", email);
        claims.put("name", displayName);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
