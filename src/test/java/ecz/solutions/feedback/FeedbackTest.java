/*
 * Tests the drawer's feedback dialog in Robolectric: each test loads drawer data, launches the
 * main screen, opens the dialog through the drawer menu and presses its send button. A LocalServer
 * open during a step marks the device as online (the test's own comment says the internet is gone
 * once it closes), and SmtpSink records whatever mail arrives. openFeedback and pick are shared
 * helpers, and end() closes the Host process after every test.
 */
package ecz.solutions.feedback;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;


import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.FeedbackDialogFragment;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.SmtpSink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: the feedback dialog of the drawer sends its mail over SMTP. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Runs after every test, so what Host.launch set up in one test is ended before the next one
     * starts.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    /**
     * Opens the dialog the way a tap on the drawer item would, then looks it up by the tag
     * "FeedDialog"; the assert also needs its view, because every later step finds widgets in it.
     */
    private static FeedbackDialogFragment openFeedback(BaseActivity main) {
        NavigationView drawer = main.findViewById(R.id.id_navigation_view_left);
        drawer.getMenu().performIdentifierAction(R.id.id_nav_feedback, 0);
        // The fragment is looked up only after pumping, so the wait repeats until the tag resolves
        // or the bound runs out.
        Host.pumpUntil(5, () -> main.getSupportFragmentManager().findFragmentByTag("FeedDialog") != null);
        FeedbackDialogFragment dialog = (FeedbackDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FeedDialog");
        assertTrue("the feedback dialog opens", dialog != null && dialog.getView() != null);
        return dialog;
    }

    /** Picks a row of a dropdown as a tap on its popup does. */
    static void pick(AutoCompleteTextView dropdown, int position) {
        // The popup is shown and pumped first so setListSelection has rows to select;
        // performCompletion then writes the selected row into the field and fires the item-click
        // listener, as a real tap does.
        dropdown.showDropDown();
        Host.pump(100);
        dropdown.setListSelection(position);
        dropdown.performCompletion();
        Host.pump(100);
    }

    @Test
    public void sendsTheFeedbackMail() throws Exception {
        Host.useData("drawer/tree.json");
        try (LocalServer internet = new LocalServer(); SmtpSink smtp = new SmtpSink()) {
            BaseActivity main = Host.launch();
            FeedbackDialogFragment dialog = openFeedback(main);
            View root = dialog.getView();
            View input = root.findViewById(R.id.id_textInputLayout_feedback);
            // Until a feedback type is picked, the text field stays hidden.
            assertEquals(View.GONE, input.getVisibility());

            // Row 1 is the "Bug Report" type, as the next assert shows through the dialog's
            // feedbackMessage field.
            pick(root.findViewById(R.id.id_autoCompleteTextView_error_selection), 1);
            assertEquals("Bug Report", dialog.feedbackMessage);
            assertEquals("picking Bug Report opens the text field", View.VISIBLE, input.getVisibility());
            ((EditText) root.findViewById(R.id.edt_feed_back)).setText("The search finds nothing for annulled papers");
            ((Button) root.findViewById(R.id.btn_send_error)).performClick();

            // The mail is sent off the test thread, so the test pumps until the sink has recorded
            // one; a false result means no mail arrived within the bound.
            assertTrue("a mail reaches the SMTP server", Host.pumpUntil(15, () -> !smtp.mails.isEmpty()));
            SmtpSink.Mail mail = smtp.mails.get(0);
            System.out.println(mail);
            assertEquals("feedback@localhost", mail.from);
            assertEquals("feedback@localhost", mail.to.get(0));
            assertTrue(mail.data.contains("Subject: Bug Report"));
            // The body carries the type followed by the app version in parentheses.
            assertTrue(mail.data.contains("Bug Report (v4.19.155)"));
            assertTrue("the text as typed", mail.data.contains("The search finds nothing for annulled papers"));
            assertEquals("Thanks for the Feedback. Take Care(~_~)", ShadowToast.getTextOfLatestToast());
            // The dialog is dismissed after the thank-you toast, so its tag no longer resolves.
            assertTrue("the dialog closes", Host.pumpUntil(5, () -> main.getSupportFragmentManager().findFragmentByTag("FeedDialog") == null));
        }
    }

    /** Nothing is sent without a feedback type, nor while offline (the dialog shows its animation). */
    @Test
    public void refusesWithoutTypeOrInternet() throws Exception {
        // Same drawer data as the first test; the SMTP sink stays open across both phases so a
        // late mail would still be caught.
        Host.useData("drawer/tree.json");
        try (SmtpSink smtp = new SmtpSink()) {
            BaseActivity main;
            FeedbackDialogFragment dialog;
            // main and dialog are declared outside this block because they are used again after
            // the server closes, which is the offline phase.
            try (LocalServer internet = new LocalServer()) {
                main = Host.launch();
                dialog = openFeedback(main);
                ((Button) dialog.getView().findViewById(R.id.btn_send_error)).performClick();
                // With no type picked, sending only shows the fill-in toast, and the assert below
                // checks that the dialog stays added.
                assertTrue(Host.pumpUntil(10, () -> "Fill In the Fields. Take Care(~_~)".equals(ShadowToast.getTextOfLatestToast())));
                assertTrue("the dialog stays", dialog.isAdded());
            }
            // the internet is gone now
            pick(dialog.getView().findViewById(R.id.id_autoCompleteTextView_error_selection), 0);
            ((Button) dialog.getView().findViewById(R.id.btn_send_error)).performClick();
            // Offline with a type picked (row 0), the dialog shows this view instead of sending.
            View animation = dialog.getView().findViewById(R.id.tv_internet_error);
            assertTrue("the offline animation shows", Host.pumpUntil(10, () -> animation.getVisibility() == View.VISIBLE));
            // dialog is assigned inside the try and so is not effectively final; this copy lets
            // the lambda capture it.
            FeedbackDialogFragment shown = dialog;
            assertTrue("the dialog closes after it", Host.pumpUntil(10, () -> !shown.isAdded()));
            // The extra pump gives a send that started late time to reach the sink before the
            // check that no mail arrived.
            Host.pump(500);
            assertTrue("no mail was sent", smtp.mails.isEmpty());
        }
    }
}
