/*
 * Opens a paper from local storage when it is already downloaded, or else offers to download it.
 * The local copy sits in the activity's files directory under a name derived from the remote file
 * name. A second, companion file is derived from that local name. With no alternate name only the
 * local copy must exist. With a non-blank alternate name both files must exist. Otherwise a
 * download prompt appears over the fragment's parent layout.
 */
package app.papers.adapters;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.fragment.app.FragmentActivity;
import ecz.solutions.fragments.PaperSelection;
import files.FileNameUtils;
import app.prefetch.ClozeDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ViewFinder;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final File currentFile;
    /**
     * May be null, in which case a click does nothing.
     */
    public final PaperSelection selection;
    public final String subjectTag;
    /**
     * The start and end indices are only passed on to the download prompt, never used to open a
     * file.
     */
    public final int startIndex;
    public final int endIndex;
    public final String tag;
    public final String alternateName;

    public OpenFileClickListener(String tag, PaperSelection paperSelection, File file, String subjectTag, String alternateName, int startIndex, int endIndex) {
        this.tag = tag;
        this.selection = paperSelection;
        this.currentFile = file;
        this.subjectTag = subjectTag;
        this.alternateName = alternateName;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.tag, "");
        File file = this.currentFile;
        Intrinsics.checkNotNullParameter(file, "$currentFile");
        String subjectTag = this.subjectTag;
        String altName = this.alternateName;
        int start = this.startIndex;
        int end = this.endIndex;
        PaperSelection paperSelection = this.selection;
        // requireActivity throws if the fragment is no longer attached, so this path needs a live
        // fragment.
        if (paperSelection != null) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            File file2 = new File(paperSelection.requireActivity().getFilesDir(), FileNameUtils.localFileName(name));
            file2.getName();
            File filesDir = paperSelection.requireActivity().getFilesDir();
            String localName = file2.getName();
            Intrinsics.checkNotNullExpressionValue(localName, "getName(...)");
            File file3 = new File(filesDir, FileNameUtils.companionFileName(localName));
            file3.getName();
            // Blank counts as absent: an alternate name of spaces only takes the single-file
            // branch.
            if (altName == null || StringsKt.isBlank(altName)) {
                if (file2.exists()) {
                    paperSelection.openFile(file2, altName);
                    return;
                }
            } else if (file3.exists() && file2.exists()) {
                paperSelection.openFile(file2, altName);
                return;
            }
            ClozeDao binding = paperSelection.binding;
            // The binding must still exist; a null binding throws here before any prompt is shown.
            Intrinsics.checkNotNull(binding);
            CoordinatorLayout idDocSelectionParentView = (CoordinatorLayout) binding.parentView;
            Intrinsics.checkNotNullExpressionValue(idDocSelectionParentView, "idDocSelectionParentView");
            FragmentActivity activity = paperSelection.requireActivity();
            String name2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            // The prompt receives the original remote name, not the local name, along with the
            // subject tag, the alternate name and the range.
            ViewFinder.promptDownload(idDocSelectionParentView, activity, name2, subjectTag, altName, start, end);
        }
    }
}
