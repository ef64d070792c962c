// Stand-in for Firebase Authentication's FirebaseAuth: the accounts (e-mail, display name and
// sign-in methods) and the signed-in uid are kept in files/firebase/auth.json, e.g.
// {"currentUid":"u1","users":[{"uid":"u1","email":"a@b.example","displayName":"A","providers":["password"]}]}
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private final File file;
    private final Gson gson = new Gson();

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        file = new File(app.getApplicationContext().getFilesDir(), "firebase/auth.json");
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (FirebaseAuth.class) {
            try {
                Accounts accounts = load();
                return accounts.currentUid == null ? null : accounts.withUid(accounts.currentUid);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * The credential's id token names the account by its e-mail. A new e-mail makes a new account;
     * an e-mail whose account lacks the credential's sign-in method fails with a collision.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        synchronized (FirebaseAuth.class) {
            try {
                // Only the payload is decoded, with no check of signature, audience or expiry,
                // unlike Firebase, which verifies the Google id token.
                Claims claims = gson.fromJson(new String(Base64.getUrlDecoder().decode(credential.idToken.split("\\.")[1]),
                        StandardCharsets.UTF_8), Claims.class);
                Accounts accounts = load();
                FirebaseUser user = accounts.withEmail(claims.email);
                if (user == null) {
                    user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""), claims.email, claims.name,
                            new ArrayList<>(Collections.singletonList(credential.provider)));
                    accounts.users.add(user);
                } else if (!user.providers.contains(credential.provider)) {
                    return Tasks.forException(new FirebaseAuthUserCollisionException(
                            "An account already exists with the same email address but different sign-in credentials."));
                }
                accounts.currentUid = user.uid;
                save(accounts);
                return Tasks.forResult(new AuthResult(user));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        synchronized (FirebaseAuth.class) {
            try {
                // Any string is looked up, unlike Firebase, which fails a badly formatted e-mail
                // with an invalid-credentials error.
                FirebaseUser user = load().withEmail(email);
                List<String> methods = user == null ? new ArrayList<>() : new ArrayList<>(user.providers);
                return Tasks.forResult(new SignInMethodQueryResult(methods));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    public void signOut() {
        synchronized (FirebaseAuth.class) {
            try {
                Accounts accounts = load();
                accounts.currentUid = null;
                save(accounts);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Adds the credential's sign-in method to the stored account of the given user.
     */
    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        synchronized (FirebaseAuth.class) {
            try {
                Accounts accounts = load();
                FirebaseUser stored = accounts.withUid(user.uid);
                // Linking a method already on the account succeeds here, unlike Firebase, which
                // fails. The credential's token is never read, so another account holding its
                // e-mail causes no collision.
                if (!stored.providers.contains(credential.provider)) {
                    stored.providers.add(credential.provider);
                }
                save(accounts);
                return Tasks.forResult(new AuthResult(stored));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    private Accounts load() throws IOException {
        Accounts accounts = file.exists()
                ? gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Accounts.class)
                : new Accounts();
        for (FirebaseUser user : accounts.users) {
            user.auth = this;
        }
        return accounts;
    }

    private void save(Accounts accounts) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), gson.toJson(accounts).getBytes(StandardCharsets.UTF_8));
    }

    private static class Accounts {
        String currentUid;
        List<FirebaseUser> users = new ArrayList<>();

        FirebaseUser withUid(String uid) {
            for (FirebaseUser user : users) {
                if (user.uid.equals(uid)) return user;
            }
            return null;
        }

        FirebaseUser withEmail(String email) {
            for (FirebaseUser user : users) {
                if (user.email.equalsIgnoreCase(email)) return user;
            }
            return null;
        }
    }

    /**
     * The part of the id token's payload that names the account.
     */
    private static class Claims {
        String email;
        String name;
    }
}
