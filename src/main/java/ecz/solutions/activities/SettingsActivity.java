/*
 * Shows the app's settings screen: onCreate inflates the settings layout, checks that it contains
 * the settings container, makes it the content view, puts a SettingsFragment in that container and
 * turns on the action bar's up arrow. The fragment builds its preferences from root_preferences,
 * starting at the nested screen named by rootKey when one is given.
 */
package ecz.solutions.activities;

import androidx.appcompat.app.ActionBar;

import androidx.preference.PreferenceFragmentCompat;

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

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBindings;

public final class SettingsActivity extends AppCompatActivity {
    
    public SettingsActivity() {
        super();
    }
    
    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(ecz.solutions.R.layout.settings_activity, null, false);
        // Failing here, with the resource name of the absent view, makes a broken layout obvious
        // before any fragment is placed into it.
        if ((FrameLayout) ViewBindings.findChildViewById(view, ecz.solutions.R.id.settings) == null) {
            String resourceName = view.getResources().getResourceName(ecz.solutions.R.id.settings);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        setContentView((LinearLayout) view);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Show the settings fragment inside the container
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes any fragment already in the container, such as one restored after
        // recreation, so only one settings fragment is shown.
        transaction.replace(ecz.solutions.R.id.settings, new SettingsFragment(), null);
        transaction.commit();
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        
        public SettingsFragment() {
            super();
        }
        
        @java.lang.Override()
        public final void onCreatePreferences(android.os.Bundle savedInstanceState, java.lang.String rootKey) {
            // PreferenceFragmentCompat.setPreferencesFromResource was inlined here: it inflates
            // root_preferences with commits suppressed, applies the pending editor, picks the
            // nested screen named by rootKey (or throws "Preference object with key ... is not a
            // PreferenceScreen") and sets it as the preference screen.
            setPreferencesFromResource(ecz.solutions.R.xml.root_preferences, rootKey);
        }
    }
}
