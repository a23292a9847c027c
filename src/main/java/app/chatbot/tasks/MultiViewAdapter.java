/*
 * Binds five kinds of row data to RecyclerView holders through one adapter class. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on the viewType field, not on RecyclerView's
 * viewType parameter, so every row of a given adapter uses the same layout. For each row,
 * onCreateViewHolder inflates the kind's layout and looks up its children by id, and
 * onBindViewHolder fills them from source or items. Clicks are attached on each bind through
 * ActionClickListener, RowClickListener, ItemClickListener or OpenFileClickListener2, which
 * capture the row's data, its position or the adapter.
 */
package app.chatbot.tasks;

import O0.K_2;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FailedQuestionBinding;
import app.click.ActionClickListener;
import app.cloze.ClozeViewHolder;
import app.compat.CompatHelper;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import app.downloads.DownloadItem;
import app.handler.ChatBotHandler;
import app.papers.adapters.CategoryViewHolder;
import app.papers.adapters.FailedQuestionViewHolder;
import app.papers.adapters.FileViewHolder;
import app.papers.adapters.ItemClickListener;
import app.papers.adapters.OpenFileClickListener2;
import app.papers.adapters.RowClickListener;
import app.prefetch.ClozeRecord;
import app.quiz.QuestionItem;
import q1.FileRowBinding;
import androidx.core.net.UriKt;
import ecz.solutions.subjects.SubjectItem;
import app.time.SessionClock;
import util.AppUtils;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.Gc;

