package runnables;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.tasks.SessionBridge;

import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.subscription.SubscriptionActivity;
import ecz.solutions.subscription.SubscriptionFragment;

/**
 * kind 0: shows the remove-ads message (HTML) the subscription screen was opened with, while the
 * fragment's view still exists. kind 23: reloads the papers of the paper list (the pending reload
 * PaperSelection.scheduleDelayedTask posts).
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SessionBridge binding = ((SubscriptionFragment) target).binding;
                if (binding != null) {
                    ((TextView) binding.delegate).setText(HtmlCompat.fromHtml(SubscriptionActivity.removeAdsMsg, 0));
                }
                return;
            }
            case 23:
                ((PaperSelection) target).refreshPapers();
                return;
            default:
                return;
        }
    }
}
