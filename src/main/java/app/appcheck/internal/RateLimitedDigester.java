/*
 * Serves two uses with one set of fields. Built with no arguments or with an interval, it is a
 * rate limiter: under a lock, isIntervalElapsed lets a run through only once interval milliseconds
 * of elapsedRealtime have passed since the last accepted run. Built from a FileChannel, lock holds
 * the channel, interval the base offset and lastRunTime the region size, and b feeds a mapped
 * slice of that file into each digest.
 */
package app.appcheck.internal;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.e3_2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class RateLimitedDigester implements e3_2 {
    public long interval;
    public long lastRunTime;
    // A lock object, or the channel to map when built from a FileChannel.
    public final Object lock;

    public RateLimitedDigester() {
        this.interval = 0L;
        // With interval 0 and lastRunTime -1, every call to isIntervalElapsed succeeds.
        this.lastRunTime = -1L;
        this.lock = new B5.f_2(7);
    }

    public RateLimitedDigester(long interval) {
        // Long.MIN_VALUE makes the first check pass for any non-negative interval without the sum
        // overflowing.
        this.lastRunTime = Long.MIN_VALUE;
        this.lock = new Object();
        this.interval = interval;
    }

    public void setInterval(long interval) {
        synchronized (this.lock) {
            this.interval = interval;
        }
    }

    @Override
    public final void b(MessageDigest[] digestArr, long fileSize, int digestCount) throws IOException {
        // Positions are relative to the base offset: base 4096 with fileSize 100 maps digestCount
        // bytes starting at position 4196.
        long startPos = fileSize + this.interval;
        // Only valid on the FileChannel-built instance; otherwise the cast throws
        // ClassCastException.
        MappedByteBuffer map = ((FileChannel) this.lock).map(FileChannel.MapMode.READ_ONLY, startPos, digestCount);
        map.load();
        for (int i = 0; i < digestArr.length; i++) {
            MessageDigest messageDigest = digestArr[i];
            // update consumes the buffer, so it is rewound for each digest to give all of them the
            // same bytes.
            map.position(0);
            messageDigest.update(map);
        }
    }

    public final boolean isIntervalElapsed() {
        synchronized (this.lock) {
            v2.h_2.A.j.getClass();
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            // Example: with interval 5000 and lastRunTime 10000, a call at 14000 is rejected and
            // one at 15000 is accepted and becomes the new lastRunTime.
            if (this.lastRunTime + this.interval > jElapsedRealtime) {
                return false;
            }
            this.lastRunTime = jElapsedRealtime;
            return true;
        }
    }

    @Override
    public final long zza() {
        // In the FileChannel form this is the region size.
        return this.lastRunTime;
    }

    public RateLimitedDigester(FileChannel channel, long offset, long size) {
        this.lock = channel;
        this.interval = offset;
        this.lastRunTime = size;
    }
}
