package app.account;

import app.auth.SignInDialog;

/**
 * The account-deletion dialog as it opens after signing in again to delete the account; it is
 * SignInDialog.
 */
public final class AccountDeletedDialog extends SignInDialog {
}
