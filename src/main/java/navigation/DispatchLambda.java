/*
 * Packs many unrelated one-argument callbacks into one Function1: the integer given at
 * construction selects a branch in invoke, and captured supplies the object that branch works on.
 * The branches cover deep-link argument filtering, HTTP client plugin setup and shutdown, serial
 * descriptor building, coroutine and future completion, reward-ad prompts, sign-in and list
 * display. Each branch casts captured and the argument to its own types, so a mismatched pair
 * fails with ClassCastException when invoked. Branches 0, 1, 7, 13, 17 and the default return a
 * computed value; the rest return Unit.
 */
package navigation;

import android.view.View;
import android.content.IntentSender;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.internal.ads.uc;

import ecz.solutions.R;
import ecz.solutions.activities.SolutionsActivity;
import ecz.solutions.dialog_fragments.UserLoginGmail;
import ecz.solutions.fragments.CategorySelection;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import app.chatbot.tasks.MultiViewAdapter;
import app.ads.RewardAdViewModel;
import app.ads.QuizRewardAds;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import app.shared.ServiceHelper;
import categories.RefreshCategoriesTask;
import app.click.ActionClickListener;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import androidx.work.impl.utils.futures.SettableFuture;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import remote.StoreRegistry;
import datastore.FinalState;
import datastore.SingleProcessStore;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineBase;
import kotlin.jvm.functions.Function1;
import futures.ListenableJob;
import app.helper.PointsPrefs;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.HttpClientPlugin;
import shape.LibraryAccess;
import io.ktor.client.plugins.HttpCallValidator;
import kotlinx.serialization.PolymorphicSerializer;
import ecz.solutions.databinding.ActivityQuizBaseBinding;
import kotlin.ranges.IntRange;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.TripleSerializer;
import com.google.android.material.snackbar.Snackbar;
import app.crashreport.ActivitySolutionsBinding;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.FragmentNavigator;
import streams.StreamSource;
import sync.CompletionSignal;
import tasks.TaskHandle;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchLambda extends Lambda implements Function1 {

    /**
     * Selects the branch of invoke; any value outside 0 to 23 reaches the default branch.
     */
    public final int switchingField;
    /**
     * The object the selected branch acts on; branch 4 checks it for null, while most other
     * branches dereference it directly.
     */
    public final Object captured;

    public DispatchLambda(Object captured, int switchingField) {
        // Arity 1 is passed to Lambda, matching the single argument that invoke takes.
        super(1);
        this.switchingField = switchingField;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "key");
                    NavDeepLink matcher = (NavDeepLink) this.captured;
                    // True when the key is not one of the deep link's argument names; for example,
                    // with names {id} the key "tab" gives true and "id" gives false.
                    return !matcher.getArgumentsNames$navigation_common_release().contains(str);
                }
            case 1:
                {
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Forwards the entry to the navigator's fragmentViewObserver function, fetched
                    // through LibraryAccess.get by field name, and returns whatever that function
                    // returns.
                    return ((Function1) LibraryAccess.get(this.captured, FragmentNavigator.class, "fragmentViewObserver")).invoke(entry);
                }
            case 2:
                {
                    HttpClient scope = (HttpClient) obj;
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    AttributeKey registryKey = io.ktor.client.plugins.HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();
                    kotlin.jvm.functions.Function0 defaults = () -> io.ktor.util.AttributesJvmKt.Attributes(true);
                    // computeIfAbsent creates the installed-plugins Attributes on the first
                    // install, so later installs on the same client share one store.
                    Attributes store = (Attributes) scope.getAttributes().computeIfAbsent(registryKey, defaults);
                    LinkedHashMap configs = (LinkedHashMap) LibraryAccess.get(scope.getConfig$ktor_client_core(), HttpClientConfig.class, "pluginConfigurations");
                    HttpClientPlugin plugin = (HttpClientPlugin) this.captured;
                    Object config = configs.get(plugin.getKey());
                    // The client config must already hold a configuration block under this
                    // plugin's key; otherwise checkNotNull throws NullPointerException before
                    // anything is installed.
                    Intrinsics.checkNotNull(config);
                    Object prepared = plugin.prepare((Function1) config);
                    plugin.install(prepared, scope);
                    // The plugin is recorded only after install returns, so a plugin whose install
                    // throws is not listed in the store.
                    store.put(plugin.getKey(), prepared);
                    return unit;
                }
            case 3:
                {
                    CoroutineDispatcher value = (CoroutineDispatcher) ((HttpClientEngineBase) (HttpClientEngine) this.captured).getDispatcher();
                    try {
                        Closeable closeable;
                        // Executor-backed dispatchers and other Closeable ones are closed, and
                        // other dispatchers are left as they are; any error from close is
                        // swallowed, so shutdown carries on.
                        if (value instanceof ExecutorCoroutineDispatcher) {
                            closeable = (ExecutorCoroutineDispatcher) value;
                            closeable.close();
                        } else if (value instanceof Closeable) {
                            closeable = (Closeable) value;
                            closeable.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
            case 4:
                {
                    StreamSource source = (StreamSource) this.captured;
                    // A null source is allowed and simply skipped.
                    if (source != null) {
                        source.close();
                    }
                    return unit;
                }
            case 5:
                ((TaskHandle) this.captured).cancel();
                return unit;
            case 6:
                {
                    HttpCallValidator.Config config = (HttpCallValidator.Config) obj;
                    Intrinsics.checkNotNullParameter(config, "$this$HttpResponseValidator");
                    // Copies expectSuccess from the client configuration into the validator
                    // config, then registers the default response validator, which is built by
                    // class name with a null continuation.
                    config.setExpectSuccess(((HttpClientConfig) this.captured).getExpectSuccess());
                    kotlin.jvm.functions.Function2 validator = (kotlin.jvm.functions.Function2) LibraryAccess.construct("io.ktor.client.plugins.DefaultResponseValidationKt$addDefaultResponseValidation$1$1", new Class<?>[] {Continuation.class}, (Object) null);
                    config.validateResponse(validator);
                    return unit;
                }
            case 7:
                {
                    IntRange range = (IntRange) obj;
                    Intrinsics.checkNotNullParameter(range, "it");
                    // Both ends of the IntRange are inclusive: with captured "navigation" and
                    // range 0..3 the result is "navi".
                    return StringsKt.substring((CharSequence) this.captured, range);
                }
            case 8:
                // Runs only for a non-null argument. Without docs points, it loads a rewarded ad;
                // with points, it offers the ad in an indefinite Snackbar (-2), but only if the
                // view model's rewardedAd value is non-null.
                if ((uc) obj != null) {
                    boolean hasPoints = PointsPrefs.hasPoints("docs_points");
                    SolutionsActivity activity = (SolutionsActivity) this.captured;
                    if (!hasPoints) {
                        RewardAdViewModel docsAdsViewModel = activity.docsAdsViewModel;
                        // The view model and binding fields are late-initialised; reading them
                        // before they are set throws UninitializedPropertyAccessException.
                        if (docsAdsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                            throw null;
                        }
                        docsAdsViewModel.loadRewardAd(activity);
                    } else {
                        if (PointsPrefs.hasPoints("docs_points")) {
                            RewardAdViewModel docsAdsViewModel = activity.docsAdsViewModel;
                            if (docsAdsViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                                throw null;
                            }
                            if ((uc) docsAdsViewModel.rewardedAd.getValue() != null) {
                                ActivitySolutionsBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String string = activity.getString(R.string.prompt_msg_docs_view_ad);
                                Snackbar bar = Snackbar.make(null, (ConstraintLayout) binding.root, string, -2);
                                // The View action hands the activity and the bar to
                                // ActionClickListener with selector 4.
                                bar.setAction("View", new ActionClickListener(4, activity, bar));
                                bar.show();
                            }
                        }
                    }
                }
                return unit;
            case 9:
                ((Continuation) this.captured).resumeWith(unit);
                return unit;
            case 10:
                {
                    // byteValue keeps only the low 8 bits and %02x pads the result to two
                    // lowercase digits: 10 gives "0a", and 255 becomes byte -1, which prints "ff".
                    String hex = String.format("%02x", ((Number) obj).byteValue());
                    ((StringBuilder) this.captured).append(hex);
                    return unit;
                }
            case 11:
                ((CompletionSignal) this.captured).signal();
                return unit;
            case 12:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Describes a polymorphic value as two required elements: a string "type" and
                    // a contextual "value" whose serial name embeds the base class's simple name,
                    // for example "kotlinx.serialization.Polymorphic<Shape>" for a base class
                    // Shape.
                    builder.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("value",
                            SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) ((PolymorphicSerializer) this.captured).getBaseClass()).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                            new SerialDescriptor[0], (Function1) descriptorBuilder -> unit), CollectionsKt.emptyList(), false);
                    builder.setAnnotations(CollectionsKt.emptyList());
                    return unit;
                }
            case 13:
                {
                    int intValue = ((Number) obj).intValue();
                    SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.captured;
                    // Renders element i as "name: serialName"; for example, an element id whose
                    // descriptor is kotlin.Int prints "id: kotlin.Int".
                    return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
                }
            case 14:
                {
                    Throwable th = (Throwable) obj;
                    // A non-null cause moves the store's state to a FinalState carrying that
                    // cause; normal completion leaves the state unchanged.
                    if (th != null) {
                        ((SingleProcessStore) this.captured).state.update(new FinalState(th));
                    }
                    Object lock = SingleProcessStore.LOCK;
                    SingleProcessStore store = (SingleProcessStore) this.captured;
                    // The size-cache entry for this file's absolute path is removed under the
                    // shared LOCK on every completion, whether it failed or not.
                    synchronized (lock) {
                        SingleProcessStore.sizeCache.remove(store.getFile().getAbsolutePath());
                    }
                    return unit;
                }
            case 15:
                {
                    Throwable th = (Throwable) obj;
                    ListenableJob job = (ListenableJob) this.captured;
                    // Normal completion requires the future to be done already; otherwise
                    // IllegalArgumentException "Failed requirement." is thrown.
                    if (th == null) {
                        if (!job.future.isDone()) {
                            String message = "Failed requirement.".toString();
                            throw new IllegalArgumentException(message);
                        }
                    } else if (th instanceof CancellationException) {
                        // Cancellation cancels the future with interruption allowed; any other
                        // failure is set as the future's exception, unwrapped one level so a
                        // wrapped error surfaces as its cause.
                        job.future.cancel(true);
                    } else {
                        SettableFuture future = job.future;
                        Throwable cause = th.getCause();
                        future.setException(cause != null ? cause : th);
                    }
                    return unit;
                }
            case 16:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Only clears the annotations; no elements are added.
                    builder.setAnnotations(CollectionsKt.emptyList());
                    return unit;
                }
            case 17:
                {
                    int intValue = ((Number) obj).intValue();
                    PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.captured;
                    return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
                }
            case 18:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                    TripleSerializer serializer = (TripleSerializer) this.captured;
                    // Adds three required elements in order, first, second and third, each using
                    // the descriptor of the matching component serializer read through
                    // LibraryAccess.get.
                    builder.element("first", ((kotlinx.serialization.KSerializer) LibraryAccess.get(serializer, TripleSerializer.class, "aSerializer")).getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("second", ((kotlinx.serialization.KSerializer) LibraryAccess.get(serializer, TripleSerializer.class, "bSerializer")).getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("third", ((kotlinx.serialization.KSerializer) LibraryAccess.get(serializer, TripleSerializer.class, "cSerializer")).getDescriptor(), CollectionsKt.emptyList(), false);
                    return unit;
                }
            case 19:
                {
                    Throwable th = (Throwable) obj;
                    // Only a failure resumes the adapter's end continuation, with a failure
                    // result; a null cause does nothing here.
                    if (th != null) {
                        ((Continuation) LibraryAccess.get(this.captured, LibraryAccess.type("io.ktor.utils.io.jvm.javaio.BlockingAdapter"), "end")).resumeWith(ResultKt.createFailure(th));
                    }
                    return unit;
                }
            case 20:
                {
                    BeginSignInResult beginSignInResult = (BeginSignInResult) obj;
                    UserLoginGmail gmail = (UserLoginGmail) this.captured;
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        // Starts the sign-in intent with the fragment's requestCode; if sending
                        // fails, the progress indicator is hidden and the error is otherwise
                        // dropped.
                        gmail.startIntentSenderForResult(beginSignInResult.getPendingIntent().getIntentSender(), gmail.requestCode, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        e.getLocalizedMessage();
                        gmail.hideProgress();
                    }
                    return unit;
                }
            case 21:
                {
                    List list2 = (List) obj;
                    CategorySelection selection = (CategorySelection) this.captured;
                    RecyclerView recyclerView = selection.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // A null list throws NullPointerException; any non-null list, even an empty
                    // one, gets a fresh adapter.
                    Intrinsics.checkNotNull(list2);
                    recyclerView.setAdapter(new MultiViewAdapter(list2, selection));
                    // An empty list starts RefreshCategoriesTask on the IO dispatcher, attaches a
                    // listener to the "KEYS" reference and shows a long toast, while the adapter
                    // stays empty.
                    if (list2.isEmpty()) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCategoriesTask(selection, null));
                        StoreRegistry.getInstance().ref("KEYS").listen(new ServiceHelper(15));
                        Toast.makeText(selection.requireContext(), "Updating Database. No Downloaded files will be Lost ...", Toast.LENGTH_LONG)
                                .show();
                    }
                    return unit;
                }
            case 22:
                // Follows the same reward-ad flow as branch 8, but checks for an offered ad before
                // loading, and its Snackbar action uses selector 10; points are read again before
                // it decides whether to load.
                if ((uc) obj != null) {
                    QuizBaseActivity quizBaseActivity = (QuizBaseActivity) this.captured;
                    if (PointsPrefs.hasPoints("quiz_points")) {
                        QuizRewardAds quizRewardAds = quizBaseActivity.vmQuizRewardAds;
                        if (quizRewardAds == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vmQuizRewardAds");
                            throw null;
                        }
                        if ((uc) quizRewardAds.rewardedAd.getValue() != null) {
                            ActivityQuizBaseBinding binding = quizBaseActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String string = quizBaseActivity.getString(R.string.prompt_msg_docs_view_ad);
                            Snackbar bar = Snackbar.make(null, binding.getRoot(), string, -2);
                            bar.setAction("View", new ActionClickListener(10, quizBaseActivity, bar));
                            bar.show();
                        }
                    }
                    if (!PointsPrefs.hasPoints("quiz_points")) {
                        QuizRewardAds quizRewardAds2 = quizBaseActivity.vmQuizRewardAds;
                        if (quizRewardAds2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vmQuizRewardAds");
                            throw null;
                        }
                        quizRewardAds2.loadRewardAd(quizBaseActivity);
                    }
                }
                return unit;
            case 23:
                {
                    List list = (List) obj;
                    // An empty list hides the label entirely; otherwise the label is shown with
                    // the list size.
                    boolean empty = list.isEmpty();
                    TextView view = (TextView) this.captured;
                    if (empty) {
                        // Three items show "Solved Papers => 3".
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        view.setText("Solved Papers => " + list.size());
                    }
                    return unit;
                }
            default:
                // Converts an element to text, printing the collection itself as "(this
                // Collection)" instead of recursing into its own toString, and printing null as
                // "null".
                return obj == (AbstractCollection) this.captured ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
