/*
 * Handles clicks for two kinds of row, chosen by the action code given at construction. Action 0
 * expects a MultiViewAdapter and opens a FeedbackDialogFragment for the question at the stored
 * position. Any other action expects the file name as a String and deletes the matching download
 * record through the Room database. Because the first argument is typed Object, the caller must
 * pair it with the matching action code, or the cast in onClick throws.
 */
package app.papers.adapters;

import app.chatbot.tasks.MultiViewAdapter;
import app.constants.AppConstants;
import app.dialogs.FeedbackDialogFragment;
import app.papers.models.QuestionItem;
import app.session.SessionClock;

import android.os.Bundle;
import android.view.View;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: 0 selects the feedback dialog and any other value selects the delete.
     */
    public final int action;
    public final Object adapter;
    public final int position;

    public ItemClickListener(Object obj, int i, int onClickListener) {
        this.action = onClickListener;
        this.adapter = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter)this.adapter;
                Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");

                ArrayList questionItem = (ArrayList)multiViewAdapter.items;
                int position = this.position;
                // The items list is read when the click happens, so it must still hold an entry at
                // this position; the same entry supplies both the id and the tag.
                String valueOf = String.valueOf((((QuestionItem)questionItem.get(position)).id));
                String questionsTag = (((QuestionItem)questionItem.get(position)).questionsTag);
                // The entry at index 1 of the feedback type list becomes the dialog's feedback
                // type.
                Object key = AppConstants.feedbackTypes.get(1);

                Intrinsics.checkNotNullExpressionValue(key, "get(...)");
                String feedbackType = (String) key;
                Intrinsics.checkNotNullParameter(questionsTag, "questionsTag");
                FeedbackDialogFragment dialog = new FeedbackDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("questionsTag", questionsTag);
                bundle.putString("feedbackType", feedbackType);
                bundle.putString("questionTable", valueOf);
                dialog.setArguments(bundle);

                // The adapter's source is cast to a FragmentManager here, so for action 0 the
                // adapter must have been built with one.
                dialog.show((androidx.fragment.app.FragmentManager) multiViewAdapter.source, "FeedDialog");
                return;
            }
            default: {
                String fileName = (String) adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(fileName, "$fileName");
                SessionClock.sync();

                AppDb db = AppDb.instance;
                // With no database instance or no DAO the click deletes nothing, though
                // SessionClock.sync() above has still run.
                if (db != null && db.fdDao() != null) {
                    db.fdDao().deleteDownload(position, fileName);
                }
                return;
            }
        }
    }
}
