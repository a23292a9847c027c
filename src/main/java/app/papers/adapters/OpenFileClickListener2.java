/*
 * Opens a document when a row is clicked, using values captured at construction. It stores the
 * table in EntryPoint.pendingTable, collapses search and drawers on the router activity when one
 * is set, and then passes the file name, folder and table to DocumentUtils.openDocument with the
 * adapter's source as the Activity.
 */
package app.papers.adapters;

import app.chatbot.tasks.MultiViewAdapter;
import app.documents.DocumentUtils;
import app.ui.holders.ForegroundActivity;
import app.ui.holders.SelectionHolder;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;

public final class OpenFileClickListener2 implements View.OnClickListener {
    public final String table;
    public final MultiViewAdapter fragment;
    public final String fileName;
    public final String folder;

    public OpenFileClickListener2(String table, MultiViewAdapter multiViewAdapter, String str, String str2) {
        this.table = table;
        this.fragment = multiViewAdapter;
        this.fileName = str;
        this.folder = str2;
    }

    @Override
    public final void onClick(View view) {
        String tableName = table;
        Intrinsics.checkNotNullParameter(tableName, "$table");
        MultiViewAdapter multiViewAdapter = fragment;
        Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
        String fileName2 = this.fileName;
        Intrinsics.checkNotNullParameter(fileName2, "$fileName");

        // Stored before the open call, so it stays set even if opening the document throws.
        EntryPoint.pendingTable = tableName;
        ForegroundActivity activity = SelectionHolder.fragmentRouter;

        // The router is cast to BaseActivity, so whatever SelectionHolder.fragmentRouter holds
        // must be a BaseActivity.
        if (activity != null) {
            ((BaseActivity) activity).collapseSearchAndDrawers();
        }

        String folderName = this.folder;
        // The adapter's source must be an Activity for this cast; null is passed as openDocument's
        // second argument.
        Activity activity2 = (Activity) multiViewAdapter.source;
        DocumentUtils.openDocument(activity2, null, tableName, fileName2, folderName);
    }
}
