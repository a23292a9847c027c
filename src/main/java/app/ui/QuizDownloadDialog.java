package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.files.DownloadManager;
import app.files.FragmentHolder;
import app.quiz.CallbackHelper;
import app.ui.holders.ActivityRef;
import app.ui.holders.SelectionHolder;

import ecz.solutions.R;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import java.util.Iterator;

import L7.j_2;

import app.format.FileNameUtils;

import app.binding.DownloadProgressBinding;

import r0.p_2;

/**
 * Offers to download a quiz's missing images, showing their names and an estimated size, and
 * switches to progress mode when the download is already running.
 */
public final class QuizDownloadDialog extends p_2 {
    public static final int DEFAULT_FLAG = 0x0;
    public Integer missingImageCount;
    public String quizTag;
    public final String quizTagKey = "quiz_tag";
    public final String missingImagesKey = "missing_images";
    public DownloadProgressBinding binding;

    public final StringBuilder missingImageNames = new StringBuilder();


    public QuizDownloadDialog() {}

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        s0(R.style.EczDialog);
        // Static slot holding the most recently created download dialog; a newer instance replaces
        // it.
        FragmentHolder.fragment = this;
        if (U != null) {
            this.quizTag = U.getString(quizTagKey);
            // Bundle.getInt returns 0 for an absent key, so the count is null only when there are
            // no arguments at all.
            this.missingImageCount = U.getInt(missingImagesKey);
        }
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");
        View rootView = v().inflate(R.layout.dialog_quiz_download_progress, container, false);

        // Each failed branch passes its id outward, so the exception names the first missing view.
        int btnContainerId = R.id.btn_container_quiz_download;

