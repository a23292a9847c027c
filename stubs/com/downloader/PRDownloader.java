// Stand-in for PRDownloader (not served): downloads a URL into a folder over HTTP with OkHttp on a background thread, writing "<name>.temp" and renaming it when complete; running downloads are listed in downloadqueue.DownloadQueue.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import downloadqueue.DownloadQueue;
import downloadtask.DownloadTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PRDownloader {
    private static Context appContext;
    /**
     * Nothing in this stub reads config, so databaseEnabled has no effect; the library uses it to
     * keep download progress in a database so downloads can resume.
     */
    private static PRDownloaderConfig config;
    private static OkHttpClient client;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Future<?>> RUNNING = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        appContext = context.getApplicationContext();
        config = downloaderConfig;
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static Request download(String url, String dirPath, String fileName) {
        return new Request(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        Future<?> future = RUNNING.remove(downloadId);
        DownloadTask task = DownloadQueue.getInstance().requestMap.remove(downloadId);
        if (task != null) {
            task.status = DownloadTask.CANCELLED;
        }
        if (future != null) {
            future.cancel(true);
        }
        if (task != null && task.onCancel != null) {
            new Handler(Looper.getMainLooper()).post(task.onCancel);
        }
    }

    /** One download: start() runs it and returns its id. */
    public static final class Request {
        public final String url;
        public final String dirPath;
        public final String fileName;

        Request(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request build() {
            return this;
        }

        public int start(OnDownloadListener listener) {
            if (client == null) {
                throw new IllegalStateException("PRDownloader.initialize was not called");
            }
            // Ids here count up from 1 in each process; the library derives a download's id from
            // its url, folder and file name, so the same request gets the same id.
            int id = NEXT_ID.getAndIncrement();
            Handler main = new Handler(Looper.getMainLooper());
            // The running download is listed in the queue (the downloads drawer's Clear cancels what
            // it lists); a cancelled one tells its listener once, through onCancel.
            DownloadTask task = new DownloadTask(id, url, dirPath, fileName);
            // A cancelled download reaches the listener as onError with an IOException; the
            // library instead calls the request's OnCancelListener and reports no error.
            task.onCancel = () -> listener.onError(new IOException("Cancelled"));
            DownloadQueue.getInstance().requestMap.put(id, task);
            Future<?> future = EXECUTOR.submit(() -> {
                try {
                    fetch();
                    if (task.status != DownloadTask.CANCELLED) {
                        main.post(listener::onDownloadComplete);
                    }
                } catch (Exception e) {
                    if (task.status != DownloadTask.CANCELLED) {
                        main.post(() -> listener.onError(e));
                    }
                } finally {
                    RUNNING.remove(id);
                    DownloadQueue.getInstance().requestMap.remove(id);
                }
            });
            task.future = future;
            RUNNING.put(id, future);
            return id;
        }

        private void fetch() throws IOException {
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dirPath);
            }
            File temp = new File(dir, fileName + ".temp");
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new IOException("Cancelled");
                        }
                        out.write(buffer, 0, read);
                    }
                }
            } catch (IOException e) {
                temp.delete();
                throw e;
            }
            File target = new File(dir, fileName);
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
        }
    }
}
