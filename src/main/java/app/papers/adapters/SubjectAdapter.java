/*
 * Binds a list of subjects into category cards for a RecyclerView. onCreateViewHolder inflates
 * each card and checks that its four child views exist. onBindViewHolder fills in the name and
 * attaches a live Room query that feeds the solved-papers badge. It also wires the card and its
 * hide controls to click listeners. Each bind wraps the subject in one Ref.ObjectRef shared by all
 * three listeners, and the lifecycle owner scopes the badge observers.
 */
package app.papers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ActionClickListener;
import ecz.solutions.R;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.SubjectSelection;
import files.FileNameUtils;
import home.HomePayload;
import keyset.PageQueryCallable;
import navigation.DispatchLambda;
import observers.ObserverAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ecz.solutions.subjects.SubjectItem;
import util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter {
    /**
     * Badge observers follow this owner's lifecycle, so they stop delivering once it is destroyed.
     */
    public final LifecycleOwner lifecycleOwner;
    public final SubjectSelection rowClickListener;
    /**
     * The caller's list itself, not a copy, so the item count follows later changes to that list.
     */
    public final List<SubjectItem> subjects;

    public SubjectAdapter(LifecycleOwner lifecycleOwner, Context context, List<SubjectItem> subjectList, SubjectSelection subjectRowClickListener) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(subjectList, "subjectList");
        Intrinsics.checkNotNullParameter(subjectRowClickListener, "subjectRowClickListener");
        this.lifecycleOwner = lifecycleOwner;
        this.subjects = subjectList;
        this.rowClickListener = subjectRowClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectHolder = (SubjectViewHolder) holder;
        // One Ref per bind, shared by the card and both hide listeners so they act on the same
        // subject.
        Ref.ObjectRef itemPosition = new Ref.ObjectRef();
        itemPosition.element = this.subjects.get(position);
        TextView textView = subjectHolder.nameView;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTypeface(AppUtils.loadTypeface(context));
        textView.setText(FileNameUtils.formatTitle(((SubjectItem) itemPosition.element).label));
        TextView textView2 = subjectHolder.solvedBadge;
        Context context2 = textView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        textView2.setTypeface(AppUtils.loadTypeface(context2));
        AppDb appDb = AppDb.instance;
        if (appDb != null) {
            HomePayload pageDao = appDb.pageDao();
            if (pageDao != null) {
                final String tag = ((SubjectItem) itemPosition.element).tag;
                // The query selects file names of papers whose tag matches the subject and whose
                // sl column equals 1.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT fn FROM pT WHERE tg=? AND sl=?", 2);
                // A null tag binds NULL, and since tg=NULL is never true in SQL, such a subject's
                // query returns no rows.
                if (tag == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, tag);
                }
                query.bindLong(2, 1);
                // The invalidation tracker reruns the query whenever table pT changes, so the
                // badge updates without rebinding.
                LiveData liveData = pageDao.first.getInvalidationTracker().createLiveData(new String[]{"pT"}, new PageQueryCallable(pageDao, query, 0));
                LifecycleOwner owner = this.lifecycleOwner;
                // A recycled row stops hearing the solved count of the subject it showed before.
                if (subjectHolder.solvedPapers != null) {
                    subjectHolder.solvedPapers.removeObservers(owner);
                }
                subjectHolder.solvedPapers = liveData;
                DispatchLambda dispatchLambda = new DispatchLambda(textView2, 23);
                // Observers are tied to the adapter's owner rather than to the row, which is why
                // the previous LiveData is detached above.
                liveData.observe(owner, new ObserverAdapter(8, dispatchLambda));
            }
        }
        // Tapping the card goes through ActionClickListener with code 14, this adapter and the
        // shared Ref.
        subjectHolder.itemView.setOnClickListener(new ActionClickListener(14, this, itemPosition));
        // The hide button uses code 4 and the hide label code 5; per RowClickListener, 4 launches
        // ClearTagCoroutine and 5 falls to its default branch.
        subjectHolder.hideButton.setOnClickListener(new RowClickListener(itemPosition, 4));
        subjectHolder.hideLabel.setOnClickListener(new RowClickListener(itemPosition, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_category_l2, viewGroup, false);
        // missingId is advanced before each lookup, so if one fails it still holds the id of the
        // view that was not found.
        int missingId = R.id.btn_hide_l2_content;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_hide_l2_content);
        if (imageButton != null) {
            missingId = R.id.id_badger_solved_papers;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.id_badger_solved_papers);
            if (textView != null) {
                missingId = R.id.id_tv_subj_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_subj_name);
                if (textView2 != null) {
                    missingId = R.id.tv_hide_l2_content;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hide_l2_content);
                    if (textView3 != null) {
                        // The root of the inflated layout is cast to CardView, so the layout's
                        // root must be one.
                        CardView view2 = (CardView) view;
                        SubjectViewHolder subjectHolder = new SubjectViewHolder(view2);
                        subjectHolder.nameView = textView2;
                        subjectHolder.solvedBadge = textView;
                        subjectHolder.hideButton = imageButton;
                        subjectHolder.hideLabel = textView3;
                        return subjectHolder;
                    }
                }
            }
        }
        // Names the missing child by resource name, for example the subject name view if only that
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
