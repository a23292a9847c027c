package ecz.solutions.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import activitystate.ActivityState;
import app.ads.RewardAdViewModel;
import app.crashreport.ActivitySolutionsBinding;
import app.solutions.viewer.FileLoadListener;
import app.solutions.viewer.SolutionsFragment;
import app.ui.holders.PageIndicator;
import app.ui.holders.SelectionHolder;
import ecz.solutions.R;

import java.io.File;

/**
 * Shows a decrypted solutions file: hosts SolutionsFragment for the file named by the "file_name"
 * extra and shows the page position it reports.
 */
public final class SolutionsActivity extends AppCompatActivity implements PageIndicator, FileLoadListener {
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
        ActivitySolutionsBinding solutionsBinding = new ActivitySolutionsBinding(0);
        solutionsBinding.root = (ConstraintLayout) findViewById(R.id.solutions_root);
        solutionsBinding.favouriteIcon = (ImageView) findViewById(R.id.img_favorites_solutions);
        this.binding = solutionsBinding;
        this.pagePosition = findViewById(R.id.tv_solutions_page_position);
        ViewModelProvider provider = new ViewModelProvider(this);
        this.vmDocsAdsRewardAds = provider.get(RewardAdViewModel.class);
        this.docsAdsViewModel = this.vmDocsAdsRewardAds;
        SelectionHolder.eventBridge = this;
        if (savedInstanceState == null) {
            SolutionsFragment fragment = new SolutionsFragment();
            Bundle args = new Bundle();
            args.putString("file_name", getIntent().getStringExtra("file_name"));
            args.putString("subjectTag", getIntent().getStringExtra("subjectTag"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.solutions_fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void setPosition(String position) {
        pagePosition.setText(position);
    }

    /** A solutions file failed to load: the message is shown and, unless retried, the screen closes. */
    public void handleLoadResult(File file, String message, boolean loaded) {
        if (!loaded) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (SelectionHolder.eventBridge == this) {
            SelectionHolder.eventBridge = null;
        }
        super.onDestroy();
    }
}
