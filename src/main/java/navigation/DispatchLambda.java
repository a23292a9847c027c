package navigation;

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

import adapters.CategoryAdapter;
import ads.DocsRewardAds;
import app.ads.QuizRewardAds;
import attrs.AttributeKey;
import app.util.attributes.AttributeStore;
import callbacks.KeysListener;
import categories.RefreshCategoriesTask;
import app.click.ActionClickListener;
import client.ClientScope;
import client.ClientSettings;
import client.DefaultAttributes;
import collections.CollectionBase;
import collections.CollectionUtils;
import collections.EmptyListValue;
import collections.ListUtils;
import concurrent.ResultFuture;
import core.ResultUtils;
import core.Unit;
import coroutines.CloseableDispatcher;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.Dispatcher;
import coroutines.ResumableTask;
import database.StoreRegistry;
import datastore.FinalState;
import datastore.SingleProcessStore;
import descriptorfactory.DescriptorBuilders;
import descriptors.ContextualKind;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.EmptyBuilder;
import engine.ClientEngine;
import enginebase.EngineBase;
import functions.UnaryFunction;
import futures.ListenableJob;
import app.helper.PointsPrefs;
import hex.HexFormatter;
import lang.ClassReference;
import lang.Intrinsics;
import lang.LambdaBase;
import plugins.ClientPlugin;
import plugins.DefaultResponseValidator;
import plugins.PluginKeys;
import plugins.ResponseValidatorConfig;
import polymorphic.BaseClassSerializer;
import quizui.QuizBinding;
import ranges.IndexRange;
import serializers.GeneratedDescriptor;
import serializers.StringType;
import serializers.TripleSerializer;
import snackbar.MessageBar;
import app.crashreport.ActivitySolutionsBinding;
import state.EntryTracker;
import state.TrackedEntry;
import streams.StreamSource;
import sync.CompletionSignal;
import tasks.TaskHandle;
import text.StringHelpers;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One function class serves many call sites. switchingField picks the case, and captured must have
 * the type that case casts it to, or a ClassCastException follows.
 */
public final class DispatchLambda extends LambdaBase implements UnaryFunction {

    public final int switchingField;
    public final Object captured;

