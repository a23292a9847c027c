/*
 * Collects unrelated operations behind one class that implements many interfaces. The
 * constructor's int is kept in variant, and only getInstance reads it. Static helpers show a top
 * snackbar, encode protocol names, compute tab indicator bounds and check the VM name. Most
 * instance methods give fixed answers: a ViewModel factory that always builds
 * NavControllerViewModel, a no-op logger factory, a parser that ignores its JSON and a Dynamite
 * version policy. onDataChange launches one IO coroutine for each snapshot child that decodes to a
 * selection.
 */
package app.shared;

import A4.k;

import androidx.navigation.NavControllerViewModel;

import data.SourceRecord;

import remote.SnapshotChildren;

import com.google.android.material.internal.ViewUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

import ecz.solutions.databases.contentData.selections.SelectionsFireBaseClass;
import ecz.solutions.databases.room.AppDb;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.KeyAgreement;

import k4.f_2;

import m5.h_2;

import okhttp3.Protocol;

import okio.Buffer;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import org.json.JSONObject;

import tree.IndexedTree;
import tree.NamedEntry;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

// Utility class with shared service operations.
public class ServiceHelper implements k, ViewModelProvider.Factory, com.google.crypto.tink.subtle.EngineWrapper, ILoggerFactory, S4.a_2, remote.ValueListener, ads.config.JsonParser, DynamiteModule.VersionPolicy, k4.a_2, h_2, v7.a_2, p5.a_2 {

    public static ServiceHelper instance;

    /**
     * Set once at construction; getInstance returns a KeyAgreement when it is 1 and a
     * MessageDigest for any other value, and ListenerRegistry uses 11.
     */
    public final int variant;

    public ServiceHelper(int i) {
        this.variant = i;
    }

    /**
     * Both arguments are ignored and variant is fixed to 9, which getInstance treats like any
     * value other than 1.
     */
    public ServiceHelper(int[] values, ValueAnimator valueAnimator) {
        this.variant = 9;
    }

    /** Shows message in a bar at the top of view (a CoordinatorLayout) with the action "View", on the main thread. */
    public static void showInfo(View view, String message) {
        // Each call creates its own MainScope, so the launched job is not tied to any lifecycle
        // scope.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new app.click.TopSnackbarWithAction(view, message, 0, null));
    }

