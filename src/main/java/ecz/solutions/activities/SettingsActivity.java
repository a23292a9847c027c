package ecz.solutions.activities;

import appbar.AppBar;

import prefs.BasePreferenceFragment;
import prefs.PreferenceStore;
import prefs.XmlPreferenceInflater;

import text.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import compat.AppActivity;

import fragments.FragmentManager;
import fragments.PendingTransaction;

import app.util.ViewFinder;

public final class SettingsActivity extends AppActivity {
    
    public SettingsActivity() {
        super();
    }
    
    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(ecz.solutions.R.layout.settings_activity, null, false);
        // The fragment is placed into this container, so a layout without it fails here with the
        // resource name instead of failing later inside the transaction.
        if ((FrameLayout) ViewFinder.findChildViewById(view, ecz.solutions.R.id.settings) == null) {
            String resourceName = view.getResources().getResourceName(ecz.solutions.R.id.settings);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((LinearLayout) view);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Show the settings fragment inside the container
        PendingTransaction transaction = new PendingTransaction(fragmentManager);
        transaction.replace(ecz.solutions.R.id.settings, new SettingsFragment(), null);
        transaction.commit(false);
        AppBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    public static final class SettingsFragment extends BasePreferenceFragment {
        
        public SettingsFragment() {
            super();
        }
        
        @java.lang.Override()
        public final void onCreatePreferences(java.lang.String rootKey) {
            PreferenceStore store = preferenceStore;
            if (store == null) {
                // A null store means this ran before super.onCreate set it up.
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireContext();
            // Suppress commits while the hierarchy is inflated
            store.noCommit = true;
            XmlPreferenceInflater inflater = new XmlPreferenceInflater(context, store);
            XmlResourceParser xml = context.getResources().getXml(ecz.solutions.R.xml.root_preferences);
            PreferenceGroup group;
            try {
                group = inflater.inflate(xml);
            } finally {
                xml.close();
            }
            PreferenceScreen screen = (PreferenceScreen) group;
            Preference preference = screen;
            preference.l(store);
            // Any editor gathered while commits were suppressed is applied once here, before
            // commits are allowed again.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) store.editor;
            if (editor != null) {
                editor.apply();
            }
            store.noCommit = false;
            // A root key selects a nested screen as the one to show
            if (rootKey != null) {
                preference = screen.findPreference(rootKey);
                // instanceof is also false for null, so a key that matches nothing throws as well.
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(StringFormatter.concat("Preference object with key ", rootKey,
                            " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen rootScreen = (PreferenceScreen) preference;
            PreferenceStore currentStore = preferenceStore;
            PreferenceGroup current = (PreferenceScreen) currentStore.preferenceScreen;
            // Setting the same screen again does nothing, so no rebind is scheduled.
            if (rootScreen != current) {
                if (current != null) {
                    current.s();
                }
                // A null screen is stored too, but only a non-null one sets havePreferences.
                currentStore.preferenceScreen = rootScreen;
                if (rootScreen != null) {
                    havePreferences = true;
                    // Schedule binding of the new screen once initialisation is done
                    if (initDone) {
                        Handler handler = messageHandler;
                        // Only one pending message 1 is kept, so repeated screen changes lead to a
                        // single bind.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }
        }
    }
}