    public DispatchLambda(Object captured, int switchingField) {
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
                    Intrinsics.requireParameter(str, "key");
                    // True only when key is absent from every query parameter's argument names,
                    // the path argument names and the fragment argument names.
                    DeepLinkMatcher matcher = (DeepLinkMatcher) this.captured;
                    ArrayList pathArguments = matcher.pathArgumentNames;
                    Iterable values = (Iterable) ((Map) matcher.queryParameters.getValue()).values();
                    ArrayList arrayList = new ArrayList<>();
                    for (QueryParameter parameter : (Iterable<QueryParameter>) values) {
                        CollectionUtils.addAll(parameter.argumentNames, arrayList);
                    }
                    ArrayList combined = ListUtils.plus(arrayList, pathArguments);
                    return !ListUtils.plus((Iterable) (List) matcher.fragmentArgumentNames.getValue(), combined).contains(str);
                }
            case 1:
                {
                    NavEntry entry = (NavEntry) obj;
                    Intrinsics.requireParameter(entry, "entry");
                    return new TrackedEntry((EntryTracker) this.captured, entry);
                }
            case 2:
                {
                    ClientScope scope = (ClientScope) obj;
                    Intrinsics.requireParameter(scope, "scope");
                    AttributeKey registryKey = PluginKeys.REGISTRY;
                    DefaultAttributes defaults = DefaultAttributes.INSTANCE;
                    // The registry is created by the first plugin install and shared by later
                    // ones.
                    AttributeStore store = (AttributeStore) scope.attributes.computeIfAbsent(registryKey, defaults);
                    LinkedHashMap configs = scope.config.plugins;
                    ClientPlugin plugin = (ClientPlugin) this.captured;
                    Object config = configs.get(plugin.getKey());
                    // Throws when no configuration was registered under this plugin's key.
                    Intrinsics.requireNotNull(config);
                    Object prepared = plugin.prepare((UnaryFunction) config);
                    // The plugin is installed before it is recorded, so a failing install leaves
                    // no registry entry.
                    plugin.install(prepared, scope);
                    store.put(plugin.getKey(), prepared);
                    return unit;
                }
            case 3:
                {
                    Dispatcher value = (Dispatcher) ((EngineBase) (ClientEngine) this.captured).dispatcher.getValue();
                    try {
                        Closeable closeable;
                        // Failures while closing are swallowed. A dispatcher that is neither type
                        // is left open.
                        if (value instanceof CloseableDispatcher) {
                            closeable = (CloseableDispatcher) value;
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
                    // A null source is allowed and does nothing.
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
                    ResponseValidatorConfig config = (ResponseValidatorConfig) obj;
                    Intrinsics.requireParameter(config, "$this$HttpResponseValidator");
                    // Existing validators are kept, and the default one is appended after them.
                    config.expectSuccess = ((ClientSettings) this.captured).expectSuccess;
                    DefaultResponseValidator validator = new DefaultResponseValidator(2, null);
                    config.validators.add(validator);
                    return unit;
                }
            case 7:
                {
                    IndexRange range = (IndexRange) obj;
                    Intrinsics.requireParameter(range, "it");
                    return StringHelpers.substring((CharSequence) this.captured, range);
                }
            case 8:
                // Runs only for a non-null ad. Without docs points another ad is requested. With
                // points and a loaded rewarded ad, a prompt with a View action is shown.
                if ((uc) obj != null) {
                    boolean hasPoints = PointsPrefs.hasPoints("docs_points");
                    SolutionsActivity activity = (SolutionsActivity) this.captured;
                    if (!hasPoints) {
                        DocsRewardAds docsAdsViewModel = activity.docsAdsViewModel;
                        if (docsAdsViewModel == null) {
                            Intrinsics.throwUninitialized("vmDocsAdsRewardAds");
                            throw null;
                        }
                        docsAdsViewModel.requestAd(activity);
                    } else {
                        if (PointsPrefs.hasPoints("docs_points")) {
                            DocsRewardAds docsAdsViewModel = activity.docsAdsViewModel;
                            if (docsAdsViewModel == null) {
                                Intrinsics.throwUninitialized("vmDocsAdsRewardAds");
                                throw null;
                            }
                            if ((uc) docsAdsViewModel.rewardedAd.currentValue() != null) {
                                ActivitySolutionsBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                                String string = activity.getString(R.string.prompt_msg_docs_view_ad);
                                MessageBar bar = MessageBar.make(null, (ConstraintLayout) binding.root, string, -2);
                                bar.setAction("View", new ActionClickListener(4, activity, bar));
                                bar.show();
                            }
                        }
                    }
                }
                return unit;
            case 9:
                ((ResumableTask) this.captured).resumeWith(unit);
                return unit;
            case 10:
                {
                    // byteValue keeps only the low eight bits, so 0x1FF is formatted as the byte
                    // -1.
                    String hex = HexFormatter.format(((Number) obj).byteValue());
                    ((StringBuilder) this.captured).append(hex);
                    return unit;
                }
            case 11:
                ((CompletionSignal) this.captured).signal();
                return unit;
            case 12:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    Intrinsics.requireParameter(builder, "$this$buildSerialDescriptor");
                    // Two elements: the type name as a string, then the value under a contextual
                    // descriptor named after the base class's simple name.
                    DescriptorBuilder.element(builder, "type", StringType.DESCRIPTOR);
                    DescriptorBuilder.element(builder, "value",
                            DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + ((ClassReference) ((BaseClassSerializer) this.captured).baseClass).getSimpleName() + ">", ContextualKind.INSTANCE,
                            new Descriptor[0], EmptyBuilder.INSTANCE));
                    builder.annotations = EmptyListValue.INSTANCE;
                    return unit;
                }
            case 13:
                {
                    int intValue = ((Number) obj).intValue();
                    DescriptorImpl descriptor = (DescriptorImpl) this.captured;
                    // Renders element intValue as its name, a colon and its serial name. An index
                    // outside the arrays throws.
                    return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].getSerialName();
                }
            case 14:
                {
                    Throwable th = (Throwable) obj;
                    // A failure moves the store to a final state holding the error. The size-cache
                    // entry for its file is removed either way, under the shared lock.
                    if (th != null) {
                        ((SingleProcessStore) this.captured).state.update(new FinalState(th));
                    }
                    Object lock = SingleProcessStore.LOCK;
                    SingleProcessStore store = (SingleProcessStore) this.captured;
                    synchronized (lock) {
                        SingleProcessStore.sizeCache.remove(store.getFile().getAbsolutePath());
                    }
                    return unit;
                }
            case 15:
                {
                    Throwable th = (Throwable) obj;
                    ListenableJob job = (ListenableJob) this.captured;
                    // Normal completion requires the future to be finished already; otherwise
                    // IllegalArgumentException is thrown.
                    if (th == null) {
                        if (!job.future.isDone()) {
                            String message = "Failed requirement.".toString();
                            throw new IllegalArgumentException(message);
                        }
                    } else if (th instanceof CancellationException) {
                        // Cancellation is passed on as cancellation, not as an exception.
                        job.future.cancel(true);
                    } else {
                        ResultFuture future = job.future;
                        // One wrapping layer is removed, so a wrapper with a cause reports that
                        // cause.
                        Throwable cause = th.getCause();
                        future.setException(cause != null ? cause : th);
                    }
                    return unit;
                }
            case 16:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    Intrinsics.requireParameter(builder, "$this$buildSerialDescriptor");
                    builder.annotations = EmptyListValue.INSTANCE;
                    return unit;
                }
            case 17:
                {
                    int intValue = ((Number) obj).intValue();
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) this.captured;
                    return descriptor.elementNames[intValue] + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
                }
            case 18:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    Intrinsics.requireParameter(builder, "$this$buildClassSerialDescriptor");
                    TripleSerializer serializer = (TripleSerializer) this.captured;
                    // The order here fixes the element indices as 0, 1 and 2.
                    DescriptorBuilder.element(builder, "first", serializer.firstSerializer.getDescriptor());
                    DescriptorBuilder.element(builder, "second", serializer.secondSerializer.getDescriptor());
                    DescriptorBuilder.element(builder, "third", serializer.thirdSerializer.getDescriptor());
                    return unit;
                }
            case 19:
                {
                    Throwable th = (Throwable) obj;
                    // Only a non-null throwable resumes, and always as a failure.
                    if (th != null) {
                        ((io.ktor.utils.io.jvm.javaio.c_2) this.captured).b.resumeWith(ResultUtils.createFailure(th));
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
                        // A failure to start the intent hides the progress indicator instead of
                        // propagating.
                        gmail.startIntentSenderForResult(beginSignInResult.O.getIntentSender(), gmail.signInRequestCode, null, 0, 0, 0, null);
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
                        Intrinsics.throwUninitialized("recyclerView");
                        throw null;
                    }
                    Intrinsics.requireNotNull(list2);
                    // The adapter is set even for an empty list. An empty list also starts a
                    // background refresh, a listener on KEYS and a long toast.
                    recyclerView.setAdapter(new CategoryAdapter(list2, selection));
                    if (list2.isEmpty()) {
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.IO), null, null, new RefreshCategoriesTask(selection, null), 3);
                        StoreRegistry.getInstance().child("KEYS").addListener(new KeysListener(15));
                        Toast.makeText(selection.requireContext(), "Updating Database. No Downloaded files will be Lost ...", 1)
                                .show();
                    }
                    return unit;
                }
            case 22:
                // Same outcomes as the docs case, checked in the other order. A prompt appears
                // when points and a loaded ad exist, and a new request is made when there are no
                // points.
                if ((uc) obj != null) {
                    QuizBaseActivity quizBaseActivity = (QuizBaseActivity) this.captured;
                    if (PointsPrefs.hasPoints("quiz_points")) {
                        QuizRewardAds quizRewardAds = quizBaseActivity.rewardAdsViewModel;
                        if (quizRewardAds == null) {
                            Intrinsics.throwUninitialized("vmQuizRewardAds");
                            throw null;
                        }
                        if ((uc) quizRewardAds.rewardedAd.currentValue() != null) {
                            QuizBinding binding = quizBaseActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                            String string = quizBaseActivity.getString(R.string.prompt_msg_docs_view_ad);
                            MessageBar bar = MessageBar.make(null, binding.root, string, -2);
                            bar.setAction("View", new ActionClickListener(10, quizBaseActivity, bar));
                            bar.show();
                        }
                    }
                    if (!PointsPrefs.hasPoints("quiz_points")) {
                        QuizRewardAds quizRewardAds2 = quizBaseActivity.rewardAdsViewModel;
                        if (quizRewardAds2 == null) {
                            Intrinsics.throwUninitialized("vmQuizRewardAds");
                            throw null;
                        }
                        quizRewardAds2.requestAd(quizBaseActivity);
                    }
                }
                return unit;
            case 23:
                {
                    List list = (List) obj;
                    boolean empty = list.isEmpty();
                    TextView view = (TextView) this.captured;
                    if (empty) {
                        // 8 is View.GONE and 0 is View.VISIBLE. Three items show "Solved Papers =>
                        // 3".
                        view.setVisibility(8);
                    } else {
                        view.setVisibility(0);
                        view.setText("Solved Papers => " + list.size());
                    }
                    return unit;
                }
            default:
                // A collection that contains itself renders that element as a marker instead of
                // recursing.
                return obj == (CollectionBase) this.captured ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
