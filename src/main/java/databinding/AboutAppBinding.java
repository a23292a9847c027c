/*
 * View binding for the about-app screen. inflate inflates the layout and passes its root to bind,
 * which looks up seven child views one by one and builds the binding only when all of them were
 * found. The fields give the screen typed access to the root and those views. This class only
 * finds views; it sets no listeners and no text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ecz.solutions.R;

/** View binding of activity_about_app. */
public final class AboutAppBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnClearPrefs;
    public final Button btnLogout;
    public final Button btnUpdateDb;
    public final TextView idAppVersion;
    public final ConstraintLayout idBtnContainer;
    public final TextInputEditText idEdtUpdateCode;
    public final TextInputLayout textInputLayout;

    public AboutAppBinding(ConstraintLayout root, Button btnClearPrefs, Button btnLogout, Button btnUpdateDb,
            TextView idAppVersion, ConstraintLayout idBtnContainer, TextInputEditText idEdtUpdateCode,
            TextInputLayout textInputLayout) {
        this.root = root;
        this.btnClearPrefs = btnClearPrefs;
        this.btnLogout = btnLogout;
        this.btnUpdateDb = btnUpdateDb;
        this.idAppVersion = idAppVersion;
        this.idBtnContainer = idBtnContainer;
        this.idEdtUpdateCode = idEdtUpdateCode;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AboutAppBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached; the caller places it.
        return inflate(inflater, null, false);
    }

    public static AboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs; it
        // is added to the parent afterwards only when asked. A null parent with attachToParent
        // true would fail in addView.
        View view = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AboutAppBinding bind(View view) {
        // Before each lookup, id is set to the ID being looked for, so when a lookup fails, id
        // names the missing view for the message.
        int id = R.id.btn_clear_prefs;
        Button btnClearPrefs = ViewBindings.findChildViewById(view, id);
        if (btnClearPrefs != null) {
            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(view, id);
            if (btnLogout != null) {
                id = R.id.btn_update_db;
                Button btnUpdateDb = ViewBindings.findChildViewById(view, id);
                if (btnUpdateDb != null) {
                    id = R.id.id_app_version;
                    TextView idAppVersion = ViewBindings.findChildViewById(view, id);
                    if (idAppVersion != null) {
                        id = R.id.id_btn_container;
                        ConstraintLayout idBtnContainer = ViewBindings.findChildViewById(view, id);
                        if (idBtnContainer != null) {
                            id = R.id.id_edt_update_code;
                            TextInputEditText idEdtUpdateCode = ViewBindings.findChildViewById(view, id);
                            if (idEdtUpdateCode != null) {
                                id = R.id.textInputLayout;
                                TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
                                if (textInputLayout != null) {
                                    // Reached only when all seven lookups succeed. The root must
                                    // be a ConstraintLayout, or this cast throws a
                                    // ClassCastException.
                                    return new AboutAppBinding((ConstraintLayout) view, btnClearPrefs, btnLogout,
                                            btnUpdateDb, idAppVersion, idBtnContainer, idEdtUpdateCode, textInputLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_clear_prefs and btn_logout are found but btn_update_db is missing, id
        // holds R.id.btn_update_db and the message names it. Lookups stop at the first missing
        // view, so only that one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
