package ecz.solutions.activities;

import androidx.appcompat.app.AppCompatActivity;

import databinding.AboutAppBinding;

/**
 * The about screen as its listeners and coroutines see it. AboutAppActivity is the one class that
 * extends it, so a cast of that activity to Aa holds.
 */
public abstract class Aa extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    /** Taps on the version text; AuthClickListener opens the sign-in dialog after ten. */
    public int tapCount;

    public abstract AboutAppBinding getBinding();
}
