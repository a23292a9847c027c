/*
 * Shows one paper group as a collapsible list, with a header row at position 0 and, while
 * expanded, one row per PageEntry of paperList below it. The expanded flag sits in an
 * ObservableValue seeded from the static expandedByDefault and is read through isExpanded2.
 * Because the header takes position 0, paper rows read the entry at position minus one. Binding a
 * paper row parses a size out of its file name, picks a download icon and a type icon, and
 * attaches an OpenFileClickListener; the header is bound with the title, the expanded state and
 * the onToggleExpand dispatcher.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import app.activity.callbacks.MenuActionClickListener;
import app.click.ClickDispatcher;
import app.common.FileNameUtils;
import app.documents.DocumentUtils;
import app.observable.ObservableValue;
import app.papers.PaperItemList;
import app.crypto.keyset.PageEntry;
import app.reflect.ClassUtils;
import app.sync.SyncLock;
import util.AppUtils;

import ecz.solutions.R;
import ecz.solutions.fragments.PaperSelection;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PaperListAdapter extends RecyclerView.Adapter {

    /**
     * Property reference for isExpanded, passed to the expanded-state read; index 0 is its only
     * entry.
     */
    public static final KProperty[] PROPERTIES;
    public static final SyncLock SYNC_LOCK;
    /**
     * Static and read only in the constructor, so each new adapter starts from the value held here
     * at that moment, and later changes leave existing adapters untouched.
     */
    public static boolean expandedByDefault;
    /**
     * Stays null until assigned from outside; while it is null only the header is counted and
     * nothing is bound into it.
     */
    public PaperItemList paperList;
    public final PaperSelection paperSelection;
    public final ObservableValue expandedState;
    public final ClickDispatcher onToggleExpand;

    static {
        MutablePropertyReference1Impl expandedProperty = new MutablePropertyReference1Impl(CallableReference.NO_RECEIVER, PaperListAdapter.class, "isExpanded", "isExpanded()Z", 0);
        Reflection.mutableProperty1(expandedProperty);
        PROPERTIES = new KProperty[]{expandedProperty};
        SYNC_LOCK = new SyncLock();
        expandedByDefault = true;
    }

    public PaperListAdapter(PaperSelection paperSelection) {
        this.paperSelection = paperSelection;
        Boolean expanded = expandedByDefault;
        // The starting value is expandedByDefault as read at construction time.
        this.expandedState = new ObservableValue(22, expanded, this);
        // Handed to the header holder on every header bind.
        this.onToggleExpand = new ClickDispatcher(this, 27);
    }

    /**
     * Returns state.value cast to Boolean; the property only passes a null check and does not pick
     * the value.
     */
    public final boolean isExpanded2() {
        KProperty property = PROPERTIES[0];
        ObservableValue state = this.expandedState;
        state.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        return (Boolean) state.value;
    }

    @Override
    public final int getItemCount() {
        PaperItemList paperItemList = this.paperList;
        // A null list or collapsed state gives just the header, 1; five entries while expanded
        // give 6.
        return (paperItemList == null || !isExpanded2()) ? 1 : paperItemList.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 2 marks the header and 1 marks a paper row. onCreateViewHolder() inflates by these values, so the
        // two must change together.
        return i == 0 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder _basic_holder, int itemIndex) {
        // onCreateViewHolder builds only ExpandableViewHolder and PaperViewHolder, both assigned
        // as BaseViewHolder, so this cast holds.
        BaseViewHolder holder = (BaseViewHolder) _basic_holder;
        if (holder instanceof PaperViewHolder) {
            PaperItemList paperItemList = this.paperList;
            if (paperItemList != null) {
                PaperViewHolder holder2 = (PaperViewHolder) holder;
                // Skips the header, so adapter position 1 reads entry 0 and the last position
                // reads the last entry.
                int index = itemIndex - 1;
                List items = paperItemList.items;
                String fileName = ((PageEntry) items.get(index)).fileName;
                String title = ((PageEntry) items.get(index)).title;
                String subjectsId = ((PageEntry) items.get(index)).subjectTag;

                // alternateName acts as the description: it chooses the solved icon for Papers
                // rows and is passed to the click listener.
                String description = ((PageEntry) items.get(index)).alternateName;
                String pageId = ((PageEntry) items.get(index)).sourceKey;
                // The same fileName again, this time as the source of the encoded size.
                String sizeSource = ((PageEntry) items.get(index)).fileName;
                DecimalFormat sizeFormat = FileNameUtils.decimalFormat;
                Intrinsics.checkNotNullParameter(sizeSource, "fileName");
                // The file size is embedded in the file name between "<#" and "#>"
                String substringFileSize = sizeSource.substring(StringsKt.indexOf(sizeSource, "<#", 0, false), StringsKt.indexOf(sizeSource, "#>", 0, false));
                Intrinsics.checkNotNullExpressionValue(substringFileSize, "substring(...)");
                // Example: "Notes<# 2048 #>.pdf" gives "<# 2048 " from the substring and " 2048 "
                // once "<#" is removed. If either marker is absent, indexOf returns -1 and the
                // substring throws.
                String sizeText = StringsKt.replace(substringFileSize, "<#", "", false);
                // Trim surrounding whitespace
                int end = sizeText.length() - 1;
                // Two-phase scan: start moves forward past leading characters at or below the
                // space, then end moves back past trailing ones.
                boolean startFound = false;
                int start = 0;
                while (start <= end) {
                    // Anything at or below code 32 counts as whitespace, which includes control
                    // characters, as String.trim does.
                    boolean isWhitespace = Intrinsics.compare(sizeText.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
                // Continuing the example, " 2048 " trims to "2048" and parses to 2048; an empty or
                // non-integer result throws NumberFormatException.
                int textSize = Integer.parseInt(sizeText.subSequence(start, end + 1).toString());
                // Added to the parsed size for display below and also passed to the click
                // listener.
                int extra = ((PageEntry) items.get(index)).extra;

                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Intrinsics.checkNotNullParameter(subjectsId, "subjectTag");

                View view = holder2.itemView;
                // The local copy's name comes from FileNameUtils.downloadFileName; whether it is
                // downloaded picks the download icon, and its extension picks the icon for
                // Preparation and Booklets rows.
                File file = new File(view.getContext().getFilesDir(), FileNameUtils.downloadFileName(fileName));
                // Text size and typeface are applied on every bind, so recycled rows pick up the
                // current settings.
                float literatureTextSize = AppUtils.getLiteratureTextSize();
                holder2.titleView.setTextSize(literatureTextSize);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                holder2.titleView.setTypeface(AppUtils.loadTypeface(context));

                holder2.titleView.setText(title);

                // Downloaded files hide the size. Other files show it
                // as size plus extra, e.g. 2048 + 512 formats 2560.
                if (DocumentUtils.isDownloaded(file)) {
                    holder2.sizeView.setVisibility(View.GONE);
                    holder2.downloadedIcon.setImageResource(R.drawable.ic_file_downloaded);
                } else {
                    holder2.downloadedIcon.setImageResource(R.drawable.ic_file_download);
                    holder2.sizeView.setVisibility(View.VISIBLE);
                    holder2.sizeView.setText(FileNameUtils.formatSize(textSize + extra, false));
                }

                holder2.hideButton.setOnClickListener(new MenuActionClickListener(4));
                // Reset to visible on every bind, because the fallback branch below may have
                // hidden it on a recycled row.
                holder2.bookIcon.setVisibility(View.VISIBLE);
                // Subject tags are matched ignoring case, so "papers" takes this branch too.
                if (StringsKt.equals(subjectsId, "Papers", true)) {
                    // A non-blank alternateName selects icon_solved.png and a null or blank one
                    // selects icon_unsolved.png, both read from the app's files directory.
                    if (description != null && !StringsKt.isBlank(description)) {
                        // An exception while loading an icon is printed and swallowed, so the
                        // click listener is still attached.
                        try {
                            File file2 = new File(view.getContext().getFilesDir(), "icon_solved.png");
                            holder2.bookIcon.setImageURI(Uri.fromFile(file2));
                            Context context2 = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            ClassUtils.scanFile(context2, file2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            File file2 = new File(view.getContext().getFilesDir(), "icon_unsolved.png");
                            holder2.bookIcon.setImageURI(Uri.fromFile(file2));
                            Context context2 = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            ClassUtils.scanFile(context2, file2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Preparation and Booklets rows show a PDF or DOCX icon, chosen by the local
                    // file's extension.
                    if (StringsKt.equals(subjectsId, "Preparation", true) || StringsKt.equals(subjectsId, "Booklets", true)) {
                        String str;
                        try {
                            // If this throws or returns null, the extension becomes "", which
                            // leads to the DOCX icon.
                            str = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                            Intrinsics.checkNotNull(str);
                        } catch (Exception e) {
                            str = "";
                        }
                        // Any extension other than pdf, including "epub" or none at all, gets
                        // icon_docx.png.
                        if (str.equalsIgnoreCase("pdf")) {
                            try {
                                File file3 = new File(view.getContext().getFilesDir(), "icon_pdf.png");
                                holder2.bookIcon.setImageURI(Uri.fromFile(file3));
                                Context context3 = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                                ClassUtils.scanFile(context3, file3);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                SYNC_LOCK.getClass();
                            }
                        } else {
                            try {
                                File file4 = new File(view.getContext().getFilesDir(), "icon_docx.png");
                                holder2.bookIcon.setImageURI(Uri.fromFile(file4));
                                Context context4 = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                                ClassUtils.scanFile(context4, file4);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                SYNC_LOCK.getClass();
                            }
                        }
                    } else {
                        // Other subjects use an optional icon: a PNG in the files directory named
                        // after the local file.
                        try {
                            File filesDir = view.getContext().getFilesDir();
                            // Icon name is the file name with its extension replaced by "png"
                            String cloudIconName = null;
                            try {
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                int dot = name.lastIndexOf('.');
                                // Example: "notes.pdf" gives "notes.png", and a name without a dot
                                // just gets ".png" appended.
                                cloudIconName = (dot >= 0 ? name.substring(0, dot) : name) + ".png";
                            } catch (Exception e) {
                            }
                            // If the name could not be built, String.valueOf turns the null into
                            // the text "null", which is then used as the file name.
                            File cloudIconFile = new File(filesDir, String.valueOf(cloudIconName));
                            if (cloudIconFile.exists()) {
                                Context cloudIconContext = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(cloudIconContext, "getContext(...)");
                                ClassUtils.scanFile(cloudIconContext, cloudIconFile);
                                holder2.bookIcon.setVisibility(View.VISIBLE);
                                holder2.bookIcon.setImageURI(Uri.fromFile(cloudIconFile));
                            } else {
                                // A missing icon hides the view; the reset above shows it again on
                                // the next bind.
                                holder2.bookIcon.setVisibility(View.GONE);
                            }
                            cloudIconFile.getName();
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                }

                // The listener captures this row's values at bind time, including the parsed size
                // and extra.
                view.setOnClickListener(new OpenFileClickListener(fileName, this.paperSelection, file, pageId, description, textSize, extra));
                return;
            }
        } else if (holder instanceof ExpandableViewHolder) {
            // The header is bound only when paperList is set; a null list leaves its views as they
            // were.
            PaperItemList paperItemList2 = this.paperList;
            ClickDispatcher lambdaListener = this.onToggleExpand;
            if (paperItemList2 != null) {
                ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) holder;
                boolean isExpandedProp = isExpanded2();
                expandableViewHolder.bind(paperItemList2.title, isExpandedProp, lambdaListener);
            }
            PaperItemList nonNullList = this.paperList;
            if (nonNullList != null) {
                ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) holder;
                boolean expanded = isExpanded2();
                expandableViewHolder.bind(nonNullList.title, expanded, lambdaListener);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder holder;
        // Only type 2 from getItemViewType() builds a header. Every other type builds a paper row.
        if (viewType == 2) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View view = inflater.inflate(R.layout.item_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ExpandableViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_content, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new PaperViewHolder(view);
        }
        return holder;
    }
}
