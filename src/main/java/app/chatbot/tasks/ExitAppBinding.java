package app.chatbot.tasks;

import android.view.View;

/**
 * View binding shared by three small layouts: the exit dialog (first: the button, second: the
 * message, third: the title), the notification dialog (root, dismiss, message) and a hidden-content
 * row (root card, unhideButton, unhideText).
 */
public final class ExitAppBinding {
    public View root;
    public View first;
    public View second;
    public View third;
    public View dismiss;
    public View message;
    public View unhideButton;
    public View unhideText;

    public ExitAppBinding() {
    }

    /** The notification dialog: its root, dismiss button and message text. */
    public ExitAppBinding(View root, View dismiss, View message) {
        this.root = root;
        this.dismiss = dismiss;
        this.message = message;
    }

    /** A hidden-content row: its card, unhide button and name text. */
    public static ExitAppBinding row(View root, View unhideButton, View unhideText) {
        ExitAppBinding binding = new ExitAppBinding();
        binding.root = root;
        binding.unhideButton = unhideButton;
        binding.unhideText = unhideText;
        return binding;
    }
}
