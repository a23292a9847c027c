/*
 * Maps three menu item ids of the subscription screen's bottom navigation to a dialog and shows it
 * on the activity's fragment manager; the choice does not depend on kind.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.dialogs.ActivationFragment;
import app.dialogs.SubscriptionProcedureDialog;
import app.dialogs.TransactionDetailsDialog;

import com.google.android.material.navigation.NavigationBarView;

import ecz.solutions.R;

/**
 * Bottom navigation of the subscription screen (kind 1): opens the payment procedure, the form
 * that sends the payment details, or the activation-code dialog.
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final AppCompatActivity activity;
    public final int kind;

    public BottomNavListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Returning false for any other id tells the navigation view not to show that item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DialogFragment dialog;
        int id = item.getItemId();
        if (id == R.id.id_nav_subscription_procedure) {
            dialog = new SubscriptionProcedureDialog();
        } else if (id == R.id.id_nav_subscription_transaction) {
            dialog = new TransactionDetailsDialog();
        } else if (id == R.id.id_nav_subscription_activate) {
            dialog = new ActivationFragment();
        } else {
            return false;
        }
        // Each tap builds a fresh dialog, and the empty tag means it cannot be looked up again by
        // tag.
        dialog.show(activity.getSupportFragmentManager(), "");
        return true;
    }
}
