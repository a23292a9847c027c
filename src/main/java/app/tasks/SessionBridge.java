/*
 * Adapter class that implements many unrelated callback interfaces over one untyped delegate,
 * which is chosen by the constructor. Each interface method casts delegate to the type it expects:
 * a ParametersBuilder for URL-encoded parameters, a ContentInfo.Builder, a metadata Bundle for
 * session settings, menu and toolbar owners, a ContentProviderClient, a TaskCompletionSource, or
 * database sync objects. An instance therefore supports only the methods that match its delegate,
 * and any other method fails on the cast. getInstance lazily builds one shared instance whose
 * delegate is a TaskExecutors.
 */
package app.tasks;


import O5.o_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import W4.m0_2;

import X.j_2;

import io.ktor.http.ContentTypeMatcher;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersBuilderImpl;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.solutions.viewer.ListenerHolder;
import app.solutions.viewer.LoadListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.v7_2;


import ecz.solutions.databases.contentData.quiz.QuizFireBaseClass;
import ecz.solutions.feedback.ServiceDispatcher;

import j.I_2;
import j.z_2;

import j5.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.internal.DescriptorSchemaCache;

import l3.M_2;
import l3.y_2;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.widget.MenuItemHoverListener;

import r5.s_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.ads.callbacks.AdServiceLocator;
import app.ads.callbacks.u0_2;

import shape.LibraryAccess;

