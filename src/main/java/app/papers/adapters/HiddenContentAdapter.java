/*
 * Binds one row per hidden item: it shows the item's name and sets an unhide button whose action
 * depends on kind. Each bind wraps the item in a Ref.ObjectRef, which its click action captures.
 * For kind 0 the click goes to RowClickListener; otherwise it launches ShowTagCoroutine on the IO
 * dispatcher to write the database change.
 */
package app.papers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chatbot.tasks.ExitAppBinding;
import app.crypto.keyset.PageEntry;
import app.files.FileNameUtils;
import ecz.solutions.R;
import ecz.solutions.subjects.SubjectItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The rows of the hidden-content dialog, each with a button that shows the item again. Kind 0
 * lists hidden papers (PageEntry, table pT); kind 1 hidden categories and subjects (SubjectItem,
 * table L1).
 */
public final class HiddenContentAdapter extends RecyclerView.Adapter<UnhideViewHolder> {
    public final int kind;
    public final List items;

    public HiddenContentAdapter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public UnhideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hidden_content, parent, false);
        return new UnhideViewHolder(ExitAppBinding.row(row, row.findViewById(R.id.btn_unhide_content),
                row.findViewById(R.id.id_tv_hidden_item_name)));
    }

    @Override
    public void onBindViewHolder(UnhideViewHolder holder, int position) {
        // The item is wrapped in a Ref so the click action keeps the element of this bind even
        // after the holder is reused.
        Ref.ObjectRef item = new Ref.ObjectRef();
        item.element = items.get(position);
        // Any kind other than 0 is treated as a SubjectItem list.
        if (kind == 0) {
            PageEntry entry = (PageEntry) item.element;
            // A paper without a title is shown by the display form of its file name.
            holder.unhideText.setText(entry.title != null ? entry.title : FileNameUtils.toDisplayName(entry.fileName));
            holder.unhideButton.setOnClickListener(new RowClickListener(item, 3));
        } else {
            holder.unhideText.setText(FileNameUtils.formatTitle(((SubjectItem) item.element).label));
            // The update runs on the IO dispatcher in a new scope of its own, not tied to the
            // dialog, so the database write stays off the main thread.
            holder.unhideButton.setOnClickListener(view -> BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ShowTagCoroutine(item, null)));
        }
    }
}
