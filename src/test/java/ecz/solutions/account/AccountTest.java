/*
 * Drives the account flows under Robolectric as a user would: each test loads a data file for the
 * Realtime Database, starts a local server for the network, follows the splash screen to the main
 * screen, then opens the sign-in dialog from the drawer or the about screen. Results are checked
 * in three places: the auth instance's current user, the app preferences and the JSON data file
 * itself. Much of the work finishes asynchronously, so checks poll through Host.pumpUntil rather
 * than asserting at once.
 */
package ecz.solutions.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.crashreport.AppUtils;
import app.time.SessionClock;
import ecz.solutions.R;
import ecz.solutions.activities.AboutAppActivity;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.FullscreenActivity;
import ecz.solutions.dialog_fragments.UserLoginGmail;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.OneTapAccountChooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: signing in with Google (the account chooser played by the test), signing out and
 * deleting the account; job 11: a signed-in user's subscription comes from the stored validity.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Fixed uid for the expired-subscription test, whose expected subscription end comes from the
     * data that test loads.
     */
    private static final String MWILA = "Kp4vT9xQm2Lw7sRd3Hn8By6Zc1Fe";

    @After
    public void end() {
        // As an @After method this runs after every test, even a failed one.
        Host.endProcess();
        // The process ends: its signed-in user and listeners go with it.
        FirebaseAuth.getInstance().f = null;
        FirebaseAuth.getInstance().d.clear();
    }

    /** Plays the launcher and keeps the main screen's controller, to return to the screen later. */
    private static ActivityController<BaseActivity> launch() {
        // The main screen is built from the very intent the splash screen started; the controller
        // is returned so a test can later pause and resume that screen.
        FullscreenActivity splash = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        Intent next = Host.nextStarted(splash, 20);
        assertNotNull("the launcher opened no screen", next);
        return Robolectric.buildActivity(BaseActivity.class, next).setup();
    }

    private static UserLoginGmail loginDialog(FragmentActivity activity) {
        // A one-element array, because the polled lambda can only capture effectively final
        // locals.
        UserLoginGmail[] found = new UserLoginGmail[1];
        assertTrue("the sign-in dialog opens", Host.pumpUntil(5, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its dialog exists; if several match, the last one
                // found wins.
                if (f instanceof UserLoginGmail && ((UserLoginGmail) f).getDialog() != null) {
                    found[0] = (UserLoginGmail) f;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * Checks once without waiting and returns the first match with a live dialog, or null; tests
     * poll it where the dialog may still be opening or closing.
     */
    private static DialogFragment shownDialog(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static String signedInUid() {
        zzx user = (zzx) FirebaseAuth.getInstance().getCurrentUser();
        // Null when no one is signed in; tests compare the result with the uid they pick.
        return user == null ? null : user.P.O;
    }

    /** The user's record in the Realtime Database's file, or null. */
    private static JSONObject storedUser(Path data, String uid) {
        try {
            // Reads the whole file on every call, so polling sees records written meanwhile; a
            // missing Users object or uid gives null.
            JSONObject users = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).optJSONObject("Users");
            return users == null ? null : users.optJSONObject(uid);
        } catch (Exception e) {
            // An unreadable or malformed file fails the test instead of reading as an absent
            // record.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aNewAccountSignsInAndIsDeleted() throws Exception {
        // The returned path is the data file that storedUser reads back.
        Path data = Host.useData("account/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = launch().get();
            // Signed out, the drawer's delete item asks the user to sign in with that account first.
            main.userDetailsNavHeader.getMenu().performIdentifierAction(R.id.id_delete_account, 0);
            UserLoginGmail login = loginDialog(main);
            View signIn = login.getDialog().findViewById(R.id.sign_in_button);
            assertTrue(Host.texts(login.getDialog().getWindow().getDecorView())
                    .contains("Sign in again with the account you want to delete."));

            // This host has no Play services: the one-tap request fails and the button comes back.
            Host.click(signIn);
            // The button hides at once while the request runs, returns after it fails, and still
            // no user is signed in.
            assertEquals(View.GONE, signIn.getVisibility());
            assertTrue(Host.pumpUntil(5, () -> signIn.getVisibility() == View.VISIBLE));
            assertNull(signedInUid());

            String uid = "Zr8mQ2wLp5Xv9Tk3Hd7Nc4Bs6Gya";
            // The test answers the account chooser itself; sign-in then completes in steps, first
            // as the auth user and later as the stored email.
            OneTapAccountChooser.pick(login, uid, "Ada Lungu", "ada@example.com");
            assertTrue(Host.pumpUntil(5, () -> uid.equals(signedInUid())));
            assertTrue(Host.pumpUntil(5, () -> "ada@example.com".equals(AppUtils.getAppPrefs().getString("prefsUserEmail", null))));
            // A first sign-in writes the user's record; its validity is not in the future.
            assertTrue(Host.pumpUntil(5, () -> storedUser(data, uid) != null));
            JSONObject record = storedUser(data, uid);
            assertEquals("ada@example.com", record.getString("email"));
            assertEquals("Ada Lungu", record.getString("names"));
            assertTrue(record.getLong("validity") <= SessionClock.now());
            assertTrue("the sign-in dialog closes", Host.pumpUntil(5, () -> shownDialog(main, UserLoginGmail.class) == null));

            // Signed in again to delete: the deletion dialog deletes this account and signs it out.
            DialogFragment deletion = shownDialog(main, app.account.AccountDeletedDialog.class);
            assertNotNull(deletion);
            deletion.getDialog().findViewById(R.id.btn_delete_account).performClick();
            assertTrue(Host.pumpUntil(5, () -> "Account deleted".equals(ShadowToast.getTextOfLatestToast())));
            // The auth user is gone by the time the toast shows, while the uid in the preferences
            // is cleared later and so is polled for.
            assertNull(signedInUid());
            assertTrue(Host.pumpUntil(5, () -> AppUtils.getAppPrefs().getString("prefsUserUid", null) == null));
        }
    }

    /** A failed one-tap request says why on the login dialog: offline the connection, online the error, and opens the account's connections. */
    @Test
    public void aFailedSignInSaysWhy() throws Exception {
        Host.useData("account/tree.json");
        BaseActivity main;
        UserLoginGmail login;
        // The server runs only while the dialog opens; it is closed before the first click, so
        // that request runs with no network.
        try (LocalServer net = new LocalServer()) {
            main = launch().get();
            main.userDetailsNavHeader.getMenu().performIdentifierAction(R.id.id_delete_account, 0);
            login = loginDialog(main);
        }
        View decor = login.getDialog().getWindow().getDecorView();
        View signIn = login.getDialog().findViewById(R.id.sign_in_button);
        Host.click(signIn);
        assertTrue(Host.pumpUntil(10, () -> Host.texts(decor).contains("Check your internet connection.")));
        // After the failure the progress bar hides and the button shows again, ready for another
        // try.
        assertTrue(Host.pumpUntil(5, () -> signIn.getVisibility() == View.VISIBLE && login.progressBar.getVisibility() == View.GONE));
        // A new server puts the host back online: the second click opens the account's connection
        // settings as an intent started from the main screen, and the dialog shows the error text.
        try (LocalServer net = new LocalServer()) {
            Host.click(signIn);
            Intent connections = Host.nextStarted(main, 10);
            assertNotNull("the account's connections open", connections);
            assertEquals("https://myaccount.google.com/connections/settings", connections.getDataString());
            // this host has no Play services: that is the error
            assertTrue(Host.pumpUntil(5, () -> Host.texts(decor).stream().anyMatch(
                    t -> t.startsWith("17: API: Auth.Api.Identity.SignIn.API is not available on this device."))));
            assertEquals(View.GONE, login.progressBar.getVisibility());
            assertEquals(View.VISIBLE, signIn.getVisibility());
        }
    }

    @Test
    public void anExpiredSubscriptionStaysExpiredUntilSignOut() throws Exception {
        Host.useData("account/tree.json");
        try (LocalServer net = new LocalServer()) {
            ActivityController<BaseActivity> screen = launch();
            BaseActivity main = screen.get();
            // The drawer's about item starts AboutAppActivity, which is then built from that same
            // intent.
            main.userDetailsNavHeader.getMenu().performIdentifierAction(R.id.id_about, 0);
            Intent next = Host.nextStarted(main, 5);
            assertEquals(AboutAppActivity.class.getName(), next.getComponent().getClassName());
            AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class, next).setup().get();
            // More than ten taps on the version open the sign-in dialog.
            for (int i = 0; i < 11; i++) {
                about.getBinding().idAppVersion.performClick();
            }
            // Here the dialog belongs to the about screen, and its prompt differs from the one the
            // delete item shows.
            UserLoginGmail login = loginDialog(about);
            assertTrue(Host.texts(login.getDialog().getWindow().getDecorView())
                    .contains("Sign in with your Google account to continue."));
            OneTapAccountChooser.pick(login, MWILA, "Mwila Banda", "mwila@example.com");

            // The stored validity (past) becomes the subscription end: not subscribed.
            assertTrue(Host.pumpUntil(5, () -> android.support.v4.media.session.b_2.p() == 1720000000000L));
            assertFalse(android.support.v4.media.session.b_2.j());

            // Closing the about screen, then pausing and resuming the main screen, repeats what
            // happens when the user returns; only after that is the drawer header checked for the
            // signed-in email.
            about.finish();
            screen.pause().resume();
            TextView email = main.userDetailsNavHeader.getHeaderView(0).findViewById(R.id.id_user_email);
            assertTrue(Host.pumpUntil(3, () -> email.getVisibility() == View.VISIBLE));
            assertEquals("Signed in as mwila@example.com", email.getText().toString());
            // With the subscription run out, the subscribe item stays on offer.
            assertTrue(main.userDetailsNavHeader.getMenu().findItem(R.id.id_subscribe).isVisible());

            // Sign-out clears the auth user and hides the header email at once; the uid in the
            // preferences is cleared later, hence the poll.
            main.userDetailsNavHeader.getMenu().performIdentifierAction(R.id.id_sign_out, 0);
            assertNull(signedInUid());
            assertEquals(View.GONE, email.getVisibility());
            assertTrue(Host.pumpUntil(5, () -> AppUtils.getAppPrefs().getString("prefsUserUid", null) == null));
        }
    }
}
