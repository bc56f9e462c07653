package app.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calsato.calsato21.Taps.tap;

import android.view.View;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.dialogs.AppGlobals;
import app.filters.AdPrefKey;
import app.view.AppState;

/**
 * The sign-in screen's jobs through the real fragment, on the Firebase Auth and Realtime Database stand-ins,
 * reached as the program reaches it: the main menu's about button opens the account dialog, whose sign-in cell
 * sends a player not signed in to the sign-in screen. The form's confirm button submits the sign-in form only when
 * the mode label reads a hidden text other than the sign-up mode's; both are blank, so the form always submits
 * the sign-up: signing in and the reset link of the sign-in form are not reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFragmentTest {

    /** MainActivity started afresh: no one signed in before it, so its account signs in anonymously. */
    private static ActivityController<MainActivity> start() {
        FirebaseAuth.getInstance().signOut();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The main menu's about button, then the account dialog's sign-in cell: the sign-in screen. */
    private static AuthFragment showAuth(MainActivity activity) {
        tap(AppGlobals.currentDialog.rootView.findViewById(R.id.aboutButton));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(AppGlobals.accountDialog.getDialog().getChildAt(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (AuthFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void signUp(AuthFragment fragment, String username, String email, String password) {
        fragment.usernameField().setText(username);
        fragment.signUpEmailField().setText(email);
        fragment.signUpPasswordField().setText(password);
        fragment.confirmPasswordField().setText(password);
        fragment.teamField().setText("England");
        tap(fragment.getSpinnerView());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static Object usernameEntry(String username) {
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance("").getReference().child(username).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        return value.get();
    }

    @Test
    public void aSignUpLinksTheAnonymousAccountAndStoresTheUsername() {
        try (ActivityController<MainActivity> controller = start()) {
            FirebaseUser anonymous = FirebaseAuth.getInstance().getCurrentUser();
            assertNotNull(anonymous);
            assertTrue(anonymous.isAnonymous());
            assertFalse(AppGlobals.auth().isSignedIn());
            AuthFragment fragment = showAuth(controller.get());

            signUp(fragment, "striker9", "striker9@example.com", "secret77");

            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            assertEquals(anonymous.getUid(), user.getUid());
            assertEquals("striker9@example.com", user.getEmail());
            assertTrue(AppGlobals.auth().isSignedIn());
            assertEquals(user.getUid(), usernameEntry("striker9"));
            assertEquals("striker9", AppState.INSTANCE.getDecodedString(AdPrefKey.username));
        }
    }

    @Test
    public void aStartWithoutTheDisplayNameKeepsTheAccountAndRestoresTheStoredUsername() {
        start().close();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        AppState.INSTANCE.putValue("winger7", AdPrefKey.username);

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();

            assertEquals(user.getUid(), FirebaseAuth.getInstance().getCurrentUser().getUid());
            assertTrue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName().startsWith("winger7"));
        }
    }

    @Test
    public void aSignUpWithoutAUserCreatesTheAccount() {
        try (ActivityController<MainActivity> controller = start()) {
            AuthFragment fragment = showAuth(controller.get());
            FirebaseAuth.getInstance().signOut();

            signUp(fragment, "keeper12", "keeper12@example.com", "gloves99");

            FirebaseUser created = FirebaseAuth.getInstance().getCurrentUser();
            assertNotNull(created);
            assertEquals("keeper12@example.com", created.getEmail());
            assertEquals(created.getUid(), usernameEntry("keeper12"));
        }
    }

    @Test
    public void aTooShortUsernameShowsTheUsernameError() {
        try (ActivityController<MainActivity> controller = start()) {
            AuthFragment fragment = showAuth(controller.get());

            signUp(fragment, "abc", "abc@example.com", "secret77");

            assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
            assertNull(usernameEntry("abc"));
            assertEquals(View.VISIBLE, fragment.getErrorView().getVisibility());
        }
    }
}
