/*
 * Downloads one file from a URL into the cache directory on a coroutine, then moves it to its
 * final place. It takes the queue, the activity and the next-download hook from a DownloadHost. It
 * removes the head of the queue, streams the URL to a cache file, and starts the next queued
 * request, if any, through host.startDownload. Files with a "db" or "lock" extension are copied to
 * the database path, and all others to the files directory. After that it launches a
 * CompletionLambda on the IO dispatcher.
 */
package app.files;

import bindings.DownloadHost;

import util.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import naming.FileNameUtils;

import requests.DownloadRequest;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PdfDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadHost host;
    public final String url;
    public final String fileName;

    public PdfDownloader(DownloadHost host, String url, String fileName, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PdfDownloader(this.host, this.url, this.fileName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PdfDownloader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String fileName = this.fileName;
        DownloadHost host = this.host;
        ResultKt.throwOnFailure(value);
        ArrayList queue;
        try {
            // If reading the queue throws, the task ends without downloading anything or starting
            // a follow-up.
            queue = (ArrayList) host.queue;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }

        Context context = host.activity;

        int size;
        try {
            size = queue.size();
        } catch (Exception e) {
            return Unit.INSTANCE;
        }

        ArrayList pending = (ArrayList) host.queue;
        try {
            // Removing the head assumes it is the request this task was started for, so the next
            // call sees the following item at index 0.
            if (size >= 1) {
                pending.remove(0);
            }

            URL downloadUrl = new URL(FileNameUtils.encodeUrl(this.url));
            downloadUrl.toString();
            URLConnection connection = downloadUrl.openConnection();
            // Connect and read each time out after 30 seconds, and a timeout throws into the catch
            // below.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.connect();
            connection.getContentLength();
            // The data is read through openStream with an 8 KB buffered stream, copied in 1 KB
            // chunks.
            InputStream input = new BufferedInputStream(downloadUrl.openStream(), 8192);
            OutputStream output = new FileOutputStream(new File(context.getCacheDir(), fileName));
            byte[] buffer = new byte[1024];

            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            output.flush();
            output.close();
            input.close();
            if (pending.size() > 0) {
                pending.size();
                // The next download is started before this file is copied out of the cache, so the
                // two can overlap.
                host.startDownload(((DownloadRequest) pending.get(0)).fileName, ((DownloadRequest) pending.get(0)).url);
            }

            // The match ignores case, so "quiz.DB" and "app.lock" go to the database path and
            // "notes.pdf" goes to the files directory.
            if (!FilesKt.getExtension(new File(context.getCacheDir(), fileName)).equalsIgnoreCase("db") && !FilesKt.getExtension(new File(context.getCacheDir(), fileName)).equalsIgnoreCase("lock")) {
                AppUtils.copyFile(context, new File(context.getCacheDir(), fileName), new File(context.getFilesDir(), fileName));
            } else {
                File cached = new File(context.getCacheDir(), fileName);
                File databasePath = context.getDatabasePath(fileName);
                Intrinsics.checkNotNullExpressionValue(
                        databasePath,
                        "getDatabasePath(...)"
                );
                AppUtils.copyFile(context, cached, databasePath);
            }

            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            // Launched only after a successful copy; any exception above skips it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompletionLambda(2, null));
        } catch (Exception e) {
            // a failed download is dropped, and the next one in the queue still starts
            if (pending.size() > 0) {
                host.startDownload(((DownloadRequest) pending.get(0)).fileName, ((DownloadRequest) pending.get(0)).url);
            }
        }

        return Unit.INSTANCE;
    }
}
