/*
 * Lays several section adapters end to end as one RecyclerView list: counts are summed, and each
 * position is mapped to a section and a local position, which that section then types and binds.
 * One shared observer turns any change in any section into a full redraw, and showLists swaps the
 * whole set of sections.
 */
package widgets;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.papers.PaperItemList;
import app.papers.adapters.PaperListAdapter;
import ecz.solutions.fragments.PaperSelection;

/**
 * The paper list of one subject: one section per PaperItemList (a title row, then its papers while
 * expanded), each section drawn by its own PaperListAdapter. A change in any section redraws the
 * list.
 */
public final class PaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final String subjectTag;
    public final List<PaperListAdapter> sections = new ArrayList<>();
    /**
     * A section numbers its rows from zero, so a range event cannot be passed on as it stands;
     * every kind of event becomes a full redraw instead.
     */
    private final RecyclerView.AdapterDataObserver sectionObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public PaperAdapter(Activity activity, String subjectTag) {
        this.activity = activity;
        this.subjectTag = subjectTag;
    }

    /** Replaces the sections with one per list, in the given order. */
    public void showLists(List<PaperItemList> lists, PaperSelection selection) {
        // Old sections are detached first, so a section that is dropped can no longer redraw this
        // list.
        for (PaperListAdapter section : sections) {
            section.unregisterAdapterDataObserver(sectionObserver);
        }
        sections.clear();
        // An empty list of lists leaves no sections and a count of zero.
        for (PaperItemList list : lists) {
            PaperListAdapter section = new PaperListAdapter(selection);
            section.paperList = list;
            section.registerAdapterDataObserver(sectionObserver);
            sections.add(section);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Summed anew on each call, so a section that expands or collapses changes the total at
        // once.
        int count = 0;
        for (PaperListAdapter section : sections) {
            count += section.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return sections.get(at[0]).getItemViewType(at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first section creates every holder; RecyclerView asks only while the count is above
        // zero, so a section exists, and the section that owns the position then binds it.
        return sections.get(0).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        sections.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    /** The section of a list position and the position inside that section. */
    private int[] locate(int position) {
        // Walks the sections, adding up their counts: with counts 3 and 2, position 4 is past the
        // first (4 ≥ 3), so start becomes 3 and the result is section 1, local position 1.
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int count = sections.get(i).getItemCount();
            if (position < start + count) {
                return new int[]{i, position - start};
            }
            start += count;
        }
        // Reached only by a position at or beyond the total count.
        throw new IndexOutOfBoundsException("Position " + position + " of " + start);
    }
}
