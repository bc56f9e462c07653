package app.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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
 * The sign-in screen's jobs through the real fragment, on the Firebase Auth and Realtime Database stand-ins.
 * Its route (MainMenuFragment.playOnline, the account dialog) is a hidden screen name, which FragmentNavigator
 * resolves to the main menu, so the screen is put in MainActivity's container by a transaction. The mode label's
 * hidden text is empty, the sign-up mode's: the sign-in tests give the label the text of the other mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFragmentTest {

    /** A press and release inside the view: what its press listener takes for a tap. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** MainActivity started afresh: no one signed in before it, so its account signs in anonymously. */
    private static ActivityController<MainActivity> start() {
        FirebaseAuth.getInstance().signOut();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static AuthFragment showAuth(MainActivity activity) {
        AuthFragment fragment = new AuthFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return fragment;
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

    private static void signIn(AuthFragment fragment, String email, String password) {
        fragment.modeLabel().setText("Sign up");
        fragment.loginEmailField().setText(email);
        fragment.loginPasswordField().setText(password);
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

    private static String errorText(AuthFragment fragment) {
        return ((TextView) fragment.rootView.findViewById(R.id.errorText)).getText().toString();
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
    public void aSignUpWithoutAUserCreatesTheAccountAndTheSameEmailAndPasswordSignIn() {
        try (ActivityController<MainActivity> controller = start()) {
            AuthFragment fragment = showAuth(controller.get());
            FirebaseAuth.getInstance().signOut();

            signUp(fragment, "keeper12", "keeper12@example.com", "gloves99");

            FirebaseUser created = FirebaseAuth.getInstance().getCurrentUser();
            assertNotNull(created);
            assertEquals("keeper12@example.com", created.getEmail());
            assertEquals(created.getUid(), usernameEntry("keeper12"));

            FirebaseAuth.getInstance().signOut();
            AuthFragment signIn = showAuth(controller.get());
            signIn(signIn, "keeper12@example.com", "gloves99");

            assertEquals(created.getUid(), FirebaseAuth.getInstance().getCurrentUser().getUid());
        }
    }

    @Test
    public void aWrongPasswordShowsTheAuthError() {
        try (ActivityController<MainActivity> controller = start()) {
            AuthFragment fragment = showAuth(controller.get());
            signUp(fragment, "winger77", "winger77@example.com", "rightpass");
            FirebaseAuth.getInstance().signOut();

            AuthFragment signIn = showAuth(controller.get());
            signIn(signIn, "winger77@example.com", "wrongpass");

            assertNull(FirebaseAuth.getInstance().getCurrentUser());
            assertEquals(View.VISIBLE, signIn.getErrorView().getVisibility());
            assertTrue(errorText(signIn), errorText(signIn).contains("ERROR_WRONG_PASSWORD"));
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

    @Test
    public void aPasswordResetCompletes() {
        try (ActivityController<MainActivity> controller = start()) {
            AuthFragment fragment = showAuth(controller.get());
            signUp(fragment, "defender5", "defender5@example.com", "secret77");

            AuthFragment reset = showAuth(controller.get());
            reset.loginEmailField().setText("defender5@example.com");
            tap(reset.getForgotPasswordText());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            assertEquals("defender5@example.com.", reset.getForgotPasswordText().getText().toString());
            assertFalse(reset.getForgotPasswordText().isEnabled());
            assertTrue(reset.getErrorView().getVisibility() != View.VISIBLE);
        }
    }
}
