package ecz.solutions.screens;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.CategorySelection;
import ecz.solutions.fragments.SubjectSelection;
import ecz.solutions.testing.SntpResponder;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;

import tempo.TempoState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: the smaller screens around the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    @After
    public void end() {
        Host.endProcess();
    }

    /**
     * A newer notification (CONFIGS) shows its message once; the permissions prompt shows while the
     * companion app is missing, "Later" closes it, "Allow" opens the app's system settings.
     */
    @Test
    public void notificationAndPermissionsPrompts() throws Exception {
        Host.useData("screens/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            DialogFragment notice = dialog(main, "NotificationDialog");
            assertNotNull("no notification: " + Host.dialogs(main), notice);
            assertTrue(Host.texts(notice.getView()).contains("Grade 12 papers of 2023 are in."));
            Host.click(notice.getView().findViewById(R.id.btn_notification_dismiss));
            assertTrue(Host.pumpUntil(5, () -> dialog(main, "NotificationDialog") == null));

            DialogFragment prompt = dialog(main, "PermissionsRationaleDialog");
            assertNotNull(prompt);
            Host.click(prompt.getView().findViewById(R.id.id_btn_later_permissions));
            assertTrue(Host.pumpUntil(5, () -> dialog(main, "PermissionsRationaleDialog") == null));

            BaseActivity second = Host.launch();
            assertNull("the same notification again", dialog(second, "NotificationDialog"));
            DialogFragment again = dialog(second, "PermissionsRationaleDialog");
            assertNotNull(again);
            Host.click(again.getView().findViewById(R.id.id_btn_give_permissions));
            Intent settings = shadowOf(second).getNextStartedActivity();
            assertNotNull(settings);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:" + second.getPackageName(), settings.getDataString());

            PackageInfo companion = new PackageInfo();
            companion.packageName = "ecz.gym";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
            BaseActivity third = Host.launch();
            assertNull(dialog(third, "PermissionsRationaleDialog"));
        }
    }

    /**
     * A hidden category leaves the list and is listed under "Hidden content", whose button shows it
     * again; also after a visit to a category's subjects.
     */
    @Test
    public void hideAndUnhideCategory() throws Exception {
        Host.useData("screens/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            Host.click(Host.row(Host.categories(main), "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof CategorySelection));
            RecyclerView categories = Host.categories(main);
            Host.click(Host.row(categories, "Grade 9").findViewById(R.id.btn_hide_l1_content));
            assertTrue(Host.pumpUntil(5, () -> Host.firstTexts(categories).equals(Collections.singletonList("Grade 12"))));

            shadowOf(main).clickMenuItem(R.id.opt_view_hidden_content);
            assertTrue(Host.pumpUntil(5, () -> dialog(main, "HiddenContentDialogFragment") != null));
            DialogFragment hidden = dialog(main, "HiddenContentDialogFragment");
            RecyclerView list = hidden.getView().findViewById(R.id.id_rv_hidden_content);
            assertTrue(Host.pumpUntil(5, () -> list.getAdapter() != null && Host.firstTexts(list).size() == 1));
            assertEquals(Arrays.asList("Hidden items: 1", "Grade 9"), Host.texts(hidden.getView()).subList(0, 2));
            Host.click(Host.row(list, "Grade 9").findViewById(R.id.btn_unhide_content));
            assertTrue(Host.pumpUntil(5, () -> Host.firstTexts(categories).equals(Arrays.asList("Grade 12", "Grade 9"))));
        }
    }

    /**
     * Back on the categories closes an open drawer first, then asks whether to leave the app; also
     * after a visit to the subjects, whose screen is gone by then.
     */
    @Test
    public void backOnCategoriesAsksToExit() throws Exception {
        Host.useData("screens/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            RecyclerView categories = Host.categories(main);
            Host.click(Host.row(categories, "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof CategorySelection));

            main.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
            assertTrue(Host.pumpUntil(5, () -> BaseActivity.isDrawerOpen));
            main.getOnBackPressedDispatcher().onBackPressed();
            // (the drawer slides shut frame by frame: the host draws no frames, so the test runs them)
            DrawerLayout drawer = main.getBinding().drawerLayout;
            assertTrue(Host.pumpUntil(5, () -> {
                drawer.computeScroll();
                return !BaseActivity.isDrawerOpen;
            }));
            assertNull(dialog(main, "ExitAppDialog"));

            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("no exit dialog: " + Host.dialogs(main), Host.pumpUntil(5, () -> dialog(main, "ExitAppDialog") != null));
            assertEquals(Arrays.asList("Exit", "Do you want to close the app?", "Exit"),
                    Host.texts(dialog(main, "ExitAppDialog").getView()));
            assertFalse(main.isFinishing());
        }
    }

    /**
     * The favourites sheet lists the favourite papers, opens and closes on its title and deletes a
     * favourite; the drawer shares the app's store link and closes the app.
     */
    @Test
    public void favouritesSheetShareAndClose() throws Exception {
        Host.useData("screens/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            // a paper marked favourite in the viewer earlier
            AppDb.instance.responseDao().setFavourite("Maths_P1_2019", true);
            RecyclerView sheet = main.getBinding().idIncluded.rvFavoritesBottomSheet;
            assertTrue(Host.pumpUntil(5, () -> sheet.getAdapter() != null && Host.rows(sheet).size() == 1));
            assertEquals("Maths P1 2019", Host.rows(sheet).get(0).get(0));

            BottomSheetBehavior<?> behavior = main.favouritesBottomSheetBehavior;
            View title = main.getBinding().idIncluded.idFavoritesFragTitle;
            Host.click(title);
            assertTrue(Host.pumpUntil(5, () -> behavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
            Host.click(title);
            assertTrue(Host.pumpUntil(5, () -> behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED));

            Host.laidOut(sheet);
            Host.click(sheet.getChildAt(0).findViewById(R.id.id_delete_favorite));
            assertTrue(Host.pumpUntil(5, () -> Host.rows(sheet).isEmpty()));
            assertEquals("MATHS P1 2019  Removed", ShadowToast.getTextOfLatestToast());

            main.getBinding().idNavigationViewLeft.getMenu().performIdentifierAction(R.id.id_share_app, 0);
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                    share.getStringExtra(Intent.EXTRA_TEXT));

            main.getBinding().idNavigationViewLeft.getMenu().performIdentifierAction(R.id.id_nav_item_close_app, 0);
            assertTrue(main.isFinishing());
        }
    }

    /** The in-app update flow cancelled: the app says the update was cancelled and failed, and closes. */
    @Test
    public void updateResultCancelledClosesTheApp() throws Exception {
        Host.useData("screens/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            PendingIntent flow = PendingIntent.getActivity(main, 0, new Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE);
            main.activityResultLauncher.launch(new IntentSenderRequest.Builder(flow).build());
            Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
            Host.pump(100);
            assertTrue(ShadowToast.showedToast("Update Canceled"));
            assertTrue(ShadowToast.showedToast("Update Failed"));
            assertTrue(main.isFinishing());
        }
    }

    /**
     * The clock check: the time sync (a network clock a day ahead of this device) stores the
     * session start by the true time; after a reboot without network the device's own clock is
     * behind that start, and the next start shows the incorrect-time dialog, which closes the app.
     */
    @Test
    public void clockBehindLastSessionShowsTimeDialog() throws Exception {
        Host.useData("screens/tree.json");
        // the device counts its boots, as devices do from Android 7
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "boot_count", 0);
        try (LocalServer net = new LocalServer()) {
            try (SntpResponder clock = new SntpResponder(24L * 3600 * 1000)) {
                // a network comes up: the time sync asks the network clock
                for (ConnectivityManager.NetworkCallback callback : shadowOf(
                        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
                    callback.onAvailable(ShadowNetwork.newInstance(1));
                }
                assertTrue("no time sync", Host.pumpUntil(10, () -> TempoState.now() != null));
                BaseActivity main = Host.launch();
                assertNull(dialog(main, "IncorrectTimeDialogFragment"));
            }
            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "boot_count", 1);
            assertNull("synced after a reboot", TempoState.now());

            BaseActivity again = Host.launch();
            DialogFragment wrongTime = dialog(again, "IncorrectTimeDialogFragment");
            assertNotNull("no incorrect-time dialog: " + Host.dialogs(again), wrongTime);
            assertFalse(wrongTime.isCancelable());
            assertTrue(Host.pumpUntil(6, again::isFinishing));
        }
    }

    /** The dialog of that name shown by the activity or one of its screens, or null. */
    static DialogFragment dialog(BaseActivity activity, String name) {
        return dialog(activity.getSupportFragmentManager(), name);
    }

    static DialogFragment dialog(FragmentManager manager, String name) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && f.getClass().getSimpleName().equals(name) && f.getView() != null) {
                return (DialogFragment) f;
            }
            DialogFragment inner = dialog(f.getChildFragmentManager(), name);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }



}
