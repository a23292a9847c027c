/*
 * Drives the chat screen. onCreate builds the generative model and consent objects, binds the chat
 * list to a MultiViewAdapter, and observes four LiveData streams, each through a ChatUiCallback
 * made with its own index from 0 to 3. Chat loading, point updates, search and ad fetching run as
 * separate coroutines or dispatches. The countdown timer exists only between onResume and onPause.
 * The options menu adds chat search and a privacy entry whose visibility follows the consent
 * requirement status.
 */
package ecz.solutions.chatbot;

import ai.GenerativeModel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.ChatAdViewModel;
import app.chat.ChatRemainingTimer;
import app.chatbot.tasks.ChatBotCallbacks;
import app.chatbot.tasks.ChatBotClickHandler;
import app.chatbot.tasks.ChatSearchViewModel;
import app.chatbot.tasks.ChatUiCallback;
import app.chatbot.tasks.ClearChatsCoroutine;
import app.chatbot.tasks.ConsentCallback;
import app.chatbot.tasks.GenerationConfigLambda;
import app.chatbot.tasks.MultiViewAdapter;
import app.chatbot.tasks.ResetChatsCoroutine;
import app.chatbot.tasks.ShowRewardedAdIfOnlineCoroutine;
import app.chatbot.tasks.UpdatePointsCoroutine;
import app.click.ActionClickListener;
import app.core.Helpers;
import app.databinding.ChatBinding;
import app.handler.ChatBotHandler;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import ecz.solutions.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The AI chat screen (drawer item id_nav_ai_chat): the stored chats, a question box, the question
 * credits and the rewarded ad that earns more of them.
 */
public final class ChatBotActivity extends AppCompatActivity {
    public static final int ZERO_FLAG = 0;

    public final String logTag = "ChatBotActivity";
    public ChatBinding binding;
    public MultiViewAdapter chatsAdapter;
    /**
     * Set true before the first load and by fetchChats(true); each search query sets it false.
     */
    public boolean scrollToBottom;
    public ChatSearchViewModel chatsViewModel;
    public ChatAdViewModel vmRewardedAdsChats;
    public GenerativeModel generativeModel;
    public ConsentInformation consentInformation;
    public ConsentRequestParameters consentParams;
    public SearchView searchView;
    /**
     * Non-null only between onResume and onPause.
     */
    private ChatRemainingTimer remainingTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        generativeModel = new GenerativeModel("gemini-pro", b2.r_2.generationConfig(GenerationConfigLambda.DEFAULT_CONFIG), null);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Default request parameters, with no extra settings, for the consent information lookup.
        consentParams = new ConsentRequestParameters.Builder().build();

        ViewModelProvider provider = new ViewModelProvider(this);
        chatsViewModel = provider.get(ChatSearchViewModel.class);
        vmRewardedAdsChats = provider.get(ChatAdViewModel.class);

        chatsAdapter = new MultiViewAdapter(new ChatBotHandler(this));
        binding.chatsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.chatsRecycler.setAdapter(chatsAdapter);

        ChatUiCallback onChats = new ChatUiCallback(this, 0);
        // All four observers follow this activity's lifecycle, so they fire only while it is at
        // least started and are removed when it is destroyed.
        chatsViewModel.results.observe(this, onChats::invoke);
        ChatUiCallback onAd = new ChatUiCallback(this, 1);
        vmRewardedAdsChats.liveData.observe(this, onAd::invoke);
        ChatUiCallback onRemaining = new ChatUiCallback(this, 2);
        ((MutableLiveData) vmRewardedAdsChats.chatAdsLazy.getValue()).observe(this, onRemaining::invoke);
        ChatUiCallback onPoints = new ChatUiCallback(this, 3);
        ((MutableLiveData) vmRewardedAdsChats.pointsMessage.getValue()).observe(this, onPoints::invoke);

        // Both buttons share ChatBotClickHandler: index 1 for send and index 0 for hiding the ads
        // row.
        binding.sendButton.setOnClickListener(new ChatBotClickHandler(this, 1));
        binding.hideAdsButton.setOnClickListener(new ChatBotClickHandler(this, 0));

        // Set before the first load starts so that load ends at the newest chat, as fetchChats
        // does with true.
        scrollToBottom = true;
        // This work goes to the IO dispatcher, while the points update below runs on MainScope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearChatsCoroutine(this, null));
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePointsCoroutine(this, null));
        // Without credits an ad is fetched at once, so it can be offered when the user asks.
        if (Helpers.getChatPoints() <= 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRewardedAdIfOnlineCoroutine(this, null));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh timer is made on every resume, and onPause cancels and drops it, so at most one
        // runs and none counts while the screen is paused.
        remainingTimer = vmRewardedAdsChats.createCountdownTimer(this);
        remainingTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (remainingTimer != null) {
            remainingTimer.cancel();
            remainingTimer = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search_chats).getActionView();
        ChatBotCallbacks callbacks = new ChatBotCallbacks(this);
        // Opening the search box hides the ads row.
        searchView.setOnSearchClickListener(view -> setAdsVisible(false));
        searchView.setOnCloseListener(() -> {
            // Returning false below leaves SearchView's default close behaviour in place, so it
            // still clears and collapses itself.
            callbacks.b();
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same search as typing, so pressing enter repeats the current
                // query.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A null text becomes "", so searchChats always gets a non-null query; clearing
                // the box searches with "".
                String query = newText == null ? "" : newText;
                scrollToBottom = false;
                // The search is dispatched straight to the IO dispatcher from the listener,
                // keeping it off the main thread without starting a coroutine.
                Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> chatsViewModel.searchChats(query));
                // True marks the query as handled, so SearchView takes no default action such as
                // showing suggestions.
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Evaluated every time the menu is prepared, so the entry appears once the consent status
        // becomes REQUIRED.
        menu.findItem(R.id.action_chat_privacy_settings).setVisible(isPrivacyOptionsRequired());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_chat_privacy_settings) {
            // The item counts as handled at once, whatever the consent flow later decides.
            Helpers.runWithConsent(this, new ConsentCallback(this, 0));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** True when the user must be able to reach the privacy options to change the consent choices. */
    public boolean isPrivacyOptionsRequired() {
        // Any other status, including NOT_REQUIRED and UNKNOWN before consent information has been
        // fetched, hides the privacy entry.
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Shows or hides the row with the credits, the ad timer and the hide button. */
    public void setAdsVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the row gives up its space in the layout.
        binding.adsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A rewarded ad is ready: offers it; its action asks for consent first when that is still due. */
    public void showAdSnackbar() {
        // LENGTH_INDEFINITE keeps the offer on screen until its action is tapped or the snackbar
        // is dismissed.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.chat_ad_ready, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.chat_view_ad, new ActionClickListener(6, this, snackbar));
        snackbar.show();
    }

    /** Reloads the stored chats; with scroll the list then jumps to the newest one. */
    public void fetchChats(boolean scroll) {
        // The flag is set before the reload is launched, so the load reads the new value.
        scrollToBottom = scroll;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetChatsCoroutine(this, null));
    }
}