import ecz.solutions.R;
import ecz.solutions.fragments.CategorySelection;
import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * One adapter for five row kinds. The constructor fixes viewType, and viewType sets what source
 * and items hold in every method. 0 is chat: source is the AsyncListDiffer built here and items is the
 * handler. 1 is cloze: source is the fragment and items a LinkedHashSet. 2 is subjects: source is
 * the list and items the listener. 3 is failed questions: source is the dialog and items the list.
 * 4, handled by every default branch, is favourites: source is the activity and items the list.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {

    /**
     * Fixed by the constructor that was called. Every cast on source and items in the three
     * switches relies on it, so a mismatch throws ClassCastException.
     */
    public final int viewType;

    /**
     * Set once and never reassigned. Its runtime type depends on viewType.
     */
    public final Object source;

    /**
     * Not final. getItemCount reads it on every call for viewTypes 1, 3 and 4, so replacing it
     * changes the row count the next time the adapter is asked.
     */
    public Object items;

    /**
     * Chat rows are counted and read from the AsyncListDiffer list stored in source, not from items.
     */
    public MultiViewAdapter(ChatBotHandler chatBotHandler) {
        this.viewType = 0;
        // The item callback the differ uses to compare old and new chat entries when a new list is
        // submitted.
        ChatItemCallback compatHelper = new ChatItemCallback();
        K_2 observer = new K_2(this);
        // Forwards the differ's insert, remove, move and change results to this adapter's notify
        // calls, so only changed rows are rebound.
        AdapterListUpdateCallback callback = new AdapterListUpdateCallback(this);
        // The pool is created once under the lock and kept by AsyncDifferConfig.Builder. Every
        // chat adapter built later reuses the same two-thread pool.
        AsyncListDiffer differ = new AsyncListDiffer(callback, new AsyncDifferConfig.Builder(compatHelper).build());
        this.source = differ;
        // The K_2 observer is registered on the differ, so it is told each time the differ commits
        // a new list.
        differ.addListListener(observer);
        // The handler is kept only in items. getItemCount() and onBindViewHolder() never read it for row data.
        this.items = chatBotHandler;
    }

    /**
     * viewType 4 is not matched by any case, so the default branches in getItemCount(),
     * onBindViewHolder() and onCreateViewHolder() serve this constructor.
     */
    public MultiViewAdapter(Activity activity, List<DownloadItem> favoriteFilesCompat) {
        // viewType 4 is assigned before the null checks, but a null argument makes the constructor
        // throw either way.
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(favoriteFilesCompat, "list");
        this.source = activity;
        this.items = favoriteFilesCompat;
    }

    public MultiViewAdapter(List<SubjectItem> subjectList, CategorySelection categorySelection) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(subjectList, "subjectList");
        Intrinsics.checkNotNullParameter(categorySelection, "gradeClickListener");
        this.source = subjectList;
        this.items = categorySelection;
    }

    public MultiViewAdapter(ClozeSelectionFragment clozeSelectionFragment) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(clozeSelectionFragment, "clozeClickListener");
        this.source = clozeSelectionFragment;
        // Starts empty, so getItemCount() returns 0 until records are added. The set keeps insertion order,
        // which is the row order in onBindViewHolder(), and drops duplicates.
        this.items = new LinkedHashSet();
    }

    public MultiViewAdapter(FragmentManager papersDialog, FragmentActivity papersActivity, ArrayList failedQuestionList) {
        // papersActivity is not stored. Only the FragmentManager, which goes unchecked, and the
        // checked list are kept.
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(failedQuestionList, "failedQuestions");
        this.source = papersDialog;
        this.items = failedQuestionList;
    }

    @Override
    public final int getItemCount() {
        Object obj = this.source;
        switch (this.viewType) {
            case 0:
                // The differ's current list changes only after a submitted list has been diffed
                // and committed, so the count can lag a submit briefly.
                return ((AsyncListDiffer) obj).getCurrentList().size();
            case 1:
                // Counted after duplicates were dropped by the set, so adding an equal record
                // twice adds one row.
                return ((LinkedHashSet) this.items).size();
            case 2:
                // Counted from source, the subject list, not from items.
                return ((List) obj).size();
            case 3:
                return ((ArrayList) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        String str;
        Object obj = this.source;
        switch (this.viewType) {
            case 0:
                ChatViewHolder holder = (ChatViewHolder) baseHolder;
                ChatEntry item = (ChatEntry) ((AsyncListDiffer) obj).getCurrentList().get(position);
                // The same literature text size and typeface are applied to all three chat text
                // views on every bind, so a holder reused from a recycled row picks up current
                // settings.
                float timeStampSize = AppUtils.getLiteratureTextSize();
                TextView textView = holder.timeStamp;
                textView.setTextSize((float)timeStampSize);
                TextView tvResponse = holder.response;
                Context context = tvResponse.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface typeface = AppUtils.loadTypeface(context);
                textView.setTypeface(typeface);

                float textSize = AppUtils.getLiteratureTextSize();
                TextView tvQuery = holder.query;
                tvQuery.setTextSize(textSize);
                Context context2 = tvQuery.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Typeface typeface2 = AppUtils.loadTypeface(context2);
                tvQuery.setTypeface(typeface2);

                tvResponse.setTextSize(AppUtils.getLiteratureTextSize());
                Intrinsics.checkNotNullExpressionValue(tvResponse.getContext(), "getContext(...)");
                tvResponse.setTypeface(AppUtils.loadTypeface(tvResponse.getContext()));
                textView.setText(SessionClock.formatTimeStamp(item.timeStamp));
                tvQuery.setText(item.query);
                String responseMessage = item.response;
                // The flag 0 is HtmlCompat's legacy mode, so HTML tags in the stored response
                // render as styled text.
                tvResponse.setText(HtmlCompat.fromHtml(responseMessage, 0));
                // The delete listener holds the entry itself, not its position, along with the
                // code 7 and this adapter.
                ActionClickListener listener = new ActionClickListener(7, this, item);
                ImageButton  deleteButton= holder.deleteButton;
                deleteButton.setOnClickListener(listener);
                break;
            case 1:
                final ClozeViewHolder clozeHolder = (ClozeViewHolder) baseHolder;
                // The set is copied into a list on every bind so it can be indexed, and position p
                // maps to the p-th record in insertion order.
                ArrayList<ClozeRecord> arrayList = new ArrayList<>((LinkedHashSet) this.items);

                ClozeRecord statusItem = arrayList.get(position);

                // A loaded record shows its score. scored 75 builds "75 %", which the
                // str_latest_score string wraps before it is parsed as HTML.
                if (statusItem.load) {
                    clozeHolder.passage.setText(statusItem.passage);
                    String mark = new StringBuilder().append(statusItem.scored).append(" %").toString();

                    clozeHolder.score.setVisibility(TextView.VISIBLE);
                    Button latestScore = clozeHolder.score;
                    String str1 = clozeHolder.card.getContext().getString(R.string.str_latest_score, mark);
                    // Flag 256 is HtmlCompat's option to use CSS colours.
                    Spanned plainStringMarkup = HtmlCompat.fromHtml(str1, 256);
                    latestScore.setText(plainStringMarkup);
                }
                else {
                    clozeHolder.passage.setText(statusItem.passage);
                    // GONE removes the score button from the layout, so a recycled holder does not
                    // keep a score from another record.
                    clozeHolder.score.setVisibility(TextView.GONE);
                }
                // The card click passes the code 11, this adapter and the record.
                clozeHolder.card.setOnClickListener(new ActionClickListener(11, this, statusItem));
                break;
            case 2:
                CategoryViewHolder viewHolder = (CategoryViewHolder) baseHolder;

                // The subject is stored in rowPosition.element, and the same rowPosition object goes to
                // all three listeners below.
                Ref.ObjectRef rowPosition = new Ref.ObjectRef();
                rowPosition.element = ((List) this.source).get(position);

                TextView textViewTitle = viewHolder.title;

                Context titleContext = viewHolder.title.getContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "getContext(...)");
                textViewTitle.setTypeface(AppUtils.loadTypeface(titleContext));

                textViewTitle.setText(((SubjectItem) rowPosition.element).name);

                // The row click passes the code 12, and every listener gets the same holder
                // object, not the position.
                viewHolder.itemView.setOnClickListener(new ActionClickListener(12, this, rowPosition));
                viewHolder.hideButton.setOnClickListener(new RowClickListener(rowPosition, 0));
                viewHolder.hideText.setOnClickListener(new RowClickListener(rowPosition, 1));
                str = ((SubjectItem) rowPosition.element).name;

                break;
            case 3:
                FailedQuestionViewHolder viewHolder2 = (FailedQuestionViewHolder) baseHolder;

                // String.valueOf turns a null question into the text "null". Flag 63 is
                // HtmlCompat's compact mode, which separates block elements with single line
                // breaks.
                Spanned plainStringMarkup = HtmlCompat.fromHtml(String.valueOf(((QuestionItem) ((ArrayList) this.items).get(position)).question), 63);
                viewHolder2.failedQuestion.setText(plainStringMarkup);

                // A non-null URI makes the image visible first. The file check below may hide it
                // again if the file is missing.
                if (((QuestionItem) ((ArrayList) this.items).get(position)).imageUri != null) {
                    viewHolder2.failedQuestionImage.setVisibility(ImageView.VISIBLE);
                }
                else {

                    viewHolder2.failedQuestionImage.setVisibility(ImageView.GONE);
                }

                str = String.valueOf(((QuestionItem) ((ArrayList) this.items).get(position)).imageUri);

                if (((QuestionItem) ((ArrayList) this.items).get(position)).imageUri != null) {
                    // UriKt.toFile accepts only file-scheme URIs and throws
                    // IllegalArgumentException for any other scheme.
                    File storedFile = UriKt.toFile(((QuestionItem) ((ArrayList) this.items).get(position)).imageUri);
                    if (storedFile.exists()) {

                        viewHolder2.failedQuestionImage.setVisibility(ImageView.VISIBLE);
                        // The image is loaded from a new file Uri built from the checked File.
                        viewHolder2.failedQuestionImage.setImageURI(Uri.fromFile(storedFile));

                    }
                    else {

                        viewHolder2.failedQuestionImage.setVisibility(ImageView.GONE);

                    }

                }

                Spanned plainStringMarkup2 = ((QuestionItem) ((ArrayList) this.items).get(position)).correctAnswer;
                viewHolder2.correctAnswerText.setText(plainStringMarkup2);

                Spanned plainStringMarkup3 = ((QuestionItem) ((ArrayList) this.items).get(position)).userAnswer;
                ((TextView) viewHolder2.itemView.findViewById(R.id.tv_failed_question_user_answer)).setText(plainStringMarkup3);

                // The report listener gets this adapter, the position at bind time and the code 0.
                ItemClickListener itemClickListener = new ItemClickListener(this, position, 0);
                viewHolder2.reportError.setOnClickListener(itemClickListener);
                break;
            default:
                final FileViewHolder holder1 = (FileViewHolder) baseHolder;
                final DownloadItem recentPaperItem = (DownloadItem) ((List) this.items).get(position);

                String fixedFileName = recentPaperItem.title;

                TextView textViewTitle3 = holder1.title;

                Context fileContext = holder1.title.getContext();
                Intrinsics.checkNotNullExpressionValue(fileContext, "getContext(...)");
                textViewTitle3.setTypeface(AppUtils.loadTypeface(fileContext));

                textViewTitle3.setText(SessionClock.formatTitle(fixedFileName));

                TextView textViewDate = holder1.dateCreated;

                Context context3 = textViewDate.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                textViewDate.setTypeface(AppUtils.loadTypeface(context3));

                // Get a Calendar object
                Calendar calendar = Calendar.getInstance();

                // Get the day of the month from the Calendar object
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                // Get the month from the Calendar object
                int month = calendar.get(Calendar.MONTH);

                // Get the year from the Calendar object
                int year = calendar.get(Calendar.YEAR);

                // timeStamp is formatted three times with the same yyyy.MM.dd pattern. Characters
                // 8-9 give the day, 5-6 the month, and the first four the year.
                Format formatter0 = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z");
                String s12 = formatter0.format(recentPaperItem.timeStamp);
                String s325 = s12.toString().substring(8, 10);
                int monthDior22 = Integer.parseInt(s325);

                Format formatter02 = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z");
                String s1267 = formatter02.format(recentPaperItem.timeStamp);
                String s34456 = s1267.toString().substring(5, 7);
                int month1 = Integer.parseInt(s34456);

                Format formatter04 = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z");
                String s12574 = formatter04.format(recentPaperItem.timeStamp);
                String s34574 = StringsKt.take(s12574.toString(), 4);
                int year2 = Integer.parseInt(s34574);

                // Entries from today show the time ("HH:mm"), others from this year the day and
                // month ("dd MMM"), older ones the full date.
                if (year == year2 && (month + 1) == month1 && dayOfMonth == monthDior22) {
                    String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(recentPaperItem.timeStamp);
                    // take(5) of an HH:mm:ss string keeps HH:mm.
                    textViewDate.setText(StringsKt.take(timeStamp, 5));
                }
                else if (year != year2) {
                    String monthDirec2 = new SimpleDateFormat("dd MMM yyyy").format(recentPaperItem.timeStamp);
                    textViewDate.setText(monthDirec2);
                }
                else {
                    String monthDirec2 = new SimpleDateFormat("dd MMM yyyy").format(recentPaperItem.timeStamp);

                    // take(7) of dd MMM yyyy keeps the day, the month abbreviation and the
                    // following space when the abbreviation has three letters.
                    String monthDirec3 = StringsKt.take(monthDirec2.toString(), 7);

                    textViewDate.setText(monthDirec3.toString());
                }

                // Delete gets the item and its title. Open gets the file name (the row keeps no
                // table or URL), the adapter and the title.
                holder1.deleteFavorite.setOnClickListener(new ActionClickListener(13, recentPaperItem, fixedFileName));

                holder1.itemView.setOnClickListener(new OpenFileClickListener2(recentPaperItem.title, this, fixedFileName, recentPaperItem.title));

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_chat, parent, false);

                // i always holds the id being looked up, so the exception below names the first
                // child that was missing.
                int i = R.id.btn_delete_chat;
                ImageButton btnDeleteChat = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_delete_chat);
                if (btnDeleteChat != null) {
                    i = R.id.id_tv_query;
                    TextView idTvQuery = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_query);
                    if (idTvQuery != null) {
                        i = R.id.id_tv_response;
                        TextView idTvResponse = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_response);
                        if (idTvResponse != null) {
                            i = R.id.id_tv_time_stamp;
                            TextView idTvTimeStamp = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_time_stamp);
                            if (idTvTimeStamp != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                // The chat row reuses FailedQuestionBinding, built with 0, as a
                                // holder for the root and the four views that ChatViewHolder reads
                                // back.
                                FailedQuestionBinding binding = new FailedQuestionBinding(0);
                                binding.root = root;
                                binding.deleteButton = btnDeleteChat;
                                binding.query = idTvQuery;
                                binding.response = idTvResponse;
                                binding.timeStamp = idTvTimeStamp;

                                return new ChatViewHolder(binding);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName(i) puts that view's
                // resource name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_cloze_list_item, parent, false);

                // The root is cast before the lookups, so a root that is not a CardView throws
                // ClassCastException instead of the missing-view error.
                CardView cardView = (CardView) inflate1;

                int i1 = R.id.tv_cloze_number;
                // tv_cloze_number must exist for the row to be created, but it is not passed on to
                // the holder.
                TextView tvClozeNumber = (TextView) ViewBindings.findChildViewById(inflate1, R.id.tv_cloze_number);
                if (tvClozeNumber != null) {
                    i1 = R.id.tv_cloze_passage;
                    TextView tvCloze = (TextView) ViewBindings.findChildViewById(inflate1, R.id.tv_cloze_passage);
                    if (tvCloze != null) {
                        i1 = R.id.tv_cloze_previous_score;
                        Button tvClozeScore = (Button) ViewBindings.findChildViewById(inflate1, R.id.tv_cloze_previous_score);
                        if (tvClozeScore != null) {
                            // cardView is passed twice, followed by the passage and score views
                            // that onBindViewHolder reads from the ClozeViewHolder.
                            Gc binding = new Gc(cardView, cardView, tvCloze, tvClozeScore);

                            return new ClozeViewHolder(binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate1.getResources().getResourceName(i1)));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_content_row, parent, false);

                int i2 = R.id.btn_hide_l1_content;
                ImageButton btnHideL1 = (ImageButton) ViewBindings.findChildViewById(inflate2, R.id.btn_hide_l1_content);
                if (btnHideL1 != null) {
                    i2 = R.id.id_ic_btn_subject;
                    // The subject icon must exist but is not stored in the holder.
                    ImageView icBtn = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.id_ic_btn_subject);
                    if (icBtn != null) {
                        i2 = R.id.id_tv_btn_text;
                        TextView idTvBtnText = (TextView) ViewBindings.findChildViewById(inflate2, R.id.id_tv_btn_text);
                        if (idTvBtnText != null) {
                            i2 = R.id.id_tv_hide_l1_content;
                            TextView idTvHideL1 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.id_tv_hide_l1_content);
                            if (idTvHideL1 != null) {
                                // The holder gets the title, the hide button and the hide text.
                                // The hide button and text receive their RowClickListener in onBindViewHolder().
                                CardView cardView2 = (CardView) inflate2;
                                CategoryViewHolder viewHolder = new CategoryViewHolder(cardView2);
                                viewHolder.title = idTvBtnText;
                                viewHolder.hideButton = btnHideL1;
                                viewHolder.hideText = idTvHideL1;

                                return viewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_failed_questions, parent, false);

                int i3 = R.id.id_report_error;
                TextView idReportError = (TextView) ViewBindings.findChildViewById(inflate3, R.id.id_report_error);
                if (idReportError != null) {
                    i3 = R.id.img_failed_question;
                    ImageView imgFailedQ = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.img_failed_question);
                    if (imgFailedQ != null) {
                        i3 = R.id.tv_failed_question;
                        TextView tvFailedQ = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_failed_question);
                        if (tvFailedQ != null) {
                            i3 = R.id.tv_failed_question_correct_answer;
                            TextView tvCorrectAnswer = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_failed_question_correct_answer);
                            if (tvCorrectAnswer != null) {
                                i3 = R.id.tv_failed_question_user_answer;
                                TextView tvUserAnswer = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_failed_question_user_answer);
                                if (tvUserAnswer != null) {
                                    CardView root3 = (CardView) inflate3;
                                    // tvUserAnswer was checked above but is not passed here, which
                                    // is why onBindViewHolder finds it again by id.
                                    FailedQuestionBinding binding3 = new FailedQuestionBinding(root3, idReportError, imgFailedQ, tvFailedQ, tvCorrectAnswer);

                                    return new FailedQuestionViewHolder(binding3);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_favorite_doc_row, parent, false);

                int i4 = R.id.id_date_created;
                TextView idDateCreated = (TextView) ViewBindings.findChildViewById(inflate4, R.id.id_date_created);
                if (idDateCreated != null) {
                    i4 = R.id.id_delete_favorite;
                    ImageView idDeleteFavorite = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.id_delete_favorite);
                    if (idDeleteFavorite != null) {
                        i4 = R.id.id_tv_file_title;
                        TextView idTvFileTitle = (TextView) ViewBindings.findChildViewById(inflate4, R.id.id_tv_file_title);
                        if (idTvFileTitle != null) {
                            CardView cardView3 = (CardView) inflate4;
                            // The binding takes the card root, the date view, the delete icon and
                            // the title view for FileViewHolder.
                            FileRowBinding binding2 = new FileRowBinding(cardView3, idDateCreated, idDeleteFavorite, idTvFileTitle);

                            return new FileViewHolder(binding2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
        }
    }
}
