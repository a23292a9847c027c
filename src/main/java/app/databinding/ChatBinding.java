/*
 * Binds the chat bot screen's views in the usual generated-binding way. inflate inflates layout
 * chat without attaching it, adds it to the parent if asked, and then hands it to bind. bind looks
 * up the nine children in a fixed order and stops at the first one that is missing. The root must
 * itself be a CoordinatorLayout, because bind casts the view it is given. The constructor is
 * private and every field is final, so a binding comes only from inflate or bind, fully populated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ecz.solutions.R;

/**
 * View binding of layout chat (the chat bot screen).
 */
public final class ChatBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final LinearLayout adsContainer;
    public final TextView pointsText;
    /**
     * Looked up by the id tv_chat_remaining.
     */
    public final TextView answerText;
    public final Button hideAdsButton;
    public final RecyclerView chatsRecycler;
    public final ProgressBar progressBar;
    public final TextInputEditText questionInput;
    public final Button sendButton;

    private ChatBinding(CoordinatorLayout root, Toolbar toolbar, LinearLayout adsContainer, TextView pointsText,
            TextView answerText, Button hideAdsButton, RecyclerView chatsRecycler, ProgressBar progressBar,
            TextInputEditText questionInput, Button sendButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.adsContainer = adsContainer;
        this.pointsText = pointsText;
        this.answerText = answerText;
        this.hideAdsButton = hideAdsButton;
        this.chatsRecycler = chatsRecycler;
        this.progressBar = progressBar;
        this.questionInput = questionInput;
        this.sendButton = sendButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        // With no parent the view is inflated detached and is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the parent only supplies layout parameters;
        // the explicit addView below attaches it when asked. A null parent together with
        // attachToParent true fails with a NullPointerException at addView.
        View view = inflater.inflate(R.layout.chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it is a CoordinatorLayout containing all
     * nine ids; findChildViewById searches only the view's descendants, not the view itself.
     */
    public static ChatBinding bind(View view) {
        // id is set before each lookup, so after a failed lookup it still holds the id that was
        // not found and the exception names that view.
        int id = R.id.chat_toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.chat_ads_container;
            LinearLayout adsContainer = ViewBindings.findChildViewById(view, id);
            if (adsContainer != null) {
                id = R.id.tv_chat_points;
                TextView pointsText = ViewBindings.findChildViewById(view, id);
                if (pointsText != null) {
                    id = R.id.tv_chat_remaining;
                    TextView answerText = ViewBindings.findChildViewById(view, id);
                    if (answerText != null) {
                        id = R.id.btn_hide_chat_ads;
                        Button hideAdsButton = ViewBindings.findChildViewById(view, id);
                        if (hideAdsButton != null) {
                            id = R.id.chats_recycler;
                            RecyclerView chatsRecycler = ViewBindings.findChildViewById(view, id);
                            if (chatsRecycler != null) {
                                id = R.id.chat_progress_bar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.edt_chat_input;
                                    TextInputEditText questionInput = ViewBindings.findChildViewById(view, id);
                                    if (questionInput != null) {
                                        id = R.id.btn_chat_send;
                                        Button sendButton = ViewBindings.findChildViewById(view, id);
                                        if (sendButton != null) {
                                            // Reached only when every lookup succeeded; a root of
                                            // another layout type fails here with a
                                            // ClassCastException.
                                            return new ChatBinding((CoordinatorLayout) view, toolbar, adsContainer, pointsText,
                                                    answerText, hideAdsButton, chatsRecycler, progressBar, questionInput, sendButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, a missing send button is reported by the name of btn_chat_send.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