        View errorCardContainer = (LinearLayout) u8.d_2.l(rootView, btnContainerId);
        if (errorCardContainer != null) {
            int btnCancelDownloadId = R.id.btn_quiz_cancel_download;
            Button btnCancelDownload = (Button) u8.d_2.l(rootView, btnCancelDownloadId);

            if (btnCancelDownload != null) {
                int btnRetryId = R.id.btn_quiz_file_download_retry;
                Button btnRetry = (Button) u8.d_2.l(rootView, btnRetryId);

                if (btnRetry != null) {
                    int btnDownloadId = R.id.btn_quiz_file_start_download;
                    Button btnDownload = (Button) u8.d_2.l(rootView, btnDownloadId);

                    if (btnDownload != null) {
                        int lottieEmptyBoxId = R.id.id_lottie_empty_box;
                        LottieAnimationView lottieEmptyBox = (LottieAnimationView) u8.d_2.l(rootView, lottieEmptyBoxId);

                        if (lottieEmptyBox != null) {
                            int tvDownloadProgressId = R.id.tv_quiz_download_progress;
                            TextView tvDownloadProgress = (TextView) u8.d_2.l(rootView, tvDownloadProgressId);

                            if (tvDownloadProgress != null) {
                                int tvDownloadTitleId = R.id.tv_quiz_download_title;
                                TextView tvDownloadTitle = (TextView) u8.d_2.l(rootView, tvDownloadTitleId);

                                if (tvDownloadTitle != null) {
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    binding = new DownloadProgressBinding(0);
                                    binding.rootView = frameLayout;
                                    binding.cancelButton = btnCancelDownload;
                                    binding.retryButton = btnRetry;
                                    binding.startButton = btnDownload;
                                    binding.lottieView = lottieEmptyBox;
                                    binding.progressText = tvDownloadProgress;
                                    binding.titleText = tvDownloadTitle;
                                    return frameLayout;
                                }
                                tvDownloadProgressId = tvDownloadTitleId;
                            }
                            lottieEmptyBoxId = tvDownloadProgressId;
                        }
                        btnDownloadId = lottieEmptyBoxId;
                    }
                    btnRetryId = btnDownloadId;
                }
                btnCancelDownloadId = btnRetryId;
            }
            btnContainerId = btnCancelDownloadId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnContainerId)));
    }


    @Override
    public void Z(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");

        DownloadProgressBinding localBinding = binding;
        j_2.b(localBinding);

        ActionClickListener cancelDownloadListener = new ActionClickListener(this, 0);
        Button cancelDownloadBtn = (Button) localBinding.cancelButton;
        cancelDownloadBtn.setOnClickListener(cancelDownloadListener);

        // Names are read from the shared DownloadManager.urlSet, not from this dialog's arguments.
        Iterator fileNameIterator = DownloadManager.urlSet.iterator();

        while (fileNameIterator.hasNext()) {
            String fileName = (String) fileNameIterator.next();
            StringBuilder builder = missingImageNames;
            // Each name becomes " name,", so two files give " a.png, b.png," with a trailing
            // comma.
            String fileString = " " + fileName + ",";
            // The builder is a field and is not reset here, so each run appends to whatever
            // earlier runs left.
            builder.append(fileString);
        }

        j_2.b(localBinding);

        Object[] formatArgs = new Object[] {missingImageNames.toString()};
        String downloadImagesMessage = B(formatArgs, R.string.download_images);

        TextView titleDownloadFile = (TextView) localBinding.titleText;
        titleDownloadFile.setText(downloadImagesMessage);

        Integer missingCount = missingImageCount;
        if (missingCount != null) {
            // Estimated at 123600 bytes per image: 5 images give 618000. The int product overflows
            // once the count passes 17374.
            int totalFileSize = missingCount * 123600;
            j_2.b(localBinding);

            String formattedFileSize = FileNameUtils.formatSize(totalFileSize, true);

            // The count is passed as text, together with the formatted size, into the warning
            // string.
            Object[] warningArgs = new Object[] {String.valueOf(missingCount.intValue()), formattedFileSize};
            String warningMessage = B(warningArgs, R.string.quiz_images_download_warning);

            TextView progressTextView = (TextView) localBinding.progressText;
            progressTextView.setText(warningMessage);
        }

        j_2.b(localBinding);
        ActionClickListener downloadListener = new ActionClickListener(this, 1);
        Button downloadBtn = (Button) localBinding.startButton;
        downloadBtn.setOnClickListener(downloadListener);

        j_2.b(localBinding);
        ActionClickListener retryListener = new ActionClickListener(this, 2);
        Button retryBtn = (Button) localBinding.retryButton;
        retryBtn.setOnClickListener(retryListener);
    }

    @Override
    public void V() {
        t0 = true;
        String quizTagKey = FileNameUtils.toFileKey(quizTag);
        boolean isDownloadActive = DownloadManager.running;

        // Switch to progress mode when this quiz's images are already being downloaded
        if (z7.i_2.c0(DownloadManager.urlSet, FileNameUtils.toFileKey(quizTag)) &&
                isDownloadActive && DownloadManager.downloadQueue.size() > 1) {
            // Progress mode needs more than one queued item; a queue of one leaves the download
            // offer in place.
            int totalFiles = DownloadManager.downloadQueue.size();
            showDownloadingProgress(totalFiles);
        }
    }

    /**
     * Refreshes the current quiz table's subject via the DAO, then clears the shared URL set. Any
     * exception is printed and swallowed, and it also skips the clear and the call after it.
     */
    public void deleteDownloadedImages() {
        try {
            ActivityRef context = SelectionHolder.sessionTracker;
            if (context != null) {
                // The tracker must be a QuizBaseActivity; any other type throws here and the catch
                // below swallows it.
                QuizBaseActivity host = (QuizBaseActivity) context;
                String quizTable = QuizBaseActivity.quizTable;
                if (quizTable != null) {
                    AppDb database = AppDb.instance;
                    if (database!= null) {
                        // Each null holder in this chain silently skips the refresh, but execution
                        // still reaches the clear below.
                        CallbackHelper callbackHelper = database.listDao();
                        if (callbackHelper != null) {
                            CallbackHelper dao = callbackHelper;
                            Context appContext = host.getApplicationContext();
                            j_2.d(appContext, "getApplicationContext(...)");
                            dao.refreshSubject(appContext, quizTable);
                        }
                    }
                }
            }
            // Clears the set for every quiz, not only this one, and runs even when no refresh
            // happened.
            DownloadManager.urlSet.clear();
            o0(false, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the start and retry buttons, relabels cancel, and shows the queued file count. If the
     * binding is not ready, the exception is printed and the views stay as they were.
     */
    public void showDownloadingProgress(int totalFiles) {
        try {
            DownloadProgressBinding localBinding = binding;
            j_2.b(localBinding);

            // Reuses the names collected during binding; it is empty if binding has not run.
            Object[] formatArgs = new Object[] {missingImageNames.toString()};
            String downloadingImagesMessage = B(formatArgs, R.string.downloading_images);

            TextView titleText = (TextView) localBinding.titleText;
            titleText.setText(downloadingImagesMessage);

            j_2.b(localBinding);
            Button downloadBtn = (Button) localBinding.startButton;
            downloadBtn.setVisibility(View.GONE);

            j_2.b(localBinding);
            Button retryBtn = (Button) localBinding.retryButton;
            retryBtn.setVisibility(View.GONE);

            j_2.b(localBinding);
            Button cancelBtn = (Button) localBinding.cancelButton;
            String backgroundString = A(R.string.btn_str_background);

            cancelBtn.setText(backgroundString);

            j_2.b(localBinding);
            Object[] formatArgs1 = new Object[] {String.valueOf(totalFiles)};
            String remainingFilesMessage = B(formatArgs1, R.string.remaining_quiz_files);

            TextView progressText = (TextView) localBinding.progressText;
            progressText.setText(remainingFilesMessage);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
