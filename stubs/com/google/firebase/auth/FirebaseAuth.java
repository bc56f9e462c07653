/*
 * Stand-in for Firebase Authentication (not served by Maven Central): a plain sign-in service on this
 * machine, in memory. Anonymous sign-in, accounts by email and password (wrong password, unknown email,
 * taken email, bad email and weak password fail with the library's error codes), linking an anonymous user
 * to an email, profile names, sign-out and a password reset that completes without sending anything.
 * Results come as gms Tasks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {

    private static final String UID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    /** Accounts by lower-case email. */
    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a new anonymous user, or keeps the anonymous user already signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(this, newUid(), null);
        }
        return result(currentUser);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseAuthException problem = checkNewAccount(email, password);
        if (problem != null) return Tasks.forException(problem);
        FirebaseUser user = new FirebaseUser(this, newUid(), email);
        addAccount(user, email, password);
        currentUser = user;
        return result(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireNotEmpty(email);
        requireNotEmpty(password);
        Account account = accounts.get(email.toLowerCase(Locale.ROOT));
        if (account == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!Arrays.equals(account.passwordHash, hash(account.user.getUid(), password))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        currentUser = account.user;
        return result(account.user);
    }

    public synchronized void signOut() {
        // Only clears the user: no auth-state listeners are told, as they are by the library's
        // signOut.
        currentUser = null;
    }

    /** Completes for a known email (nothing is sent: there is no mail here); fails for an unknown one. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        requireNotEmpty(email);
        if (!accounts.containsKey(email.toLowerCase(Locale.ROOT))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    /** FirebaseUser.linkWithCredential: gives the user the credential's email and password. */
    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (user.getEmail() != null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider."));
        }
        FirebaseAuthException problem = checkNewAccount(credential.email, credential.password);
        if (problem != null) return Tasks.forException(problem);
        user.email = credential.email;
        addAccount(user, credential.email, credential.password);
        return result(user);
    }

    private FirebaseAuthException checkNewAccount(String email, String password) {
        requireNotEmpty(email);
        requireNotEmpty(password);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        if (password.length() < 6) {
            return new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        if (accounts.containsKey(email.toLowerCase(Locale.ROOT))) {
            return new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        return null;
    }

    private void addAccount(FirebaseUser user, String email, String password) {
        accounts.put(email.toLowerCase(Locale.ROOT), new Account(user, hash(user.getUid(), password)));
    }

    /**
     * The returned task is already complete, where the library's completes after a server reply,
     * and its AuthResult gives only the user, without getAdditionalUserInfo or getCredential.
     */
    private static Task<AuthResult> result(FirebaseUser user) {
        return Tasks.forResult(() -> user);
    }

    private static void requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    private static String newUid() {
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        return uid.toString();
    }

    private static byte[] hash(String salt, String password) {
        try {
            return MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Account {
        final FirebaseUser user;
        final byte[] passwordHash;

        Account(FirebaseUser user, byte[] passwordHash) {
            this.user = user;
            this.passwordHash = passwordHash;
        }
    }
}
