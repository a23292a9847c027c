package q1;

import android.app.Application;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import settings.ConsentInfo;

/**
 * Two uses: the view binding of the quit-cloze dialog (root, button, message), and, built from the
 * application, the consent SDK's snapshot of the app's consent settings (capture), which has
 * debugging off since the app sets no consent debug settings.
 */
public final class Snapshot {
    public final ConstraintLayout root;
    public final Button button;
    public final TextView message;
    public final Application application;

    public Snapshot(ConstraintLayout root, Button button, TextView message) {
        this.root = root;
        this.button = button;
        this.message = message;
        this.application = null;
    }

    public Snapshot(Application application) {
        this.root = null;
        this.button = null;
        this.message = null;
        this.application = application;
    }

    public ConsentInfo capture() {
        ConsentInfo info = new ConsentInfo();
        info.debugEnabled = false;
        return info;
    }
}