    /**
     * Drops HTTP_1_0 and returns each remaining protocol's name in the original order. Empty input
     * gives an empty list.
     */
    public static ArrayList protocolNames(List protocols) {
        Iterable iterable = protocols;
        ArrayList filtered = new ArrayList();
        // Example: [HTTP_1_0, HTTP_1_1, HTTP_2] keeps the last two and yields ["http/1.1", "h2"],
        // because Protocol.toString returns each protocol's identifier string.
        for (Object protocol : iterable) {
            if (((Protocol) protocol) != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            names.add(((Protocol) iterator.next()).toString());
        }
        return names;
    }

    /**
     * Returns the indicator rectangle for one tab in its parent's coordinates: an empty RectF for
     * null, the view's full bounds in the full-width or non-TabView case, and otherwise a
     * content-sized rectangle centred on the tab.
     */
    public static RectF indicatorBounds(TabLayout tabLayout, View view) {
        View selectedView;
        if (view == null) {
            return new RectF();
        }
        // Uses the whole view's bounds when the indicator is full width or the view is not a
        // TabView.
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabLayout.TabView)) {
            selectedView = view;
            return new RectF(selectedView.getLeft(), selectedView.getTop(), selectedView.getRight(), selectedView.getBottom());
        }
        TabLayout.TabView tabView = (TabLayout.TabView) view;
        int contentWidth = (Integer) shape.LibraryAccess.call(tabView, TabLayout.TabView.class, "getContentWidth");
        int contentHeight = (Integer) shape.LibraryAccess.call(tabView, TabLayout.TabView.class, "getContentHeight");
        // Content narrower than dpToPx(context, 24) is widened to that minimum so the indicator
        // never shrinks below it.
        int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        // Centres on the tab: a tab spanning left 100 to right 300 and top 0 to bottom 48, with
        // 80x20 content, has centre (200, 24) and gives the rectangle 160..240 by 14..34. Integer
        // halving drops a pixel from odd sizes, so a width of 81 gives 80.
        int left = (tabView.getLeft() + tabView.getRight()) / 2;
        int top = (tabView.getTop() + tabView.getBottom()) / 2;
        int halfHeight = contentHeight / 2;
        int halfWidth = contentWidth / 2;
        return new RectF(left - halfWidth, top - halfHeight, left + halfWidth, top + halfHeight);
    }

    /**
     * Writes each name from protocolNames as a one-byte length followed by its UTF-8 bytes. For
     * example, [HTTP_1_1, HTTP_2] yields 8, "http/1.1", 2, "h2", which is 12 bytes. writeByte
     * keeps only the low 8 bits of each length.
     */
    public static byte[] encodeProtocols(List protocols) {
        Buffer buffer = new Buffer();
        ArrayList<String> names = protocolNames(protocols);
        for (String name : names) {
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray();
    }

    /**
     * modelClass is ignored; every create overload ends here, so each request yields a new
     * NavControllerViewModel.
     */
    @Override
    public ViewModel create(Class modelClass) {
        return new NavControllerViewModel();
    }

    /**
     * Every name gets the shared NOPLogger, so anything logged through this factory is discarded.
     */
    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * With a null provider the JCA picks the first registered provider that supports the
     * algorithm; otherwise the given provider is used. An unsupported algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (this.variant) {
            case 1:
                if (provider == null) {
                    return KeyAgreement.getInstance(algorithm);
                }
                return KeyAgreement.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                }
                return MessageDigest.getInstance(algorithm, provider);
        }
    }

    /**
     * The argument is ignored. The first value is the current time plus 3,600,000 ms (one hour
     * ahead), and the others are constants, so only that timestamp varies between calls.
     */
    public static ads.config.ParsedConfig createCacheConfig(ServiceHelper serviceHelper) {
        long currentTimeMillis = System.currentTimeMillis() + 3600000;
        return new ads.config.ParsedConfig(currentTimeMillis, new SourceRecord(8, 1), new ads.config.AudioOffloadOptions(true, false, false), 10.0d, 1.2d, 60);
    }

    /**
     * The JSON is not read; every call returns a fresh default from createCacheConfig, with its
     * time recomputed.
     */
    @Override
    public ads.config.ParsedConfig parse(ServiceHelper serviceHelper, JSONObject jsonObject) {
        return createCacheConfig(serviceHelper);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public Object get() {
        return m2.k.R;
    }

    /**
     * Converts the KClass to its Java class and delegates through create(Class, CreationExtras)
     * down to create(Class), so the result is the same.
     */
    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public NamedEntry i(r5.l_2 source, NamedEntry node, boolean flag) {
        return null;
    }

    public Object parseEmpty(U2.l_2 source) {
        return null;
    }

    /**
     * For each child, builds a snapshot whose path is the parent path plus the child's key, then
     * decodes it as SelectionsFireBaseClass; a child that decodes to null is skipped.
     */
    @Override
    public void onDataChange(remote.Snapshot snapshot) {
        SnapshotChildren children = snapshot.children();
        while (((Iterator) children.iterator).hasNext()) {
            NamedEntry child = (NamedEntry) ((Iterator) children.iterator).next();
            remote.Snapshot childSnapshot = new remote.Snapshot(children.owner.payload.child(child.name.key), IndexedTree.wrap(child.node));
            String.valueOf(childSnapshot);
            SelectionsFireBaseClass selections = (SelectionsFireBaseClass) childSnapshot.getValue(SelectionsFireBaseClass.class);
            if (selections != null) {
                // Each selection gets a new CoroutineScope on Dispatchers.IO, and launch returns
                // at once, so onDataChange does not wait for these jobs.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new a6.a_2(selections, null));
            }
        }
    }

    @Override
    public boolean n(Object obj) {
        return ((j5.v_2) obj).e;
    }

    /**
     * The application context is used so the database never holds on to a shorter-lived context.
     * The null check is repeated inside the lock.
     */
    public void initDatabase(Context context) {
        // The unlocked check avoids taking the lock once AppDb exists. The locked check stops a
        // second build when two threads both pass the first check.
        if (AppDb.instance == null) {
            synchronized (ServiceHelper.class) {
                if (AppDb.instance != null) {
                    return;
                }
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDb.class, "content");
                // On a schema version change, Room drops and recreates the "content" database
                // instead of requiring a migration, and queries are also allowed on the main
                // thread.
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                AppDb.instance = (AppDb) builder.build();
            }
        }
    }

    /**
     * Ignores the bundle; this is the requestConfig placeholder that ListenerRegistry installs
     * with variant 11.
     */
    @Override
    public void r(Bundle bundle) {
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an unknown
     * package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Blends the indicator's left and right edges from view's bounds to view2's by fraction (0
     * gives view, 1 gives view2) and keeps the drawable's current top and bottom; for example,
     * lefts 160 and 400 at 0.5 give 280.
     */
    public void drawIndicator(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF indicatorBounds = indicatorBounds(tabLayout, view);
        RectF indicatorBounds2 = indicatorBounds(tabLayout, view2);
        drawable.setBounds(AnimationUtils.lerp((int) indicatorBounds.left, (int) indicatorBounds2.left, fraction), drawable.getBounds().top, AnimationUtils.lerp((int) indicatorBounds.right, (int) indicatorBounds2.right, fraction), drawable.getBounds().bottom);
    }

    @Override
    public void onCancelled(remote.DbError error) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object zza_3() {
        return new f_2("IntegrityService");
    }

    /**
     * Calling equals on the literal means a missing java.vm.name property gives false instead of
     * throwing.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * In DynamiteModule's convention, selection 1 picks the remote module and -1 the local one;
     * the versions read are returned in the result as well.
     */
    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name,
            DynamiteModule.VersionPolicy.IVersions source) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // A nonzero result from zzb() sets selection to 1 and skips zza(). Otherwise a nonzero
        // zza() sets selection to -1, and when both are zero selection is left untouched.
        if ((result.remoteVersion = source.zzb(context, name, true)) != 0) {
            result.selection = 1;
        } else {
            if ((result.localVersion = source.zza(context, name)) != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
