package ecz.solutions.testing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;


import ecz.solutions.activities.BaseActivity;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.fragments.SubjectSelection;

/**
 * The way to a subject's paper list as a user goes (category row, subject row), and the rows and
 * texts on the way. Data trees may write @BASE@ for this test JVM's local server.
 */
public final class PaperScreens {
    private PaperScreens() {
    }

    /** Host.useData with @BASE@ replaced by the local server's address. */
    public static Path useData(String resource) throws IOException {
        Path copy = Host.useData(resource);
        String text = new String(Files.readAllBytes(copy), StandardCharsets.UTF_8);
        Files.write(copy, text.replace("@BASE@", LocalServer.BASE).getBytes(StandardCharsets.UTF_8));
        return copy;
    }

    /** From the main screen: taps the category, then the subject; returns the paper list screen. */
    public static PaperSelection openPapers(BaseActivity main, String category, String subject) {
        RecyclerView categories = Host.categories(main);
        if (categories == null) {
            throw new AssertionError("no categories on the main screen");
        }
        Host.click(Host.row(categories, category));
        if (!Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection)) {
            throw new AssertionError("no subject list after " + category);
        }
        SubjectSelection subjects = (SubjectSelection) Host.shownFragment(main);
        RecyclerView subjectList = (RecyclerView) subjects.binding.secondary;
        Host.pumpUntil(10, () -> !Host.rows(subjectList).isEmpty());
        Host.click(Host.row(subjectList, subject));
        if (!Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection)) {
            throw new AssertionError("no paper list after " + subject);
        }
        PaperSelection papers = (PaperSelection) Host.shownFragment(main);
        Host.pumpUntil(10, () -> Host.rows(paperList(papers)).size() > 1);
        return papers;
    }

    public static RecyclerView paperList(PaperSelection papers) {
        return (RecyclerView) papers.binding.rvItem;
    }



    /**
     * Draws the activity's window once, as a frame on the screen would: running animations (a
     * drawer sliding open) move on.
     */
    public static boolean drawn(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return true;
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown text under root that contains part. */
    public static List<String> textsWith(View root, String part) {
        List<String> out = new ArrayList<>();
        for (String t : Host.texts(root)) {
            if (t.contains(part)) {
                out.add(t);
            }
        }
        return out;
    }
}
