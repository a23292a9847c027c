/*
 * Runs as a coroutine body that does its work without suspending: it reads the quiz rows through a
 * Room cursor into QuizTable objects and stores them as the static question list. It then checks
 * each question image against filesDir and adds any missing one to DownloadManager's shared queue,
 * skipping file names already queued. Last, it posts to the main thread a choice between the
 * download dialog and the question-count dialog, shown on the activity held in
 * SelectionHolder.questionListener.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.files.DownloadManager;
import app.files.FileNameUtils;
import app.queue.DownloadRequest;
import app.solutions.viewer.LoadListener;
import app.ui.QuizDownloadDialog;
import app.ui.SetQuestionsDialogFragment;
import app.ui.holders.SelectionHolder;

import ecz.solutions.quiz.activities.QuizBaseActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the questions of one quiz table (q rows whose subject_tag is subjectTag) into
 * QuizBaseActivity.questionList, queues the download of each question image that is not on the
 * device yet and offers it (QuizDownloadDialog), or, with every image there, asks the quiz screen
 * for the number of questions to take.
 */
public final class LoadQuizListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the field primary is used, cast to RoomDatabase; it is the database the query runs on.
     */
    public final CallbackHelper dao;
    public final String subjectTag;
    public final Context context;

    /**
     * Arity 2 matches Function2: the scope and the continuation.
     */
    public LoadQuizListCoroutine(CallbackHelper dao, String subjectTag, Context context, Continuation continuation) {
        super(2, continuation);
        this.dao = dao;
        this.subjectTag = subjectTag;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance carrying the same dao, tag and context; the passed
        // value (the scope) is not kept.
        return new LoadQuizListCoroutine(this.dao, this.subjectTag, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension point, so this runs the whole load and returns Unit.
        return ((LoadQuizListCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        RoomDatabase database = (RoomDatabase) this.dao.primary;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM q WHERE subject_tag = ?", 1);
        query.bindString(1, this.subjectTag);
        database.assertNotSuspendingTransaction();
        ArrayList<QuizTable> questions;
        // The cursor is read directly, with no copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if table q lacks that column, before any row is read.
            int numberIdx = CursorUtil.getColumnIndexOrThrow(cursor, "qNumber");
            int questionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int optionAIdx = CursorUtil.getColumnIndexOrThrow(cursor, "optionA");
            int optionBIdx = CursorUtil.getColumnIndexOrThrow(cursor, "optionB");
            int optionCIdx = CursorUtil.getColumnIndexOrThrow(cursor, "optionC");
            int optionDIdx = CursorUtil.getColumnIndexOrThrow(cursor, "optionD");
            int imageNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
            int imageUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int tagIdx = CursorUtil.getColumnIndexOrThrow(cursor, "subject_tag");
            questions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only imageName and imageUrl may be SQL NULL, so only they are checked with
                // isNull.
                questions.add(new QuizTable(cursor.getString(numberIdx), cursor.getString(questionIdx), cursor.getString(optionAIdx), cursor.getString(optionBIdx), cursor.getString(optionCIdx), cursor.getString(optionDIdx), cursor.isNull(imageNameIdx) ? null : cursor.getString(imageNameIdx), cursor.isNull(imageUrlIdx) ? null : cursor.getString(imageUrlIdx), cursor.getString(tagIdx)));
            }
        } finally {
            // Closing and releasing in finally frees the cursor and returns the query to Room's
            // pool even if a row read throws; query must not be used after release.
            cursor.close();
            query.release();
        }
        // The list is replaced before the image check, so both dialogs work on the new questions.
        QuizBaseActivity.Companion.setQuestionList(questions);

        // Images not on the device yet are queued (each once) and offered in QuizDownloadDialog,
        // whose Download button starts the queue; when the last one is in, the dialog reloads the
        // list (deleteDownloadedImages), and only a quiz with all its images asks for the number
        // of questions to take (SetQuestionsDialogFragment hands the count to
        // QuizBaseActivity.setQuestionCount, which shows the first question).
        int missingImages = 0;
        for (QuizTable question : questions) {
            String imageName = question.imageName;
            String imageUrl = question.imageUrl;
            // Rows without an image, or whose file is already in filesDir, count as present; e.g.
            // 10 rows, 3 with images, 1 already on disk, gives missingImages 2.
            if (imageName == null || imageUrl == null || imageName.isEmpty() || imageUrl.isEmpty()
                    || new File(this.context.getFilesDir(), imageName).exists()) {
                continue;
            }
            missingImages++;
            boolean queued = false;
            // A linear scan by file name; the |= keeps queued true once any request matches, so
            // reloading the quiz does not queue an image twice.
            for (Object request : DownloadManager.downloadQueue) {
                queued |= imageName.equals(((downloader.DownloadRequest) request).fileName);
            }
            if (!queued) {
                // The download goes to filesDir, the same folder the existence check looks in, so
                // a finished image is found on the next load.
                DownloadManager.downloadQueue.add(new DownloadRequest(imageUrl, this.context.getFilesDir().getPath(), imageName));
            }
        }
        if (missingImages > 0) {
            // The quiz's key marks its images as being fetched (the dialog's progress mode).
            DownloadManager.activeUrls.add(FileNameUtils.toFileKey(this.subjectTag));
        }

        final LoadListener listener = SelectionHolder.questionListener;
        final int questionCount = questions.size();
        final int missing = missingImages;
        // Nothing is shown if the listener is not a FragmentActivity or the quiz has no questions.
        if (listener instanceof FragmentActivity && questionCount > 0) {
            // Posted to the main looper because fragment transactions must run on the main thread
            // and this coroutine need not.
            new Handler(Looper.getMainLooper()).post(() -> {
                FragmentManager fragmentManager = ((FragmentActivity) listener).getSupportFragmentManager();
                // Skips when state is saved, where show would throw, or when the matching dialog
                // is already up, so repeated loads do not stack dialogs.
                if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag("SetQuestions") != null
                        || (missing > 0 && fragmentManager.findFragmentByTag("QuizDownload") != null)) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (missing > 0) {
                    QuizDownloadDialog dialog = new QuizDownloadDialog();
                    bundle.putString("quiz_tag", this.subjectTag);
                    bundle.putInt("missing_images", missing);
                    dialog.setArguments(bundle);
                    dialog.show(fragmentManager, "QuizDownload");
                } else {
                    SetQuestionsDialogFragment dialog = new SetQuestionsDialogFragment();
                    // The total number of loaded questions is the upper bound the user may choose.
                    bundle.putInt("maxQuestions", questionCount);
                    dialog.setArguments(bundle);
                    dialog.show(fragmentManager, "SetQuestions");
                }
            });
        }
        return Unit.INSTANCE;
    }
}
