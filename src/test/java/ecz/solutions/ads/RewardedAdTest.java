package ecz.solutions.ads;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.crashreport.AppUtils;
import app.helper.PointsPrefs;
import app.time.SessionClock;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.PdfViewQuestions;
import ecz.solutions.subscription.SubscriptionActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 13: a rewarded ad unlocks the documents of a user without points; job 11: when no ad can be
 * had, the subscription screen, whose payment form and activation code hold their checks.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    @After
    public void end() {
        Host.endProcess();
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row showing text in the list of the main screen's shown fragment. */
    private static void tapRow(BaseActivity main, String text) {
        View[] row = new View[1];
        assertTrue("no row " + text, Host.pumpUntil(15, () -> {
            Fragment shown = Host.shownFragment(main);
            RecyclerView list = shown == null || shown.getView() == null ? null : shownList(shown.getView());
            if (list != null) {
                Host.laidOut(list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (Host.texts(list.getChildAt(i)).contains(text)) {
                        row[0] = list.getChildAt(i);
                        return true;
                    }
                }
            }
            return false;
        }));
        Host.click(row[0]);
    }

    /** The main screen, with the paper already downloaded. */
    private static BaseActivity launchWithDownloadedPaper() throws Exception {
        BaseActivity main = Host.launch();
        Files.write(new File(main.getFilesDir(), "Maths_P1_2019.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        return main;
    }

    /** The viewer opened last. */
    private ActivityController<PdfViewQuestions> lastViewer;

    /**
     * From the main screen to the paper: category, subject, paper; the viewer opens. The user has left
     * the viewer opened before it, as the system ends it (Robolectric leaves it resumed, where its late
     * ads would still show bars).
     */
    private PdfViewQuestions openPaper(BaseActivity main) {
        if (lastViewer != null) {
            lastViewer.pause().stop().destroy();
        }
        if (!(Host.shownFragment(main) instanceof ecz.solutions.fragments.PaperSelection)) {
            tapRow(main, "Grade 12");
            tapRow(main, "Mathematics");
        }
        tapRow(main, "Maths Paper 1 2019");
        Intent viewer = Host.nextStarted(main, 5);
        assertEquals(PdfViewQuestions.class.getName(), viewer.getComponent().getClassName());
        lastViewer = Robolectric.buildActivity(PdfViewQuestions.class, viewer).setup();
        return lastViewer.get();
    }

    private static DialogFragment dialog(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The unlock prompt that a user without points meets; it cannot be dismissed. */
    private static DialogFragment unlockPrompt(PdfViewQuestions viewer) {
        assertTrue("the unlock prompt shows", Host.pumpUntil(5, () -> dialog(viewer, app.dialogs.ViewAdPromptFragment.class) != null));
        DialogFragment prompt = dialog(viewer, app.dialogs.ViewAdPromptFragment.class);
        assertFalse(prompt.isCancelable());
        return prompt;
    }

    private static String shown(Dialog dialog) {
        return String.valueOf(Host.texts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void watchingAnAdUnlocksPapersUntilThePointsAreUsedUp() throws Exception {
        Host.useData("ads/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = launchWithDownloadedPaper();
            PdfViewQuestions viewer = openPaper(main);
            DialogFragment prompt = unlockPrompt(viewer);
            // Without points, the first ad that loads is shown at once; the next one is then offered.
            assertTrue(Host.pumpUntil(10, () -> PointsPrefs.getPoints("docs_points") == 1 && Host.texts(viewer.getWindow()
                    .getDecorView()).contains("Watch a short ad to keep viewing documents.")));
            // The prompt stays until the user answers it.
            assertNotNull(dialog(viewer, app.dialogs.ViewAdPromptFragment.class));

            prompt.getDialog().findViewById(R.id.btn_view_ad).performClick();
            boolean closed = Host.pumpUntil(10, () -> dialog(viewer, app.dialogs.ViewAdPromptFragment.class) == null
                    && dialog(viewer, app.dialogs.LoadingAdDialogFragment.class) == null);
            assertTrue("the ad is watched and the prompt closes; open: " + Host.dialogs(viewer) + ", prompt says "
                    + (prompt.getView() == null ? "(closed)" : ((TextView) prompt.getView().findViewById(R.id.id_tv_view_ad_msg)).getText())
                    + ", points " + PointsPrefs.getPoints("docs_points"), closed);
            assertEquals(2, PointsPrefs.getPoints("docs_points"));
            assertFalse(viewer.isFinishing());
            // The ad unit's next ad is due only after the configured hours.
            assertTrue(AppUtils.getAdsSessions("ad_unity_pdf_string") > SessionClock.now() + 3 * 3600_000L);

            // Hours later (the unit's ad session has passed): each paper opened uses up a point.
            AppUtils.getAppPrefs().edit().putLong(AppUtils.getStringPref("ad_unity_pdf_string"), SessionClock.now() - 1).commit();
            PdfViewQuestions second = openPaper(main);
            assertEquals(1, PointsPrefs.getPoints("docs_points"));
            // with a point left the next ad is only offered
            assertTrue(Host.pumpUntil(10, () -> Host.texts(second.getWindow().getDecorView()).contains("Watch a short ad to keep viewing documents.")));
            assertEquals(null, dialog(second, app.dialogs.ViewAdPromptFragment.class));
            // the last point goes with the next paper, and the prompt is back
            unlockPrompt(openPaper(main));
        }
    }

    @Test
    public void withoutAnAdTheSubscriptionScreenHoldsItsChecks() throws Exception {
        Host.useData("ads/no-ad-tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = launchWithDownloadedPaper();
            // A user who will not watch an ad cannot view the paper.
            PdfViewQuestions refused = openPaper(main);
            unlockPrompt(refused).getDialog().findViewById(R.id.btn_view_ad_dismiss).performClick();
            assertTrue(refused.isFinishing());

            PdfViewQuestions viewer = openPaper(main);
            unlockPrompt(viewer).getDialog().findViewById(R.id.btn_view_ad).performClick();

            // No ad can be had: the viewer closes and offers the subscription instead.
            Intent next = Host.nextStarted(viewer, 10);
            assertNotNull("the subscription screen opens", next);
            assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(viewer.isFinishing());
            assertEquals(0, PointsPrefs.getPoints("docs_points"));
            SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
            assertTrue(Host.pumpUntil(3, () -> Host.texts(subscription.getWindow().getDecorView()).stream()
                    .anyMatch(t -> t.startsWith("Request Ad After : 1h 59m") && t.endsWith("or subscribe to remove ads."))));

            BottomNavigationView tabs = subscription.findViewById(R.id.bottomNavigation);
            // The payment details: all fields are needed, and a user who is not signed in is asked to sign in.
            tabs.getMenu().performIdentifierAction(R.id.id_nav_subscription_transaction, 0);
            assertTrue(Host.pumpUntil(3, () -> dialog(subscription, app.dialogs.TransactionDetailsDialog.class) != null));
            Dialog form = dialog(subscription, app.dialogs.TransactionDetailsDialog.class).getDialog();
            ((EditText) form.findViewById(R.id.id_edt_amount)).setText("50");
            form.findViewById(R.id.id_btn_whatsapp_dev).performClick();
            assertTrue(Host.pumpUntil(3, () -> shown(form).contains("Supply the Missing Info!")));
            ((EditText) form.findViewById(R.id.id_edt_phone_number)).setText("0970000000");
            ((EditText) form.findViewById(R.id.id_edt_mobile_money_msg)).setText("Paid K50, ref 1234");
            form.findViewById(R.id.id_btn_whatsapp_dev).performClick();
            assertTrue(Host.pumpUntil(3, () -> shown(form).contains("Sign in with your Google account to continue.")));
            assertFalse(AppUtils.getAppPrefs().getBoolean("isActivationPending", false));

            // A wrong activation code is refused and leaves the user unsubscribed.
            tabs.getMenu().performIdentifierAction(R.id.id_nav_subscription_activate, 0);
            assertTrue(Host.pumpUntil(3, () -> dialog(subscription, app.dialogs.ActivationFragment.class) != null));
            Dialog activation = dialog(subscription, app.dialogs.ActivationFragment.class).getDialog();
            ((EditText) activation.findViewById(R.id.id_edt_amount)).setText("ABC123");
            activation.findViewById(R.id.id_btn_activate).performClick();
            assertTrue(Host.pumpUntil(5, () -> shown(activation).contains("Invalid activation code.")));
            assertFalse(android.support.v4.media.session.b_2.j());
            assertEquals(0L, android.support.v4.media.session.b_2.p());
        }
    }
}
