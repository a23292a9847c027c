package app.constants;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fixed lists the feedback and sharing screens read. The mail addresses and phone numbers are
 * settings (system properties ecz.feedback.mail and ecz.contact.phone, comma-separated).
 */
public final class AppConstants {

    /** Entries 0, 1 and 2 pick the general, quiz and solutions lists in FeedbackDialogFragment. */
    public static final ArrayList<String> feedbackTypes = new ArrayList<>(Arrays.asList("General", "Quiz", "Solutions"));

    /** Feedback goes to entry 0; ActionClickListener also reads entry 1. */
    public static final ArrayList<String> mailAddresses = list("ecz.feedback.mail", "feedback@localhost,support@localhost");

    /** Documents are shared over WhatsApp to entry 0. */
    public static final ArrayList<String> phoneNumbers = list("ecz.contact.phone", "0000000000");

    private AppConstants() {
    }

    private static ArrayList<String> list(String property, String defaultValue) {
        ArrayList<String> values = new ArrayList<>();
        for (String value : System.getProperty(property, defaultValue).split(",")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }
}
