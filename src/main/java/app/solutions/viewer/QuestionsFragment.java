package app.solutions.viewer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

import app.task.TaskRunnable;

/**
 * Shows a downloaded question paper (the "file_name" argument, a file in filesDir) in a PDF view,
 * opened at its saved page (TaskRunnable kind 19). A host that is a FileLoadListener hears of a
 * file that fails to open.
 */
public final class QuestionsFragment extends Fragment {
    public String questionPaper;
    public FileLoadListener fileLoadedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FileLoadListener) {
            fileLoadedListener = (FileLoadListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            questionPaper = args.getString("file_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new PDFView(requireContext(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TaskRunnable(19, this, view).run();
    }
}
