/*
 * Bundles many small callback roles into one class: the kind field and the constructor used decide
 * what primary and secondary hold, and each method casts them to the types it needs. The roles
 * shown here are an exclusive lock on a file in the app's files directory, and a size cap that
 * ranks formats, each with a width and height, against a viewport. Others forward fragment
 * lifecycle events to a parent fragment manager, merge window insets for a ViewPager's children,
 * and complete a suspended Ktor request from OkHttp call results. There is also a Room DAO that
 * pairs a database with an entity adapter, and a role that writes synchronized string frames on a
 * FrameWriter. Only h, zza and toString branch on kind: h and zza report through an Of instance
 * for kind 8, and toString prints bounds for kind 4. Every other method casts primary and
 * secondary without checking kind, so calling it on an instance built for another role fails with
 * ClassCastException or NullPointerException.
 */
package app.quiz;

import adlog.AdLog;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.RoomDatabase;

import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.HttpTimeoutKt;

import packets.PacketBase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLifecycleCallbacksDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import callbacks.ResultCallback;

import shape.LibraryAccess;

import com.google.android.gms.common.internal.BaseGmsClient;

import events.EventListener;

import frames.Frame;
import frames.FrameWriter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Cw;
import com.google.android.gms.internal.ads.Di;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Fe;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.G7_2;
import com.google.android.gms.internal.ads.HI;
import com.google.android.gms.internal.ads.Ha;
import com.google.android.gms.internal.ads.KI;
import com.google.android.gms.internal.ads.MI;
import com.google.android.gms.internal.ads.Of;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.gms.internal.ads.Xr;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.yx;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.request.HttpRequestData;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import app.chatbot.tasks.EntityAdapter;
import app.files.DownloadManager;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class CallbackHelper implements ResultCallback, BaseGmsClient.BaseOnConnectionFailedListener, yx, OnApplyWindowInsetsListener, Fe, KI, EventListener {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role data whose type depends on the constructor. Examples are the FileChannel of a held file
     * lock, the RoomDatabase of the DAO role, the HttpRequestData of a pending request, the
     * FragmentManager whose events are forwarded, and the reused Rect of the inset role.
     */
    public Object primary;
    /**
     * Companion to primary for the same role: the FileLock, the EntityAdapter, the continuation to
     * resume, the CopyOnWriteArrayList created empty with the FragmentManager, or the ViewPager
     * whose children get insets.
     */
    public Object secondary;

    /**
     * Leaves primary and secondary null, with kind 13.
     */
    public CallbackHelper() {
        this.kind = 13;
    }

    /**
     * Goes through the four-argument constructor, which stores its second argument in secondary
     * and its third in primary, so G7_2(20) ends up as secondary and G7_2(19) as primary, with
     * kind 21.
     */
    public static CallbackHelper createDefault() {
        return new CallbackHelper(21, new G7_2(20), new G7_2(19), false);
    }

    private final void ignoreError(Throwable th) {
    }

    // Holds an exclusive lock on the lock file; returns null when it cannot be taken.
    public static CallbackHelper tryAcquireFileLock(Context context) {
        FileLock lock = null;
        FileChannel channel;
        try {
            // RandomAccessFile in rw mode creates the file when it does not exist, so the first
            // caller does not fail on a missing file.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = null;
        } catch (IOException | Error | OverlappingFileLockException unused) {
            return null;
        }
        try {
            // FileChannel.lock blocks until an exclusive lock on the whole file is granted, so a
            // lock held by another process makes this call wait rather than fail.
            // OverlappingFileLockException comes when this JVM already holds or is waiting for an
            // overlapping lock.
            lock = channel.lock();
        } catch (IOException | Error | OverlappingFileLockException unused2) {
            // On failure the channel opened above is closed so its file descriptor is not left
            // open; close errors are dropped because null is returned either way.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused3) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused4) {
                }
            }
            return null;
        }
        // Kind 1 keeps the channel in primary and the lock in secondary, the layout releaseLock
        // expects; the caller holds the lock until it calls releaseLock.
        return new CallbackHelper(1, channel, lock);
    }

    /**
     * Caps the size a format may have for the viewport described by HI, then builds one MI per
     * format in group, flagging which ones fit under the cap. When either viewport dimension in hi
     * is Integer.MAX_VALUE there is no cap and every format passes.
     */
    @Override
    public rw a(int i, gi group, int[] support) {
        int value = ((int[]) this.secondary)[i];
        HI hi = (HI) this.primary;
        int maxPixels = hi.a;
        if (maxPixels == Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
        } else {
            int maxHeight = hi.b;
            if (maxHeight == Integer.MAX_VALUE) {
                maxPixels = Integer.MAX_VALUE;
            } else {
                // The cap is the smallest pixel area among formats that nearly fill the viewport,
                // meaning at least 98% of the largest same-aspect size that fits in it. If no
                // format qualifies, smallest stays Integer.MAX_VALUE and nothing is excluded.
                int smallest = Integer.MAX_VALUE;
                for (int j = 0; j < group.a; j++) {
                    m2_2 format = group.d[j];
                    int width = format.r;
                    // Formats with a zero or negative width or height are skipped here, but they
                    // still get an MI below.
                    if (width > 0 && format.s > 0) {
                        int viewportWidth = hi.a;
                        int viewportHeight = hi.b;
                        // Only when hi.c is set may the viewport be rotated; otherwise its width
                        // and height are used as given.
                        if (hi.c) {
                            int formatWidth = format.r;
                            int formatHeight = format.s;
                            // Match the viewport orientation to the format's.
                            if ((formatWidth <= formatHeight) != (viewportWidth <= viewportHeight)) {
                                int swap = viewportWidth;
                                viewportWidth = viewportHeight;
                                viewportHeight = swap;
                            }
                        }
                        // Cross-multiplying compares aspect ratios without division, and the
                        // viewport dimension that is too large for the format's shape is shrunk
                        // with a ceiling division. Example: a 1000x1000 viewport and a 1600x900
                        // format give 1,600,000 against 900,000, so the height becomes (900000 +
                        // 1599) / 1600 = 563 and the fitted size is 1000x563.
                        int scaledByHeight = width * viewportHeight;
                        int height = format.s;
                        int scaledByWidth = height * viewportWidth;
                        if (scaledByHeight >= scaledByWidth) {
                            int unused = Cw.a;
                            viewportHeight = ((scaledByWidth + width) - 1) / width;
                        } else {
                            int unused = Cw.a;
                            viewportWidth = ((scaledByHeight + height) - 1) / height;
                        }
                        Point point = new Point(viewportWidth, viewportHeight);
                        int currentWidth = format.r;
                        int currentHeight = format.s;
                        int pixels = currentWidth * currentHeight;
                        // Example: with a 1920x1080 viewport, a 1920x1080 format fits as 1920x1080
                        // and passes, since 1920 >= 1881 and 1080 >= 1058, which makes its
                        // 2,073,600 pixels the cap. A 1280x720 format fails because 1280 < 1881.
                        if (currentWidth >= ((int) (point.x * 0.98f)) && currentHeight >= ((int) (point.y * 0.98f)) && pixels < smallest) {
                            smallest = pixels;
                        }
                    }
                }
                maxPixels = smallest;
            }
        }
        // Starts with room for four entries and grows on demand to the size Uv.d gives for the
        // current length and the needed count.
        Object[] entries = new Object[4];
        int j = 0;
        int count = 0;
        while (j < group.a) {
            int pixelCount = group.d[j].a();
            int supportFlags = support[j];
            // An MI is flagged as fitting when there is no cap, or when the format's a() value is
            // not -1 and does not exceed the cap.
            MI mi = new MI(i, group, j, (HI) this.primary, supportFlags, maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels));
            int newCount = count + 1;
            int length = entries.length;
            if (length < newCount) {
                entries = Arrays.copyOf(entries, Uv.d(length, newCount));
            }
            entries[count] = mi;
            j++;
            count = newCount;
        }
        // Only the first count slots are passed, so spare capacity left by growth is not included.
        return bw.H(entries, count);
    }

    /**
     * Forwards the event to the lifecycle dispatcher of the parent fragment's own manager, which
     * is found by calling getParent on primary through LibraryAccess. onlyRecursive is set to
     * true, so only callbacks registered there as recursive fire, and a manager with no parent
     * forwards nothing. The other onFragment methods below follow the same pattern.
     */
    public void onFragmentAttached(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * Passes null where the saved-state Bundle goes; primary must be a FragmentManager with a
     * host, since its host is read first.
     */
    public void onFragmentCreated(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Context context = fragmentManager.getHost().getContext();
        Fragment parent = (Fragment) LibraryAccess.call(fragmentManager, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentCreated(fragment, null, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentDestroyed(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentDetached(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * Holding the PacketBase lock, passes hd.c a new RuntimeException; the ConnectionResult's
     * details are not carried into it.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (((PacketBase) this.secondary).lock) {
            ((hd) this.primary).c(new RuntimeException("Connection failed."));
        }
    }

    /**
     * Gives the view its own inset handling first and returns that result at once if it consumed
     * the insets. Otherwise every child receives the same insets, not what a sibling left.
     * Example: with a top inset of 48, one child that consumes the top returns 0 and another
     * returns 48, so the returned top is 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect is allocated once by the ViewPager constructor and overwritten at the start of
        // each call.
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount();
        // Keep the smallest inset any child consumed on each side.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * For kind 8, builds a report from the Of instance's S and T, the primary string, this result
     * and Of.e(), and hands it to Of.V; zza builds the same report with null in place of the
     * result. Any other kind treats obj as a Tl, sets its b0 flag and passes the primary string to
     * hm.R.b.
     */
    @Override
    public void h(Object obj) {
        switch (this.kind) {
            case 8: {
                String result = (String) obj;
                Of of = (Of) this.secondary;
                rs reporter = of.V;
                List list = of.e();
                String primaryValue = (String) this.primary;
                reporter.a(of.U.b(of.S, of.T, false, primaryValue, result, list));
                return;
            }
            default:
                Tl tl = (Tl) obj;
                tl.b0 = true;
                ((hm) this.secondary).R.b((String) this.primary);
                return;
        }
    }

    public void onFragmentPaused(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentPreAttached(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentPreCreated(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Context context = fragmentManager.getHost().getContext();
        Fragment parent = (Fragment) LibraryAccess.call(fragmentManager, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentPreCreated(fragment, null, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * None of the four arguments is read. getClass on primary throws NullPointerException when
     * primary is null, before g1 and then K().P() run on the oe target in that order.
     */
    @Override
    public void l(String key, int code, String message, boolean flag) {
        ((Di) this.primary).getClass();
        oe target = (oe) this.secondary;
        target.g1();
        target.K().P();
    }

    public void onFragmentResumed(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");

        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * Forwards a new empty Bundle rather than any saved state.
     */
    public void onFragmentSaveInstanceState(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentSaveInstanceState(fragment, new Bundle(), true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * Logs the failure with the canonical class name of Ha.O, then tells the ya listener through
     * o1, a1 and y, in that order. A RemoteException from any of those skips the later calls and
     * is dropped.
     */
    @Override
    public void o(Eb eb) {
        ya listener = (ya) this.primary;
        try {
            // getCanonicalName returns null for anonymous and local classes, and StringBuilder
            // then appends the text null.
            String canonicalName = ((Ha) this.secondary).O.getClass().getCanonicalName();
            int code = eb.Q;
            String message = (String) eb.P;
            StringBuilder sb = new StringBuilder();
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            String domain = (String) eb.R;
            sb.append(domain);
            AdLog.log(sb.toString());
            listener.o1(eb.b());
            listener.a1(code, message);
            listener.y(code);
        } catch (RemoteException unused) {
            Fk logger = AdLog.logger;
        }
    }

    /**
     * Passes the received bundle through unchanged.
     */
    public void onFragmentActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentActivityCreated(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentStarted(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentStopped(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * Both the fragment and its view are null-checked before forwarding, and the saved state
     * passed on is null.
     */
    public void onFragmentViewCreated(Fragment fragment, View view, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentViewCreated(fragment, view, null, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public void onFragmentViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = (Fragment) LibraryAccess.call(this.primary, FragmentManager.class, "getParent");
        if (parent != null) {
            ((FragmentLifecycleCallbacksDispatcher) LibraryAccess.call(parent.getParentFragmentManager(), FragmentManager.class, "getLifecycleCallbacksDispatcher")).dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    /**
     * Kind 4 prints the two Insets as lower and upper bounds, primary first; every other kind
     * falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Clears activeUrls only when the download queue is empty, so queued downloads keep their
     * entries. Loading then runs in a coroutine on the IO dispatcher, and this method returns
     * before it completes. The scope is created per call and not kept, so nothing here can cancel
     * it.
     */
    public void refreshSubject(Context context, String subjectTag) {
        Intrinsics.checkNotNullParameter(subjectTag, "subjectTag");
        if (DownloadManager.downloadQueue.size() <= 0) {
            DownloadManager.activeUrls.clear();
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadQuizListCoroutine(this, subjectTag, context, null));
    }

    /**
     * Hands the frame to the ScheduledExecutorService held by Xc as an Xr task built with 16, this
     * helper and the frame, so it runs on that executor rather than on the caller's thread.
     */
    public void scheduleTask(Frame frame) {
        ((ScheduledExecutorService) ((Xc) this.secondary).i).execute(new Xr(16, this, frame, false));
    }

    /**
     * Only kind 8 reacts, and even then the throwable itself is not put into the report; every
     * other kind ignores it.
     */
    @Override
    public void zza(Throwable th) {
        switch (this.kind) {
            case 8: {
                Of of = (Of) this.secondary;
                rs reporter = of.V;
                List list = of.e();
                es type = of.T;
                reporter.a(of.U.b(of.S, type, false, (String) this.primary, null, list));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Stores the arguments in the order given: primary, then secondary.
     */
    public CallbackHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Unlike the three-argument form, this one puts the second argument into secondary and the
     * third into primary; the boolean is not stored.
     */
    public CallbackHelper(int kind, Object secondary, Object primary, boolean swapped) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 0 DAO role: DeleteQuizTableAction reads the database and adapter back from these fields
     * and runs the adapter inside a transaction on that database.
     */
    public CallbackHelper(RoomDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityAdapter(database, 4);
    }

    /**
     * Kind 2 request role. completeWithError and completeWithResponse cast secondary to
     * CancellableContinuationImpl, so the continuation passed here must be that class.
     */
    public CallbackHelper(HttpRequestData request, CancellableContinuation continuation) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(request, "requestData");
        this.primary = request;
        this.secondary = continuation;
    }

    /**
     * Resumes the suspended request with a failure unless the continuation is already cancelled. A
     * StreamAdapterIOException is unwrapped to its cause when it has one, and IOExceptions other
     * than socket timeouts are passed on unchanged.
     */
    public void completeWithError(RealCall call, IOException exception) {
        Throwable error = exception;
        Intrinsics.checkNotNullParameter(call, "call");
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.secondary;
        if (continuation.isCancelled()) {
            return;
        }
        if (exception instanceof StreamAdapterIOException) {
            Throwable cause = exception.getCause();
            if (cause != null) {
                error = cause;
            }
        } else if (exception instanceof SocketTimeoutException) {
            // A timeout whose message contains connect, in any letter case, becomes a
            // ConnectTimeoutException naming the URL and the configured connect timeout. The
            // timeout reads unknown when the request has no HttpTimeout settings or no connect
            // value; with a 10000 ms setting the message ends connect_timeout=10000 ms]. A null
            // message, or one such as Read timed out, is instead wrapped by
            // HttpTimeoutKt.SocketTimeoutException with the request.
            String message = exception.getMessage();
            HttpRequestData request = (HttpRequestData) this.primary;
            if (message == null || !StringsKt.contains(message, "connect", true)) {
                exception = HttpTimeoutKt.SocketTimeoutException(request, exception);
                error = exception;
            } else {
                Intrinsics.checkNotNullParameter(request, "request");
                StringBuilder sb = new StringBuilder("Connect timeout has expired [url=");
                sb.append(request.getUrl());
                sb.append(", connect_timeout=");
                HttpTimeout.Plugin pluginKey = HttpTimeout.Plugin;
                HttpTimeout.HttpTimeoutCapabilityConfiguration config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) request.getCapabilityOrNull(pluginKey);
                Object connectTimeout;
                if (config == null || (connectTimeout = config.getConnectTimeoutMillis()) == null) {
                    connectTimeout = "unknown";
                }
                sb.append(connectTimeout);
                sb.append(" ms]");
                error = new ConnectTimeoutException(sb.toString(), exception);
            }
        }
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    /**
     * Checks the OkHttp call's cancellation, not the continuation's as completeWithError does, and
     * resumes with the Response itself as the result value.
     */
    public void completeWithResponse(RealCall call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (!call.isCanceled()) {
            ((CancellableContinuationImpl) this.secondary).resumeWith(response);
        }
    }

    /**
     * Undoes tryAcquireFileLock: the lock is released before its channel is closed, and any
     * IOException is dropped.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException unused) {
        }
    }

    /**
     * Synchronizing on the writer keeps frames from concurrent callers whole. The text is encoded
     * with FrameWriter.CHARSET and passed with 1 as the first writeFrame argument.
     */
    public void writeString(String text) {
        FrameWriter writer = (FrameWriter) this.primary;
        synchronized (writer) {
            writer.writeFrame((byte) 1, text.getBytes(FrameWriter.CHARSET));
        }
    }

    /**
     * Kind 15 inset role for onApplyWindowInsets; the Rect is created here and reused on every
     * call.
     */
    public CallbackHelper(ViewPager viewPager) {
        this.kind = 15;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Registers itself as the writer's callback, so from here on the writer and this helper refer
     * to each other; scheduleTask uses the executor held by xc.
     */
    public CallbackHelper(Xc xc, FrameWriter writer) {
        this.kind = 16;
        this.secondary = xc;
        this.primary = writer;
        writer.callback = this;
    }

    /**
     * Kind 18 keeps only the two buttons, the first in primary; the root layout is not stored.
     */
    public CallbackHelper(ConstraintLayout rootLayout, Button materialButton, Button materialButton2) {
        this.kind = 18;
        this.primary = materialButton;
        this.secondary = materialButton2;
    }

    /**
     * Kind 20 fragment role: primary is the manager whose parent receives forwarded lifecycle
     * events, and secondary starts as an empty CopyOnWriteArrayList.
     */
    public CallbackHelper(FragmentManager fragmentManager) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList();
    }

    /**
     * Kind 3 keeps the context in primary and sets secondary to null.
     */
    public CallbackHelper(Context context) {
        this.kind = 3;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 12 keeps the us value in secondary and leaves primary null.
     */
    public CallbackHelper(us usValue) {
        this.kind = 12;
        this.secondary = usValue;
    }
}
