package account;

import app.auth.SignInDialog;

/**
 * The account-deletion dialog as the main screen's drawer opens it; it is SignInDialog.
 */
public final class AccountDeletionDialog extends SignInDialog {
}
