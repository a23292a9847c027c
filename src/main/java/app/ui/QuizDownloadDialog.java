/*
 * Offers to download a quiz's missing images, and switches into a progress view while a download
 * for that quiz runs. State is shared through statics: onCreate registers this dialog in
 * FragmentHolder, the file names and running flag come from DownloadManager, and the table,
 * database and session come from QuizBaseActivity, AppDb and SelectionHolder. Arguments are read
 * in onCreate, views are bound in onCreateView, and texts and three ActionClickListener codes are
 * set in onViewCreated. onResume then decides whether to show progress instead of the offer.
 * deleteDownloadedImages and showDownloadingProgress print and swallow any exception.
 */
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

import kotlin.jvm.internal.Intrinsics;

import app.format.FileNameUtils;

import app.binding.DownloadProgressBinding;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

public final class QuizDownloadDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0x0;
    /**
     * Stays null when no arguments were supplied. Bundle.getInt yields 0 for an absent key, so
     * once arguments exist this field is always set.
     */
    public Integer missingImageCount;
    public String quizTag;
    /**
     * Argument keys; whoever builds the dialog must use the same strings.
     */
    public final String quizTagKey = "quiz_tag";
    public final String missingImagesKey = "missing_images";
    public DownloadProgressBinding binding;

    /**
     * Filled in onViewCreated from DownloadManager.activeUrls and reused by
     * showDownloadingProgress for its title.
     */
    public final StringBuilder missingImageNames = new StringBuilder();


    public QuizDownloadDialog() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.EczDialog);
        // Publishes this instance through a static field, so it stays reachable outside the
        // fragment manager.
        FragmentHolder.fragment = this;
        if (getArguments() != null) {
            this.quizTag = getArguments().getString(quizTagKey);
            this.missingImageCount = getArguments().getInt(missingImagesKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = getLayoutInflater().inflate(R.layout.dialog_quiz_download_progress, container, false);

        // Each failed lookup below copies the failing view's ID outward into this variable, so the
        // exception names the first missing view. For example, a missing retry button leaves
        // btn_quiz_file_download_retry here.
        int btnContainerId = R.id.btn_container_quiz_download;

        View errorCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, btnContainerId);
        if (errorCardContainer != null) {
            int btnCancelDownloadId = R.id.btn_quiz_cancel_download;
            Button btnCancelDownload = (Button) ViewBindings.findChildViewById(rootView, btnCancelDownloadId);

            if (btnCancelDownload != null) {
                int btnRetryId = R.id.btn_quiz_file_download_retry;
                Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, btnRetryId);

                if (btnRetry != null) {
                    int btnDownloadId = R.id.btn_quiz_file_start_download;
                    Button btnDownload = (Button) ViewBindings.findChildViewById(rootView, btnDownloadId);

                    if (btnDownload != null) {
                        int lottieEmptyBoxId = R.id.id_lottie_empty_box;
                        LottieAnimationView lottieEmptyBox = (LottieAnimationView) ViewBindings.findChildViewById(rootView, lottieEmptyBoxId);

                        if (lottieEmptyBox != null) {
                            int tvDownloadProgressId = R.id.tv_quiz_download_progress;
                            TextView tvDownloadProgress = (TextView) ViewBindings.findChildViewById(rootView, tvDownloadProgressId);

                            if (tvDownloadProgress != null) {
                                int tvDownloadTitleId = R.id.tv_quiz_download_title;
                                TextView tvDownloadTitle = (TextView) ViewBindings.findChildViewById(rootView, tvDownloadTitleId);

                                if (tvDownloadTitle != null) {
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    // The button container is only checked, not stored; the
                                    // binding keeps the root and six child views.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        DownloadProgressBinding localBinding = binding;
        Intrinsics.checkNotNull(localBinding);

        // Code 0 goes on the cancel button, and codes 1 and 2 follow on the start and retry
        // buttons below, all bound to this dialog.
        ActionClickListener cancelDownloadListener = new ActionClickListener(this, 0);
        Button cancelDownloadBtn = localBinding.cancelButton;
        cancelDownloadBtn.setOnClickListener(cancelDownloadListener);

        // Names are read from the shared DownloadManager.activeUrls, not from this dialog's arguments.
        Iterator fileNameIterator = DownloadManager.activeUrls.iterator();

        while (fileNameIterator.hasNext()) {
            String fileName = (String) fileNameIterator.next();
            StringBuilder builder = missingImageNames;
            // Every name gets a leading space and a trailing comma, so [a.png, b.png] yields "
            // a.png, b.png," with the last comma kept.
            String fileString = " " + fileName + ",";
            builder.append(fileString);
        }

        Intrinsics.checkNotNull(localBinding);

        Object[] formatArgs = new Object[] {missingImageNames.toString()};
        // The joined names fill the download_images format as its single argument.
        String downloadImagesMessage = getString(R.string.download_images, formatArgs);

        TextView titleDownloadFile = localBinding.titleText;
        titleDownloadFile.setText(downloadImagesMessage);

        Integer missingCount = missingImageCount;
        if (missingCount != null) {
            // The estimated size grows by 123600 per image, so 3 images give 370800, which
            // formatSize renders with its flag set to true. The int product stays in range up to
            // 17374 images.
            int totalFileSize = missingCount * 123600;
            Intrinsics.checkNotNull(localBinding);

            String formattedFileSize = FileNameUtils.formatSize(totalFileSize, true);

            // The warning format gets the count as text plus the formatted size, for example "3"
            // and the rendering of 370800.
            Object[] warningArgs = new Object[] {String.valueOf(missingCount.intValue()), formattedFileSize};
            String warningMessage = getString(R.string.quiz_images_download_warning, warningArgs);

            TextView progressTextView = localBinding.progressText;
            progressTextView.setText(warningMessage);
        }

        Intrinsics.checkNotNull(localBinding);
        ActionClickListener downloadListener = new ActionClickListener(this, 1);
        Button downloadBtn = localBinding.startButton;
        downloadBtn.setOnClickListener(downloadListener);

        Intrinsics.checkNotNull(localBinding);
        ActionClickListener retryListener = new ActionClickListener(this, 2);
        Button retryBtn = localBinding.retryButton;
        retryBtn.setOnClickListener(retryListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        String quizTagKey = FileNameUtils.toFileKey(quizTag);
        // The running flag is read once and combined with the key lookup below. The key comes from
        // FileNameUtils.toFileKey, so activeUrls must hold keys in that same form for the match to
        // succeed.
        boolean isDownloadActive = DownloadManager.running;

        // Switch to progress mode when this quiz's images are already being downloaded
        if (kotlin.collections.CollectionsKt.contains(DownloadManager.activeUrls, FileNameUtils.toFileKey(quizTag)) &&
                isDownloadActive && DownloadManager.downloadQueue.size() > 0) {
            // Progress mode needs at least one queued item; an empty queue leaves the download
            // offer in place.
            int totalFiles = DownloadManager.downloadQueue.size();
            // Progress mode reuses missingImageNames, which onViewCreated has already filled,
            // since a fragment's view is created before it resumes. The size of the whole queue is
            // shown as the remaining count.
            showDownloadingProgress(totalFiles);
        }
    }

    /**
     * Asks the quiz DAO to refresh the current quiz table, then empties the shared activeUrls and
     * closes the dialog. A missing session, table, database or DAO just skips the refresh; the
     * clear and dismiss still run.
     */
    public void deleteDownloadedImages() {
        try {
            ActivityRef context = SelectionHolder.sessionTracker;
            if (context != null) {
                QuizBaseActivity host = (QuizBaseActivity) context;
                // The table name is a static of QuizBaseActivity; the host instance is needed only
                // for its application context.
                String quizTable = QuizBaseActivity.quizTable;
                if (quizTable != null) {
                    AppDb database = AppDb.instance;
                    if (database!= null) {
                        CallbackHelper callbackHelper = database.listDao();
                        if (callbackHelper != null) {
                            CallbackHelper dao = callbackHelper;
                            Context appContext = host.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                            dao.refreshSubject(appContext, quizTable);
                        }
                    }
                }
            }
            // An exception thrown earlier in the try, such as a failed cast of the session, skips
            // this clear and the dismiss, leaving the dialog open.
            DownloadManager.activeUrls.clear();
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns the offer into a progress view. The title switches to downloading_images with the same
     * names, start and retry are removed from the layout with GONE, and the cancel button keeps
     * its code-0 listener but shows btn_str_background. The progress line shows totalFiles, so 4
     * becomes "4" in remaining_quiz_files. If binding is still null, the exception is printed and
     * nothing changes.
     */
    public void showDownloadingProgress(int totalFiles) {
        try {
            DownloadProgressBinding localBinding = binding;
            Intrinsics.checkNotNull(localBinding);

            Object[] formatArgs = new Object[] {missingImageNames.toString()};
            String downloadingImagesMessage = getString(R.string.downloading_images, formatArgs);

            TextView titleText = localBinding.titleText;
            titleText.setText(downloadingImagesMessage);

            Intrinsics.checkNotNull(localBinding);
            Button downloadBtn = localBinding.startButton;
            downloadBtn.setVisibility(View.GONE);

            Intrinsics.checkNotNull(localBinding);
            Button retryBtn = localBinding.retryButton;
            retryBtn.setVisibility(View.GONE);

            Intrinsics.checkNotNull(localBinding);
            Button cancelBtn = localBinding.cancelButton;
            String backgroundString = getString(R.string.btn_str_background);

            cancelBtn.setText(backgroundString);

            Intrinsics.checkNotNull(localBinding);
            Object[] formatArgs1 = new Object[] {String.valueOf(totalFiles)};
            String remainingFilesMessage = getString(R.string.remaining_quiz_files, formatArgs1);

            TextView progressText = localBinding.progressText;
            progressText.setText(remainingFilesMessage);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
