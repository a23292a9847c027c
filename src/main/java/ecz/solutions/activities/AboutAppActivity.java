/*
 * Shows the about screen and, for one signed-in user, a set of developer controls. onCreate binds
 * the layout and adds the up arrow. If the current Firebase user's string matches "coder_string"
 * in shared preferences, it reveals the button container and stores "is_developer" as true. It
 * then attaches listeners to the version text, the three buttons and the update-code field.
 * homePage, privacyPolicy and termsAndConditions take a View, the signature Android uses for
 * layout onClick handlers, and each opens a URL string resource. onCreate and onResume both read
 * AppUtils.appPrefs and throw if it has not been set first.
 */
package ecz.solutions.activities;

import androidx.appcompat.app.ActionBar;

import util.DownloadManager;

import kotlin.text.StringsKt;

import app.activity.callbacks.AuthClickListener;
import app.activity.callbacks.MenuActionClickListener;
import app.activity.callbacks.EditorSubmitListener;
import app.crashreport.AppUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import ecz.solutions.R;

import androidx.appcompat.app.AppCompatActivity;

import databinding.AboutAppBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AboutAppActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /** Taps on the version text; AuthClickListener opens the sign-in dialog after ten. */
    public int tapCount;
    /**
     * Assigned once in onCreate, after every required view has been found; read through
     * getBinding, which throws while it is still null.
     */
    public AboutAppBinding binding;
    public int lastAction;

    @Override
    public final void finish() {
        super.finish();
        // The slide animation is applied after super.finish, so it covers this close;
        // onBackPressed also calls finish, so back presses get the same transition.
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    /**
     * Returns the binding, or has Intrinsics throw an uninitialized-property error naming
     * "binding"; the throw null after it is never reached.
     */
    public final AboutAppBinding getBinding() {
        AboutAppBinding aboutAppBinding = this.binding;
        if (aboutAppBinding != null) {
            return aboutAppBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Resolves R.string.home_page and starts the intent that DownloadManager.urlIntent builds from
     * it; the null check fails fast if getString returned null.
     */
    public final void homePage(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String string = getString(R.string.home_page);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(DownloadManager.urlIntent(string));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout, failing on the first missing view
        View view = getLayoutInflater().inflate(R.layout.activity_about_app, null, false);
        // missingId is moved forward before each lookup, so a null result falls through every
        // nested if to the throw at the end, carrying that view's ID; for example, if btn_logout
        // is absent, the exception names R.id.btn_logout.
        int missingId = R.id.btn_clear_prefs;
        Button btnClearPrefs = (Button) ViewBindings.findChildViewById(view, R.id.btn_clear_prefs);
        if (btnClearPrefs != null) {
            missingId = R.id.btn_logout;
            Button btnLogout = (Button) ViewBindings.findChildViewById(view, R.id.btn_logout);
            if (btnLogout != null) {
                missingId = R.id.btn_update_db;
                Button btnUpdateDb = (Button) ViewBindings.findChildViewById(view, R.id.btn_update_db);
                if (btnUpdateDb != null) {
                    missingId = R.id.id_app_version;
                    TextView appVersion = (TextView) ViewBindings.findChildViewById(view, R.id.id_app_version);
                    if (appVersion != null) {
                        missingId = R.id.id_btn_container;
                        ConstraintLayout btnContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.id_btn_container);
                        if (btnContainer != null) {
                            missingId = R.id.id_edt_update_code;
                            TextInputEditText edtUpdateCode = (TextInputEditText) ViewBindings.findChildViewById(view,
                                    R.id.id_edt_update_code);
                            if (edtUpdateCode != null) {
                                missingId = R.id.id_tv_about_app;
                                // This view and several below are checked only for presence: the
                                // layout must contain them, but they are not passed into the
                                // binding.
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_about_app) != null) {
                                    missingId = R.id.id_tv_debug;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_debug) != null) {
                                        missingId = R.id.id_tv_home_page;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_home_page) != null) {
                                            missingId = R.id.nestedScrollView3;
                                            if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView3) != null) {
                                                missingId = R.id.textInputLayout;
                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                        R.id.textInputLayout);
                                                if (textInputLayout != null) {
                                                    missingId = R.id.textView13;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView13) != null) {
                                                        missingId = R.id.textView14;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView14) != null) {
                                                            // The binding holds the root cast to
                                                            // ConstraintLayout plus seven views: three buttons,
                                                            // the version text, the button container, the edit
                                                            // text and its TextInputLayout.
                                                            binding = new AboutAppBinding((ConstraintLayout) view,
                                                                    btnClearPrefs, btnLogout, btnUpdateDb, appVersion,
                                                                    btnContainer, edtUpdateCode, textInputLayout);
                                                            // Must come after the assignment above, because
                                                            // getBinding throws while binding is null.
                                                            setContentView((ConstraintLayout) getBinding().root);
                                                            ActionBar supportActionBar = getSupportActionBar();
                                                            if (supportActionBar != null) {
                                                                // getSupportActionBar returns null when the theme
                                                                // has no action bar, so the up arrow is only enabled
                                                                // when one exists.
                                                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                            }
                                                            // Developer tools appear when the signed-in user's id
                                                            // equals the stored coder string
                                                            FirebaseUser authUser = FirebaseAuth.getInstance().f;
                                                            // With no signed-in user coderAuth stays null, and
                                                            // the preference read and comparison are skipped, so
                                                            // isCoder remains false.
                                                            String coderAuth = authUser == null ? null
                                                                    : ((zzx) authUser).P.O;
                                                            boolean isCoder = false;
                                                            if (coderAuth != null) {
                                                                SharedPreferences sharedPreferences = AppUtils.appPrefs;
                                                                if (sharedPreferences == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                    throw null;
                                                                }
                                                                // The final false asks for a case-sensitive exact
                                                                // match; a missing "coder_string" returns null,
                                                                // which never equals the non-null coderAuth, so the
                                                                // tools stay hidden.
                                                                if (StringsKt.equals(coderAuth,
                                                                        sharedPreferences.getString("coder_string", null),
                                                                        false)) {
                                                                    isCoder = true;
                                                                }
                                                            }
                                                            // Only this branch writes "is_developer", and it
                                                            // only ever writes true; nothing in this class sets
                                                            // it back to false.
                                                            if (isCoder) {
                                                                getBinding().idBtnContainer
                                                                        .setVisibility(View.VISIBLE);
                                                                SharedPreferences sharedPreferences2 = AppUtils.appPrefs;
                                                                if (sharedPreferences2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                    throw null;
                                                                }
                                                                sharedPreferences2.edit().putBoolean("is_developer", true)
                                                                        .apply();
                                                            }
                                                            // The same listener class is built with different
                                                            // integer arguments for the version text and the
                                                            // clear-prefs button, and each instance receives
                                                            // this activity.
                                                            getBinding().idAppVersion
                                                                    .setOnClickListener(new AuthClickListener(this, 0));
                                                            // getString with a format argument throws if the
                                                            // resource does not accept it; the catch prints the
                                                            // error and leaves the text as the layout set it,
                                                            // instead of crashing onCreate.
                                                            try {
                                                                getBinding().idAppVersion.setText(
                                                                        getString(R.string.developer_app_version,
                                                                                "v4.19.155"));
                                                            } catch (Exception exception) {
                                                                exception.printStackTrace();
                                                            }
                                                            getBinding().btnClearPrefs
                                                                    .setOnClickListener(new AuthClickListener(this, 1));
                                                            // These two listeners are built from an integer
                                                            // alone and are given no reference to the activity.
                                                            getBinding().btnUpdateDb
                                                                    .setOnClickListener(new MenuActionClickListener(0));
                                                            getBinding().btnLogout
                                                                    .setOnClickListener(new MenuActionClickListener(1));
                                                            // The edit text reacts to its keyboard action
                                                            // through EditorSubmitListener, which receives this
                                                            // activity.
                                                            getBinding().idEdtUpdateCode
                                                                    .setOnEditorActionListener(
                                                                            new EditorSubmitListener(this, 0));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric ID into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // unit marks that the key was found: it is set only in the non-null branch, so the check
        // below hides the field whenever the key is absent.
        Unit unit = null;
        // Default passed to getString, so an absent key yields null rather than some placeholder
        // value.
        String tmpCode = null;
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // The update code field is shown only while an update key is pending
        String tmp = sharedPreferences.getString("isUpdateBrokenPendingKey", tmpCode);
        // Runs on every resume, so a key stored or removed while the activity was paused is
        // reflected on return.
        if (tmp != null) {
            // Any stored value for the key, whatever its content, makes the field visible.
            getBinding().textInputLayout.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getBinding().textInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as homePage, with the R.string.privacy_policy URL.
     */
    public final void privacyPolicy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String string = getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(DownloadManager.urlIntent(string));
    }

    /**
     * Same pattern as homePage, with the R.string.terms_and_conditions URL.
     */
    public final void termsAndConditions(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String string = getString(R.string.terms_and_conditions);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(DownloadManager.urlIntent(string));
    }
}
