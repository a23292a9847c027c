/*
 * Runs the data-fetching screen and its background sync. onCreate binds the layout and wires the
 * fetch button to ClickDispatcher. It then initializes DownloadManager, launches InitialSyncBlock
 * on a main-thread scope and publishes this activity as SelectionHolder.searchIndex. startDataSync
 * picks the IO coroutine: when "cr_c_k_f_o_string" is stored, it refetches config if stale,
 * decrypts stored strings to set up SessionClock's cipher and then launches ConfigSyncBlock;
 * otherwise it launches FallbackSyncBlock. Both paths need AppUtils.appPrefs set beforehand.
 */
package ecz.solutions.activities;

import app.click.ClickDispatcher;

import util.DownloadManager;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.crashreport.AppUtils;

import callbacks.FallbackSyncBlock;
import callbacks.InitialSyncBlock;
import callbacks.ConfigSyncBlock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ecz.solutions.R;

import app.files.AesDecryptActivity;

import app.ui.holders.SelectionHolder;
import holders.SearchIndex;

import binding.FetchDbBinding;

public final class FullscreenActivity extends AppCompatActivity implements SearchIndex {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate once all required views are found; getBinding throws until then.
     */
    public FetchDbBinding binding;

    /**
     * Each call builds a new IO scope that is not stored, so the launched job is not tied to this
     * activity's lifecycle and nothing here cancels it.
     */
    public final void startDataSync() {
        SharedPreferences prefs = AppUtils.appPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        CoroutineScope syncScope;
        Function2 syncFn;
        // When the stored values exist they are decrypted first; the solutions key sets up the cipher
        if (prefs.getString("cr_c_k_f_o_string", null) != null) {
            core.AppUtils.refetchConfigIfStale();

            new AesDecryptActivity();
            SharedPreferences prefs1 = AppUtils.appPrefs;
            if (prefs1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            // String.valueOf turns a missing preference into the text "null", so decryptAes always
            // receives a non-null String.
            String configCrc = String.valueOf(prefs1.getString("cr_c_k_f_o_string", null));

            new AesDecryptActivity();
            SharedPreferences prefs2 = AppUtils.appPrefs;
            if (prefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            String configSecret = String.valueOf(prefs2.getString("cr_s_k_c_string", null));

            SharedPreferences prefs3 = AppUtils.appPrefs;
            if (prefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            String securityK = String.valueOf(prefs3.getString("s_k_br_s_d_string", null));
            // Decryption is chained: the "s_k_br_s_d_string" value decrypts the "cr_s_k_c_string"
            // value, and that result is then the key for the "cr_c_k_f_o_string" value; reversing
            // the order would use an undecrypted key.
            configSecret = AesDecryptActivity.decryptAes(configSecret, securityK);
            // initCipher returns before ConfigSyncBlock is launched below, so that block starts
            // only after this setup.
            app.time.SessionClock.initCipher(AesDecryptActivity.decryptAes(configCrc, configSecret));

            syncScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            syncFn = new ConfigSyncBlock(this, null);
        } else {
            syncScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            syncFn = new FallbackSyncBlock(this, null);
        }
        // launch only schedules the chosen block on the IO dispatcher and returns at once; no
        // result is awaited here.
        BuildersKt.launch(syncScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncFn);
    }

    /**
     * Returns the binding, or has Intrinsics throw an uninitialized-property error naming
     * "binding".
     */
    public final FetchDbBinding getBinding() {
        FetchDbBinding fetchDbBinding = this.binding;
        if (fetchDbBinding != null) {
            return fetchDbBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout, failing on the first missing view
        View view = getLayoutInflater().inflate(R.layout.layout_fetching_db, null, false);
        // missingId starts at the first view and is replaced in each else branch, so the exception
        // names the first absent view in order: container, fetch button, progress bar, text,
        // Lottie view, quote text.
        int missingId = R.id.frag_container_invalid_warning;
        FrameLayout fragContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frag_container_invalid_warning);
        if (fragContainer != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            Button btnFetchData = (Button) ViewBindings.findChildViewById(view, R.id.id_btn_fetch_data);
            if (btnFetchData != null) {
                ProgressBar fetchProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.id_fetch_db_progress);
                if (fetchProgress != null) {
                    // These three views are required to exist but are not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.id_fetch_db_tv) != null) {
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.id_lottie) != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.id_quote_on_full_screen) != null) {
                                // The binding keeps only the root, the fragment container, the
                                // fetch button and the progress bar.
                                this.binding = new FetchDbBinding(root, fragContainer, btnFetchData, fetchProgress);
                                setContentView((ConstraintLayout) getBinding().root);

                                getBinding().idBtnFetchData.setOnClickListener(new ClickDispatcher(this, 1));

                                // DownloadManager is initialized before InitialSyncBlock is
                                // launched; launch only schedules the block, so onCreate goes on
                                // without waiting.
                                DownloadManager.initialize();
                                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT, new InitialSyncBlock(this, null));

                                // The static holder keeps this instance, so code reading
                                // SelectionHolder.searchIndex reaches the most recently created
                                // FullscreenActivity.
                                SelectionHolder.searchIndex = this;
                                return;
                            }
                            missingId = R.id.id_quote_on_full_screen;
                        } else {
                            missingId = R.id.id_lottie;
                        }
                    } else {
                        missingId = R.id.id_fetch_db_tv;
                    }
                } else {
                    missingId = R.id.id_fetch_db_progress;
                }
            } else {
                missingId = R.id.id_btn_fetch_data;
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of the
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
