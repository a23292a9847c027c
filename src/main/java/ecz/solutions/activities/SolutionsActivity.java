/*
 * Hosts a solved paper as two tabs that swap fragments in one container. onCreate wires a
 * hand-filled view binding, the reward-ad and questions view models, and two static bridges, then
 * starts the question fetch. Tab selection calls show, which builds a new fragment with the file
 * for that tab. On each resume, onResume syncs the docs counters and either loads a rewarded ad or
 * raises the unlock dialog. The fragments report page text through setPosition and load failures
 * through handleLoadResult.
 */
package ecz.solutions.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import activitystate.ActivityState;
import app.activity.callbacks.ActionObserver;
import app.activity.callbacks.ActivityDocsAdCheckCoroutine;
import app.ads.RewardAdViewModel;
import app.crashreport.AppUtils;
import app.crashreport.ActivitySolutionsBinding;
import app.dialogs.MessageListener;
import app.dialogs.SharedDialogRefs;
import app.helper.PointsPrefs;
import app.solutions.viewer.FileLoadListener;
import app.solutions.viewer.QuestionsFragment;
import app.solutions.viewer.SolutionsFragment;
import app.ui.holders.PageIndicator;
import app.ui.holders.SelectionHolder;
import ecz.solutions.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import navigation.DispatchLambda;
import observers.ObserverAdapter;
import questions.FetchQuestionsCoroutine;
import questions.QuestionsViewModel;

import java.io.File;

/**
 * Shows a solved paper: its decrypted solutions file (SolutionsFragment, the "file_name" extra) and,
 * on the second tab, its question paper (QuestionsFragment), with the page position they report.
 */
public final class SolutionsActivity extends AppCompatActivity implements PageIndicator, FileLoadListener, MessageListener {
    public static ActivityState state;
    public ActivitySolutionsBinding binding;
    public boolean isFavorite;
    public RewardAdViewModel vmDocsAdsRewardAds;
    /** The same view model as vmDocsAdsRewardAds, under the name the ad callbacks read. */
    public RewardAdViewModel docsAdsViewModel;
    public TextView pagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solutions);
        // The binding is filled from views already set by setContentView rather than inflated
        // itself, so the root and favourite icon come from the activity_solutions ids.
        ActivitySolutionsBinding solutionsBinding = new ActivitySolutionsBinding(0);
        solutionsBinding.root = (ConstraintLayout) findViewById(R.id.solutions_root);
        solutionsBinding.favouriteIcon = (ImageView) findViewById(R.id.img_favorites_solutions);
        this.binding = solutionsBinding;
        this.pagePosition = findViewById(R.id.tv_solutions_page_position);
        ViewModelProvider provider = new ViewModelProvider(this);
        this.vmDocsAdsRewardAds = provider.get(RewardAdViewModel.class);
        this.docsAdsViewModel = this.vmDocsAdsRewardAds;
        // Registers this activity as the static event receiver; SharedDialogRefs.handlerD below is
        // set the same way.
        SelectionHolder.eventBridge = this;
        QuestionsViewModel questionsViewModel = provider.get(QuestionsViewModel.class);
        questionsViewModel.questionsState.getValue().observe(this, new ActionObserver(this, 1));
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so FetchQuestionsCoroutine always receives a non-null id.
        String paperId = String.valueOf(getIntent().getStringExtra("paper_file_name"));
        // The fetch runs on the default dispatcher in a scope of its own; the questionsState
        // observer registered above receives what it produces.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchQuestionsCoroutine(paperId, questionsViewModel, null));
        this.vmDocsAdsRewardAds.rewardedAd.observe(this, new ObserverAdapter(2, new DispatchLambda(this, 8)));
        SharedDialogRefs.handlerD = this;
        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was showing, and calling show here would replace it with the solutions tab.
        if (savedInstanceState == null) {
            show(0);
        }
        // The docs ad counter is reset at every creation, before onResume syncs it with
        // docs_points.
        PointsPrefs.resetCounter("docs_ads_counter");
        TabLayout tabs = findViewById(R.id.solutions_tabs);
        // Only a new selection swaps the fragment; reselecting the current tab keeps the one
        // already shown.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Tab 0 shows the solutions (SolutionsFragment decrypts the "file_name" file), tab 1 the question
     * paper ("paper_file_name", QuestionsFragment).
     */
    private void show(int tab) {
        // A new fragment is created on every switch, so nothing carries over from the tab just
        // left.
        Fragment fragment = tab == 0 ? new SolutionsFragment() : new QuestionsFragment();
        Bundle args = new Bundle();
        // Both fragments read the key "file_name": tab 0 gets it from the "file_name" extra, tab 1
        // from "paper_file_name".
        args.putString("file_name", getIntent().getStringExtra(tab == 0 ? "file_name" : "paper_file_name"));
        args.putString("subjectTag", getIntent().getStringExtra("subjectTag"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.solutions_fragment_container, fragment)
                .commit();
    }

    @Override
    public void showMessage(String message) {
        // An ad check starts on the default dispatcher only when AppUtils.canShowAd allows it.
        if (AppUtils.canShowAd(this)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityDocsAdCheckCoroutine(this, null));
        }
    }

    /** As on the paper screen: each opening uses a docs point; without points the unlock prompt shows. */
    @Override
    protected void onResume() {
        super.onResume();
        // The counters are synced first so that both checks below read current values.
        PointsPrefs.syncCounters("docs_points", "docs_ads_counter");
        if (PointsPrefs.shouldShowRewardAd("docs_points", "docs_ads_counter")) {
            vmDocsAdsRewardAds.loadRewardAd(this);
        }
        // This check is independent of the one above, so one resume can both load an ad and show
        // the unlock dialog.
        if (!PointsPrefs.hasPoints("docs_points")) {
            vmDocsAdsRewardAds.showUnlockDialog(this, getSupportFragmentManager());
        }
    }

    @Override
    public void setPosition(String position) {
        pagePosition.setText(position);
    }

    /** A solutions file failed to load: the message is shown and, unless retried, the screen closes. */
    public void handleLoadResult(File file, String message, boolean loaded) {
        // A successful load does nothing here; on failure the toast is queued before finish closes
        // the screen.
        if (!loaded) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Each static reference is cleared only if it still points at this instance, so a newer
        // activity that registered meanwhile keeps its own.
        if (SelectionHolder.eventBridge == this) {
            SelectionHolder.eventBridge = null;
        }
        if (SharedDialogRefs.handlerD == this) {
            SharedDialogRefs.handlerD = null;
        }
        super.onDestroy();
    }
}
