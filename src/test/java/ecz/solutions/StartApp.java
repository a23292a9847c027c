package ecz.solutions;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ecz.solutions.activities.BaseActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;

/**
 * Starts the program in its host: Robolectric creates the Application from the manifest, this plays
 * the launcher's part (FullscreenActivity, then the screen it opens) with the Realtime Database data
 * of src/test/resources/start/tree.json and a local server standing for the internet, and prints the
 * screens it passes.
 * Run: mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @After
    public void end() {
        Host.endProcess();
    }

    @Test
    public void start() throws Exception {
        Host.useData("start/tree.json");
        try (LocalServer internet = new LocalServer()) {
            run();
        }
    }

    private static void run() {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        BaseActivity main = Host.launch();
        System.out.println("launcher: FullscreenActivity, welcome_string = "
                + app.crashreport.AppUtils.getAppPrefs().getString("welcome_string", null));
        System.out.println("main screen: " + main.getClass().getName());
        RecyclerView categories = Host.categories(main);
        System.out.println("shown: " + Host.shownFragment(main).getClass().getSimpleName()
                + ", dialogs: " + Host.dialogs(main));
        if (categories != null) {
            Host.laidOut(categories);
            for (int i = 0; i < categories.getChildCount(); i++) {
                System.out.println("  category: " + Host.texts(categories.getChildAt(i)));
            }
        }
    }
}
