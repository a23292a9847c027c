package app.files;

import bindings.DownloadHost;

import common.AppUtils;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import io.FileExtensions;

import functions.SuspendFunction2;

import intrinsics.Intrinsics;

import scopes.CoroutineDispatchers;
import scopes.CoroutineLauncher;
import scopes.CoroutineScope;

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

import core.ResultUtils;
import core.Unit;

import dispatch.IoDispatchers;

import scheduling.CoroutineDispatcher;

public final class PdfDownloader extends SuspendLambda implements SuspendFunction2 {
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
        ResultUtils.throwOnFailure(value);
        ArrayList queue;
        try {
            queue = (ArrayList) host.queue;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }

        Context context = (Activity) host.activity;

        int size;
        try {
            size = queue.size();
        } catch (Exception e) {
            return Unit.INSTANCE;
        }

        ArrayList pending = (ArrayList) host.queue;
        try {
            if (size >= 1) {
                pending.remove(0);
            }

            URL downloadUrl = new URL(FileNameUtils.encodeUrl(this.url));
            downloadUrl.toString();
            URLConnection connection = downloadUrl.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.connect();
            connection.getContentLength();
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
                host.startDownload(((DownloadRequest) pending.get(0)).fileName, ((DownloadRequest) pending.get(0)).url);
            }

            if (!FileExtensions.getExtension(new File(context.getCacheDir(), fileName)).equalsIgnoreCase("db") && !FileExtensions.getExtension(new File(context.getCacheDir(), fileName)).equalsIgnoreCase("lock")) {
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

            CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            CoroutineScope scope = CoroutineLauncher.scope(IoDispatchers.dispatcher);
            CoroutineLauncher.launch(scope, null, null, new CompletionLambda(2, null), 3);
        } catch (Exception e) {
            // a failed download is dropped without notice
        }

        return Unit.INSTANCE;
    }
}