public class SessionBridge implements o_2,
        ContentTypeMatcher,
        T.b_2,
        com.google.android.gms.tasks.Continuation,
        W.c_2,
        com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks,
        EncodedParameters,
        remote.ValueListener,
        h5.a_2,
        MenuPresenter.Callback,
        m5.d_2,
        r_2,
        M_2,
        MenuItemHoverListener,
        p5.b_2,
        MenuBuilder.Callback {
    /**
     * Set once by a constructor and never reassigned. Calling a method whose cast does not match
     * the stored object throws ClassCastException.
     */
    public Object delegate;

    /**
     * Must stay volatile so the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    public static volatile SessionBridge instance;

    public SessionBridge() {
        this.delegate = null;
    }

    public SessionBridge(Object obj) {
        this.delegate = obj;
    }

    /**
     * The type selects the delegate: 5 gives a ServiceDispatcher, 12 gives X.k on API 26 and above
     * or j_2 below (both receive this), and 24 gives the concurrent map read by getCachedValue.
     * Any other value, including the 0 passed by getInstance, gives a TaskExecutors.
     */
    public SessionBridge(int type) {
        switch (type) {
            case 5:
                this.delegate = new ServiceDispatcher(9);
                break;

            case 12:
                this.delegate = Build.VERSION.SDK_INT >= 26 ? new X.k(this) : new j_2(this);
                break;

            case 24:
                this.delegate = new ConcurrentHashMap(16);
                break;

            default:
                this.delegate = new TaskExecutors();
                break;
        }
    }

    /**
     * v7_2.a(context) runs first, before either flag is read. The request goes to A2.b_2.a as a
     * G2.b_2 task only when R7_2.h.t() and the value stored under v7_2.ka are both true. Otherwise
     * it loads synchronously through Eb with request.a.
     */
    public static void loadAd(final Context context, final com.google.android.gms.ads.AdRequest request, final com.google.android.gms.ads.AdLoadCallback callback) {
        v7_2.a(context);
        if (((Boolean) R7_2.h.t()).booleanValue()) {
            if (((Boolean) AdServiceLocator.instance.storage.get(v7_2.ka)).booleanValue()) {
                A2.b_2.a.execute(new G2.b_2(context, request, callback, 3));
                return;
            }
        }

        new Eb(context, request.a).e(callback);
    }

    public static SessionBridge getInstance() {
        // The unsynchronized check skips locking once the instance exists. The second check inside
        // the lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (SessionBridge.class) {
                if (instance == null) {
                    instance = new SessionBridge(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void A(Uri uri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(uri);
    }

    @Override
    public Object B(j5.f_2 keyPath, Object node, Object handler) {
        return ((j5.a_2) handler).e(((j5.f_2) this.delegate).f(keyPath), (s_2) node);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Reads ActionMenuView's private click listener by reflection, so delegate must be an
        // ActionMenuView. With no listener the method returns false.
        ActionMenuView.OnMenuItemClickListener listener = (ActionMenuView.OnMenuItemClickListener) LibraryAccess.get(delegate, ActionMenuView.class, "mOnMenuItemClickListener");

        if (listener != null) {
            m8.l_2 toolbarListener = (m8.l_2) listener;
            Toolbar toolbar = (Toolbar) toolbarListener.P;
            // The first menu provider of the toolbar's MenuHostHelper whose a.p() returns true
            // consumes the click. Only when none does is the toolbar's own click listener asked,
            // and a missing listener yields false.
            Iterator it = ((CopyOnWriteArrayList) LibraryAccess.get(LibraryAccess.get(toolbar, Toolbar.class, "mMenuHostHelper"), androidx.core.view.MenuHostHelper.class, "mMenuProviders")).iterator();
            boolean handled = false;
            while (true) {
                if (!it.hasNext()) break;
                if (((r0.A_2) it.next()).a.p()) {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                Toolbar.OnMenuItemClickListener menuCallback = (Toolbar.OnMenuItemClickListener) LibraryAccess.get(toolbar, Toolbar.class, "mOnMenuItemClickListener");
                return ((menuCallback != null ? menuCallback.onMenuItemClick(menuItem) : false));
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        p.e_2 parent = (p.e_2) this.delegate;

        // Passing null clears every pending callback on U, so any action scheduled by an earlier
        // hover is dropped before a new one is planned.
        parent.U.removeCallbacksAndMessages(null);

        ArrayList list = parent.W;
        int index = -1;
        // Matches by identity on each entry's b. If this menu is not in W, index stays -1 and
        // nothing is scheduled.
        for (int position = 0; position < list.size(); position += 1) {
            if (menu == ((p.d_2) list.get(position)).b) {
                index = position;
                break;
            }
        }

        if (index != -1) {
            int nextIndex = index + 1;
            // The entry after the match, or null when the hovered menu is the last one in W.
            p.d_2 nextInfo = nextIndex < list.size() ? (p.d_2) list.get(nextIndex) : null;

            B2.c_2 action = new B2.c_2(this, nextInfo, item, menu, 7, false);

            // Runs 200 ms after the hover. Using menu as the token lets onItemHoverExit cancel
            // exactly this menu's pending action.
            long time = SystemClock.uptimeMillis() + 200;

            parent.U.postAtTime(action, menu, time);

        }
    }

    @Override
    public void E(String message) {
        ((TaskCompletionSource) this.delegate).setException(new Exception(message));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback;
        // Submenus return true at once, so only a root menu can reach the window callback.
        if (menu != menu.getRootMenu()) {
            return true;
        }
        j.A_2 owner = (j.A_2) this.delegate;
        // The callback is notified only when owner.t0 is set, Z has a callback, and owner.E0 is
        // false. In every case the method still reports true.
        if (!owner.t0 || (callback = owner.Z.getCallback()) == null || owner.E0) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public void G(int flags) {
        ((ContentInfo.Builder) this.delegate).setFlags(flags);
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getHolder(int id) {
        return null;
    }

    public ServiceDispatcher getAdapter() {
        return (ServiceDispatcher) this.delegate;
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getViewHolder(int id) {
        return null;
    }

    /**
     * Two-level lookup, descriptor to inner map to key. Requires the type-24 constructor, and
     * returns null when either level is missing.
     */
    public Object getCachedValue(kotlinx.serialization.descriptors.SerialDescriptor descriptor, DescriptorSchemaCache.Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.delegate).get(descriptor);
        Object fallback = null;
        Object value = map != null ? map.get(key) : null;
        return value != null ? value : fallback;
    }

    public boolean onCommand(int id, int action, Bundle bundle) {
        return false;
    }

    /**
     * The adapter is told that the child's holder is detached and the child's animation is cleared
     * before removal. removeViewAt still runs when there is no child at that index.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
            RecyclerView.Adapter animator = recyclerView.getAdapter();
            if (animator != null && holder != null) {
                animator.onViewDetachedFromWindow(holder);
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public Set entries() {
        // Decodes the whole builder, so entries hold decoded names and values rather than the
        // stored encoded ones.
        return io.ktor.http.UrlDecodedParametersBuilderKt.decodeParameters((ParametersBuilder) this.delegate).entries();
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        // Closing a submenu acts on the panel of its root menu. The search skips null slots and
        // takes the first panel whose h is the target; a null z0 counts as empty, and no match
        // means nothing is closed.
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        MenuBuilder target = isSubMenu ? rootMenu : menu;
        j.A_2 owner = (j.A_2) this.delegate;
        z_2[] panels = owner.z0;
        int length = panels != null ? panels.length : 0;
        z_2 panel = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            z_2 candidate = panels[index];
            if (candidate == null || candidate.h != target) {
                index += 1;
            } else {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                // For a submenu, o is called with the panel and the root menu, and then the panel
                // is closed with closeAll forced to true.
                owner.o(panel.a, panel, rootMenu);
                owner.q(panel, true);
                return;
            }
            owner.q(panel, closeAll);
        }
    }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return androidx.core.view.ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.delegate).build());
    }

    @Override
    public void onReportServiceBinding(ConnectionResult connectionResult) {
        // Error code 0 is ConnectionResult.SUCCESS; every other code takes the failure path.
        boolean success = connectionResult.getErrorCode() == 0;

        com.google.android.gms.common.internal.BaseGmsClient parent = (com.google.android.gms.common.internal.BaseGmsClient) this.delegate;

        if (success) {
            // getScopes and the zzx failure listener are reached by reflection. Failure is
            // delivered only when that listener is set.
            parent.getRemoteService(null, (Set) LibraryAccess.call(parent, com.google.android.gms.common.internal.BaseGmsClient.class, "getScopes"));
        } else {
            com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener callbacks = (com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener) LibraryAccess.get(parent, com.google.android.gms.common.internal.BaseGmsClient.class, "zzx");
            if (callbacks != null) {
                callbacks.onConnectionFailed(connectionResult);
            }
        }
    }

    @Override
    public void clear() {
        ((ParametersBuilder) this.delegate).clear();
    }

    @Override
    public void close() {
        // A null client makes close a no-op, matching e, which then returns null.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Boolean d() {
        // Returns null when the key is absent, so callers can tell an unset value from false. h
        // and s follow the same rule for their keys.
        Bundle bundle = (Bundle) this.delegate;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Cursor e(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        if (contentProviderClient == null) return null;
        try {
            // The selection is fixed to "query = ?", so selectionArgs supplies the single bound
            // value. A RemoteException yields null, the same as a missing client.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public r5.m_2 f(r5.m_2 cache, s_2 filter) {
        // An empty node returns the same cache object. Otherwise a new m_2 holds O.i(filter) and
        // keeps Q and P unchanged.
        if (cache.O.isEmpty()) {
            return cache;
        }
        return new r5.m_2(cache.O.i(filter), cache.Q, cache.P);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((p.e_2) delegate).U.removeCallbacksAndMessages(menu);
    }

    @Override
    public Double h() {
        Bundle bundle = (Bundle) delegate;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public r5.m_2 i(r5.m_2 cache, r5.c_2 entry, final s_2 filter, final j5.f_2 path, final p5.a_2 source, l3.k listener) {
        // getClass() serves as a null check on cache.
        cache.getClass();

        char[] chars = m5.k.a;

        s_2 node = cache.O;

        s_2 tmp = node.p(entry);

        s_2 tmp2 = tmp.w(path);

        s_2 tmp3 = filter.w(path);

        // When the child's value at path equals filter's value there, and both are empty or both
        // non-empty, no event fires and the same cache is returned.
        if (tmp2.equals(tmp3) && tmp.isEmpty() == filter.isEmpty()) return cache;

        // Report the child as removed (1), added (2) or changed (4).
        if (listener != null) {
            o5.c_2 change;
            if (filter.isEmpty()) {
                // A removal is reported only if node actually had the child, so removing an absent
                // child stays silent.
                if (node.y(entry)) {
                    change = new o5.c_2(1, r5.m_2.f(tmp), entry, null);
                    listener.f(change);
                }
            } else if (tmp.isEmpty()) {
                change = new o5.c_2(2, r5.m_2.f(filter), entry, null);
                listener.f(change);
            } else {
                change = new o5.c_2(4, r5.m_2.f(filter), entry, r5.m_2.f(tmp));
                listener.f(change);
            }
        }

        // When node.r() holds and filter is empty, the cache is returned unchanged, even after a
        // removal event may have been sent.
        if (node.r() && filter.isEmpty()) return cache;

        r5.m_2 mCache = cache.g(entry, filter);

        return mCache;
    }

    @Override
    public boolean isEmpty() {
        return ((ParametersBuilder) this.delegate).isEmpty();
    }

    @Override
    public void j(Bundle bundle) {
        ((ContentInfo.Builder) this.delegate).setExtras(bundle);
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) throws Exception {
        // The incoming task is ignored and the Callable's result becomes the continuation's
        // result. Any exception it throws fails the continuation task.
        return ((Callable) this.delegate).call();
    }

    @Override
    public SessionBridge l() {
        return this;
    }

    @Override
    public void onDataChange(remote.Snapshot snapshot) {
        remote.SnapshotChildren children = snapshot.children();
        // Each child is looked up by its name key and decoded into a QuizFireBaseClass.
        // onLoadStarted fires once per child, whether or not decoding produced a value.
        while (((Iterator) children.iterator).hasNext()) {
            tree.NamedEntry child = (tree.NamedEntry) ((Iterator) children.iterator).next();
            remote.Snapshot childSnapshot = snapshot.child(child.name.key);

            QuizFireBaseClass quiz = (QuizFireBaseClass) childSnapshot.getValue(QuizFireBaseClass.class);

            // Each decoded quiz is handed to a background coroutine.
            if (quiz != null) {
                // Each quiz gets a new IO-dispatcher scope and the launch is not awaited, so
                // onDataChange returns before the work finishes.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new a6.c_2(quiz, null)
                );
            }

            LoadListener loadListener = ListenerHolder.listener;
            if (loadListener != null) {
                loadListener.onLoadStarted();
            }
        }

        tree.TreeNode data = snapshot.tree.node;
        Objects.toString(data.getValue());

        ((remote.RemoteRef) delegate).getKey();
    }

    @Override
    public void n(o5.h_2 hmPath, j5.s_2 mapTag, j5.z_2 valueWrapper, j5.z_2 byteSequence) {
        // Registers a listen on connection c. The spec is built from the path segments and query
        // parameters, and the tag is taken from mapTag.a only when mapTag is given.
        j5.i_2 manager = (j5.i_2) this.delegate;

        h5.n_2 con = manager.c;

        ArrayList path = hmPath.a.e();

        HashMap queryParams = hmPath.b.a();

        Long tag = mapTag != null ? Long.valueOf(mapTag.a) : null;

        u0_2 callback = new u0_2(14, this, byteSequence, false);

        con.getClass();

        h5.m_2 querySpec = new h5.m_2(path, queryParams);

        f6.c_2 logger = con.x;
        if (logger.l()) {
            logger.d("Listening on " + querySpec, null);
        }

        HashMap listens = con.o;
        // listens holds one listen per spec, and the put below would replace an earlier entry, so
        // a spec must not be registered twice.
        m0_2.o(!listens.containsKey(querySpec), "listen() called twice for same QuerySpec.");
        if (logger.l()) {
            logger.d("Adding listen query: " + querySpec, null);
        }

        h5.k listen = new h5.k(callback, querySpec, tag, valueWrapper);
        listens.put(querySpec, listen);
        // The listen is sent at once only when con.a() is true; con.b() runs either way.
        if (con.a()) {
            con.k(listen);
        }
        con.b();
    }

    @Override
    public Set names() {
        // Each name is decoded with plus left as '+'. Names that decode to the same string merge
        // into one set entry.
        Set<String> delegateNames = ((ParametersBuilder) this.delegate).names();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(delegateNames, 10));
        for (String name : delegateNames) {
            arrayList.add(io.ktor.http.CodecsKt.decodeURLQueryComponent(name, 0, name.length(), false, kotlin.text.Charsets.UTF_8));
        }
        return kotlin.collections.CollectionsKt.toSet(arrayList);
    }

    @Override
    public r5.m_2 o(r5.m_2 cache, r5.m_2 data, l3.k listener) {

        // Emits the same event codes as i. A removal goes out for each cached child missing from
        // data. Then, unless data.O.r() holds, a change goes out for each differing child and an
        // addition for each new one. data is always returned, with or without a listener.
        data.getClass();

        char[] chars = m5.k.a;

        if (listener != null) {

            for (r5.q_2 child : (Iterable<r5.q_2>) cache.O) {
                r5.c_2 key = child.a;

                s_2 node = data.O;

                if (!node.y(key)) {
                    o5.c_2 change = new o5.c_2(1, r5.m_2.f(child.b), child.a, null);
                    listener.f(change);
                }
            }

            if (!data.O.r()) {

                for (r5.q_2 child : (Iterable<r5.q_2>) data.O) {
                    r5.c_2 key = child.a;
                    s_2 node = cache.O;

                    if (node.y(key)) {
                        s_2 node2 = node.p(child.a);
                        if (!node2.equals(child.b)) {
                            o5.c_2 change = new o5.c_2(4, r5.m_2.f(child.b), child.a, r5.m_2.f(node2));
                            listener.f(change);
                        }
                    } else {
                        o5.c_2 change = new o5.c_2(2, r5.m_2.f(child.b), child.a, null);
                        listener.f(change);
                    }
                }
            }
        }

        return data;
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public r5.l_2 q() {
        return (r5.l_2) this.delegate;
    }

    @Override
    public void appendAll(String name, Iterable values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        // Names are encoded without space-to-plus and values with it, so "a b" is stored as name
        // "a%20b" but value "a+b". getAll decodes values with plus as space, which restores "a b".
        String encodeName = io.ktor.http.CodecsKt.encodeURLParameter(name, false);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Object obj : values) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "<this>");
            arrayList.add(io.ktor.http.CodecsKt.encodeURLParameter((String) obj, true));
        }
        ((ParametersBuilder) this.delegate).appendAll(encodeName, arrayList);
    }

    @Override
    public T7.a_2 s() {
        Bundle bundle = (Bundle) this.delegate;
        T7.a_2 timeout = null;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer is read as seconds, so 1800 becomes a 30-minute duration.
            long millis = kotlin.time.DurationKt.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), kotlin.time.DurationUnit.SECONDS);
            timeout = new T7.a_2(millis);
        }
        return timeout;
    }

    @Override
    public void t(String message) {
        ((TaskCompletionSource) this.delegate).setResult(message);
    }

    @Override
    public List getAll(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // The lookup uses the encoded name, matching appendAll. A missing name returns null rather
        // than an empty list.
        List list = ((ParametersBuilder) this.delegate).getAll(io.ktor.http.CodecsKt.encodeURLParameter(name, false));
        if (list == null) {
            return null;
        }
        Iterable<String> iterableCollection = list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterableCollection, 10));
        for (String value : iterableCollection) {
            arrayList.add(io.ktor.http.CodecsKt.decodeURLQueryComponent(value, 0, value.length(), true, kotlin.text.Charsets.UTF_8));
        }
        return arrayList;
    }

    @Override
    public void onCancelled(remote.DbError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void w(o5.h_2 query) {
        // Removes the listen for the spec through con.f. An "n" request is sent only when a listen
        // existed and con.a() is true.
        j5.i_2 manager = (j5.i_2) this.delegate;

        h5.n_2 con = manager.c;

        ArrayList arrayList = query.a.e();

        HashMap hashMap = query.b.a();

        con.getClass();

        h5.m_2 querySpec = new h5.m_2(arrayList, hashMap);

        f6.c_2 logger = con.x;
        if (logger.l()) {
            logger.d("unlistening on " + querySpec, null);
        }

        h5.k listen = con.f(querySpec);
        if (listen != null && con.a()) {
            HashMap request = new HashMap<>();
            h5.m_2 spec = listen.b;
            request.put("p", m0_2.w(spec.a));
            Long tag = listen.d;
            // Query parameters and the tag go in the request only for tagged listens; untagged
            // ones send the path alone.
            if (tag != null) {
                request.put("q", spec.b);
                request.put("t", tag);
            }
            con.m("n", false, request, null);
        }
        con.b();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Forwards to ActionMenuView's private mMenuBuilderCallback, read by reflection, and does
        // nothing when it is unset.
        MenuBuilder.Callback callback = (MenuBuilder.Callback) LibraryAccess.get(this.delegate, ActionMenuView.class, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean contains(io.ktor.http.ContentType contentType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "contentType");
        // The argument is matched against the stored content type, so the stored value acts as the
        // pattern.
        return contentType.match((io.ktor.http.ContentType) this.delegate);
    }

    @Override
    public Object z(kotlin.coroutines.Continuation continuation) {
        // Completes at once with Unit and never suspends.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object zza_3() {
        // l3.z_2.c receives y_2.b before delegate, which must be an M_2, is wrapped in an l3.l_2.
        y_2 provider = y_2.b;
        l3.z_2.c(provider);
        return new l3.l_2((M_2) this.delegate);
    }

    public SessionBridge(ConstraintLayout parent, TextView view) {
        // Only the TextView is kept; parent is not stored.
        this.delegate = view;
    }

    public SessionBridge(ParametersBuilderImpl builder) {
        this.delegate = builder;
        boolean flag = builder.getCaseInsensitiveName();
    }

    public SessionBridge(ClipData data, int source) {
        // ContentInfo.Builder exists only from API 31. A, G, j and build all act on this builder,
        // and build converts the platform ContentInfo to the compat type.
        this.delegate = new ContentInfo.Builder(data, source);
    }

    public SessionBridge(Context context, int type) {
        try {
            switch (type) {
                case 18:
                    k4.n_2 contextFactory = new k4.n_2(context, 0);
                    k4.a_2 memoize = k4.m_2.a(i4.d_2.b);
                    k4.a_2 factory = k4.m_2.a(new q1.r_2(16, contextFactory, memoize, false));
                    this.delegate = k4.m_2.a(new K5.c_2(factory, 21));

                    break;
                default:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    Context appContext = context;
                    PackageManager packageManager = appContext.getPackageManager();
                    // Flag 128 is PackageManager.GET_META_DATA. A missing metaData bundle becomes
                    // Bundle.EMPTY, so d, h and s then return null instead of failing.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    Bundle metaData = applicationInfo.metaData;
                    this.delegate = metaData != null ? metaData : Bundle.EMPTY;
                    break;
            }
        } catch (Throwable thrown) {
            // Exceptions such as NameNotFoundException leave the constructor unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown as is. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
