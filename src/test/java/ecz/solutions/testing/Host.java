package ecz.solutions.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.support.v4.media.session.b_2;
import app.dialogs.SharedDialogRefs;
import app.papers.adapters.DownloadAdapter;
import app.solutions.viewer.ListenerHolder;
import app.time.SessionClock;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.activities.FullscreenActivity;
import ecz.solutions.fragments.CategorySelection;
import tempo.TempoState;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the program in its host (Robolectric) as a user would: the launcher, the main screen, the
 * looper. The Realtime Database stand-in reads a fresh copy of a tree from src/test/resources.
 */
public final class Host {
    private Host() {
    }

    /** Points the database stand-in at a fresh copy of the resource (a path under src/test/resources). */
    public static Path useData(String resource) throws IOException {
        Path copy = Files.createTempFile("tree", ".json");
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(resource)) {
            Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("ecz.firebase.database.json", copy.toString());
        return copy;
    }

    /**
     * Snackbars waiting in Material's queue. The queue holds a waiting bar only weakly, so a garbage
     * collection between its show() and the end of the bar it replaces would drop it; the pump keeps
     * it, so that a test's result doesn't hang on when the JVM collects.
     */
    private static final List<Object> waitingBars = new ArrayList<>();

    /** Lets ms pass: the main looper runs its due work while background threads work for real. */
    public static void pump(int ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < ms / 50; i++) {
            long end = SystemClock.uptimeMillis() + 50;
            while (true) {
                while (!looper.isIdle()) {
                    looper.runOneTask();
                    keepWaitingBar();
                }
                long next = looper.getNextScheduledTaskTime().toMillis();
                if (next == 0 || next > end) {
                    break;
                }
                ShadowSystemClock.advanceBy(Duration.ofMillis(next - SystemClock.uptimeMillis()));
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void keepWaitingBar() {
        Object manager = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(Host.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "getInstance");
        Object next = ReflectionHelpers.getField(manager, "nextSnackbar");
        if (next != null) {
            // the queue's callback of the bar, which holds the bar
            Object callback = ((WeakReference<?>) ReflectionHelpers.getField(next, "callback")).get();
            if (callback != null && !waitingBars.contains(callback)) {
                waitingBars.add(callback);
            }
        }
    }

    /** Pumps until the condition holds or seconds have passed; returns whether it holds. */
    public static boolean pumpUntil(int seconds, BooleanSupplier condition) {
        for (int i = 0; i < seconds * 10; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            pump(100);
        }
        return condition.getAsBoolean();
    }

    /** The activity that activity started last (null if none within seconds). */
    public static Intent nextStarted(Activity activity, int seconds) {
        Intent[] next = new Intent[1];
        pumpUntil(seconds, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Plays the launcher: FullscreenActivity syncs CONFIGS and opens the main screen, which is set up. */
    public static BaseActivity launch() {
        ActivityController<FullscreenActivity> splash = Robolectric.buildActivity(FullscreenActivity.class).setup();
        Intent next = nextStarted(splash.get(), 20);
        if (next == null) {
            throw new AssertionError("the launcher opened no screen");
        }
        return Robolectric.buildActivity(BaseActivity.class, next).setup().get();
    }

    /** The fragment shown in the navigation host, or else the last one added (dialogs aside). */
    public static Fragment shownFragment(FragmentActivity activity) {
        Fragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                continue;
            }
            last = f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                last = child;
            }
        }
        return last;
    }

    /** The names of the dialogs the activity shows now. */
    public static List<String> dialogs(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                out.add(f.getClass().getSimpleName());
            }
        }
        return out;
    }

    /** The category list of the main screen, once it shows rows (null if it doesn't within 15 s). */
    public static RecyclerView categories(BaseActivity main) {
        RecyclerView[] list = new RecyclerView[1];
        pumpUntil(15, () -> {
            Fragment shown = shownFragment(main);
            if (shown instanceof CategorySelection && ((CategorySelection) shown).recyclerView != null) {
                list[0] = ((CategorySelection) shown).recyclerView;
                return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
            }
            return false;
        });
        return list[0];
    }

    /** Lays a list out on a phone-sized screen so that its rows exist as views. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /** Every text a view shows, depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the view, or the first clickable view inside it. */
    public static void click(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.hasOnClickListeners() || child instanceof ViewGroup) {
                    click(child);
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click in " + view);
    }

    /**
     * Between two tests in one JVM (Robolectric keeps the classes' static fields): forgets what a new
     * process would not have, so that the next Application starts afresh: the time sync, the content
     * database, the running download and the downloads list, the solutions cipher and decryption
     * flag, the loading dialog of an ad, the listener of the data loads (a quiz left open would take
     * the next test's loads), and the snackbar queue (Robolectric never destroys the last test's
     * activities, so a bar still shown there would hold the next test's bars back) with the bars that
     * the pump kept.
     */
    public static void endProcess() {
        TempoState.instance = null;
        AppDb db = AppDb.instance;
        AppDb.instance = null;
        if (db != null) {
            db.close();
        }
        b_2.f = null;
        DownloadAdapter.downloads = new ArrayList();
        SessionClock.cipher = null;
        SessionClock.active = false;
        SessionClock.fileName = null;
        SharedDialogRefs.handlerA = null;
        ListenerHolder.listener = null;
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Host.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        waitingBars.clear();
    }

    /** The texts of each row of a list, laid out on a phone-sized screen. */
    public static List<List<String>> rows(RecyclerView list) {
        laidOut(list);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    /** The first text of each row. */
    public static List<String> firstTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) {
            out.add(row.isEmpty() ? "" : row.get(0));
        }
        return out;
    }

    /** The row that shows text (fails naming the rows). */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }
}
