package ecz.solutions.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crashreport.AppUtils;
import app.dialogs.IncorrectTimeDialogFragment;
import app.time.SessionClock;
import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.FullscreenActivity;
import ecz.solutions.testing.DeviceState;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.SntpResponder;
import remote.RemoteRef;
import remote.StoreRegistry;
import tempo.TempoState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1, 2 and 19: the app starts (EntryPoint), the launcher syncs CONFIGS and opens the main
 * screen, later starts refresh a stale copy, the background work refreshes it too; a missing
 * connection and a failed clock check end in their screens, not in a crash. Data: launch/tree.json.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // WorkManager is one per JVM: its test runs first
public class LaunchTest {
    private static final long HOUR = 3_600_000L;

    @After
    public void end() {
        Host.endProcess();
    }

    private static SharedPreferences prefs() {
        return AppUtils.getAppPrefs();
    }

    private static RemoteRef config(String name) {
        return StoreRegistry.getInstance().ref("CONFIGS").child(name).child("value");
    }

    /** Issue 16, jobs 1, 2, 19: first start to the main screen with the data's categories. */
    @Test
    public void a_firstStartShowsCategoriesAndRefreshesConfigsInBackground() throws Exception {
        Host.useData("launch/tree.json");
        DeviceState.online();
        try (LocalServer internet = new LocalServer()) {
            assertTrue(RuntimeEnvironment.getApplication() instanceof EntryPoint);
            FullscreenActivity splash = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
            Intent next = Host.nextStarted(splash, 20);
            assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());

            // CONFIGS went into the preferences by the suffix of each node's name, under its key
            assertEquals("Welcome", prefs().getString("welcome_string", null));
            assertEquals(4, prefs().getInt("ads_max_int", -1));
            assertTrue(prefs().getBoolean("show_banner_boolean", false));
            assertFalse(prefs().contains("n_boolean"));
            assertFalse(prefs().contains("plain_setting"));

            // the configs change on the server while the main screen opens: its background work fetches them
            config("welcome_string").setValue("Welcome again");
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
            long opened = System.currentTimeMillis();
            RecyclerView categories = Host.categories(main);
            assertNotNull("the main screen shows no categories", categories);
            Host.laidOut(categories);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < categories.getChildCount(); i++) {
                rows.add(Host.texts(categories.getChildAt(i)).get(0));
            }
            assertEquals(Arrays.asList("Grade Twelve", "Grade Nine"), rows);
            assertFalse(Host.dialogs(main).contains("IncorrectTimeDialogFragment"));

            WorkManager work = WorkManager.getInstance(main);
            assertTrue("DownloadsRest did not run", Host.pumpUntil(20, () -> {
                try {
                    List<WorkInfo> infos = work.getWorkInfosForUniqueWork("DownloadsRest").get();
                    return infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }));
            assertTrue(Host.pumpUntil(5, () -> "Welcome again".equals(prefs().getString("welcome_string", null))));
            long due = prefs().getLong("setting_fetch_interval", -1L);
            assertTrue("next fetch " + (due - opened), Math.abs(due - opened - 2 * HOUR) < 60_000L);
        }
    }

    /** Job 2: without a connection the launcher offers its fetch button; pressed online, it goes on. */
    @Test
    public void b_noConnectionOffersFetchButton() throws Exception {
        Host.useData("launch/tree.json");
        FullscreenActivity splash = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        View button = splash.getBinding().idBtnFetchData;
        View progress = splash.getBinding().progressBar;
        assertTrue("no fetch button", Host.pumpUntil(15, () -> button.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertFalse(prefs().contains("welcome_string"));

        try (LocalServer internet = new LocalServer()) {
            button.performClick();
            assertEquals(View.GONE, button.getVisibility());
            assertEquals(View.VISIBLE, progress.getVisibility());
            Intent next = Host.nextStarted(splash, 20);
            assertNotNull("the launcher did not go on", next);
            assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Welcome", prefs().getString("welcome_string", null));
        }
    }

    /** Job 2: a later start goes straight on, refreshing the configs only when they are due. */
    @Test
    public void c_laterStartRefreshesDueConfigs() throws Exception {
        Host.useData("launch/tree.json");
        try (LocalServer internet = new LocalServer()) {
            FullscreenActivity first = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
            assertNotNull(Host.nextStarted(first, 20));
            assertFalse(prefs().contains("setting_fetch_interval"));

            // first refresh: the copy has never been refreshed, so it is due
            config("welcome_string").setValue("Welcome back");
            FullscreenActivity second = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
            long started = System.currentTimeMillis();
            Intent next = Host.nextStarted(second, 20);
            assertNotNull("the second start did not go on", next);
            assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Welcome back", prefs().getString("welcome_string", null));
            long due = prefs().getLong("setting_fetch_interval", -1L);
            assertTrue("next fetch " + (due - started), Math.abs(due - started - 2 * HOUR) < 60_000L);
            // the solutions key came out of the two stored, encrypted configs
            byte[] file = SessionClock.cipher.doFinal(Base64.decode("RXz/wq0RVuuFU4RseV7GaA==", Base64.DEFAULT));
            assertEquals("solutions file", new String(file, StandardCharsets.UTF_8));

            // within the next two hours the stored copy stays
            config("welcome_string").setValue("Welcome third");
            FullscreenActivity third = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
            assertNotNull(Host.nextStarted(third, 20));
            assertEquals("Welcome back", prefs().getString("welcome_string", null));
        }
    }

    /** Issue 16: a session start later than the time server's clock shows the incorrect-time dialog. */
    @Test
    public void d_clockBehindLastSessionShowsIncorrectTimeDialog() throws Exception {
        Host.useData("launch/tree.json");
        DeviceState.booted(1);
        try (LocalServer internet = new LocalServer(); SntpResponder timeServer = new SntpResponder(0)) {
            assertTrue("no SNTP time", Host.pumpUntil(30, () -> TempoState.now() != null));
            long trueTime = TempoState.now();
            assertTrue(Math.abs(trueTime - System.currentTimeMillis()) < 60_000L);
            // an earlier session was recorded a day ahead of the true time: the clock went back since
            prefs().edit().putLong("last_session", trueTime + 24 * HOUR).apply();

            BaseActivity main = Host.launch();
            assertTrue(Host.pumpUntil(5, () -> Host.dialogs(main).contains("IncorrectTimeDialogFragment")));
            Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("InCorrectTimeDialog");
            assertTrue(dialog instanceof IncorrectTimeDialogFragment);
            assertFalse(((DialogFragment) dialog).isCancelable());
            assertTrue(((DialogFragment) dialog).getDialog().isShowing());
            assertFalse(main.isFinishing());
            assertEquals(trueTime + 24 * HOUR, prefs().getLong("last_session", -1L));
        }
    }
}
