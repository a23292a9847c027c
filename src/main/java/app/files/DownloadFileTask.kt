/*
 * Downloads a URL into the cache directory while pushing a percentage to the UI, then starts the
 * next queued request and copies the finished file into internal storage. run removes the head of
 * the shared DownloadManager.downloadQueue before connecting, so that head is taken to be this
 * request, and after success it starts the new head through cache.startDownload.
 * DownloadManager.running is true while bytes arrive and false after finishing or failing. On any
 * exception the streams are closed, the request is put back at the head of the queue and a failure
 * notice is posted on the main thread.
 */
package app.files

import downloader.DownloadRequest
import util.AppUtils
import app.files.FileNameUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Downloads [url] into the cache directory as [fileName] while publishing progress,
 * starts the next queued download and copies the file to internal storage.
 */
class DownloadFileTask(private val url: String, private val cache: DownloadManager, private val fileName: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the task be passed wherever a suspend (CoroutineScope) -> Unit is expected; the scope
     * argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        var inputStream: java.io.InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // The size check keeps removeAt(0) from throwing when the queue is already empty.
            if ( DownloadManager.downloadQueue.size >= 1 ) {
                DownloadManager.downloadQueue.removeAt(0)
            }
            val encodedUrl = FileNameUtils.encodeUrl(url)
            var url = URL(encodedUrl)
            url.toString()
            val connection = url.openConnection()
            url.toString()
            // A connect or read that stalls for 30 seconds throws, and the catch block then puts
            // the request back in the queue.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.connect()

            val fileLength = connection.contentLength // might be -1: server did not report the length
            val input = BufferedInputStream(connection.getInputStream(), 8192).also { inputStream = it }
            // downloading file
            val outputFile = File(cache.context.cacheDir, fileName)
            val output = FileOutputStream(outputFile).also { outputStream = it }

            // Chunks of at most 1024 bytes are read from an 8192-byte buffered stream.
            val data = ByteArray(1024)
            var total: Long = 0
            var progress: Long=0
            var count = 0

            while (input.read(data).also { count = it } != -1) {
                total = total + count
                // publishing progress
                DownloadManager.running = true
                output.write(data, 0, count)
                // Integer division rounds down: 512 of 2048 bytes gives 25, and an unknown length
                // (-1) keeps progress at 0.
                progress = if (fileLength > 0) (total * 100) / fileLength else 0

                // update UI on the main thread
                withContext(Dispatchers.Main) {
                    // Switches to the main thread once per chunk read, so the loop suspends on
                    // every update.
                    ProgressDialogUpdater(kotlin.jvm.internal.Ref.LongRef().also { it.element = progress }, null).invokeSuspend(Unit)
                }

            }
            DownloadManager.running = false
            output.flush()
            output.close()
            input.close()
            // Read before the next download starts, because startDownload may change the queue;
            // true means this was the last queued file.
            val reloadAfterCopy = DownloadManager.downloadQueue.size == 0
            if (DownloadManager.downloadQueue.size > 0) {
                DownloadManager.downloadQueue.size
                val downloadRequest = DownloadManager.downloadQueue[0] as DownloadRequest
                // The next download starts before this file is copied, so the copy overlaps the
                // next transfer.
                cache.startDownload(
                    downloadRequest.fileName.toString(),  // fileName
                    FileNameUtils.toDownloadUrl(downloadRequest.url).toString()
                )
            }
            // copy the file to the internal storage
            AppUtils.copyFile(
                cache.context, File(cache.context.cacheDir, fileName),
                File(cache.context.filesDir, fileName)
            )
            // Only the last file in the queue reloads the fragment, and only after its copy
            // finishes.
            if (reloadAfterCopy) {
                CoroutineScope(Dispatchers.Main).launch { FragmentHolder.fragment?.deleteDownloadedImages() } // reloads the quiz once this last image is copied above
            }

            CoroutineScope(Dispatchers.Main).launch { notifyDownloadComplete() }
        } catch (e: Exception) {
            DownloadManager.running = false
            // runCatching keeps a failing close from skipping the requeue and the failure notice.
            runCatching { outputStream?.close() }
            runCatching { inputStream?.close() }
            // The failed file goes back to the head of the queue, which Retry starts.
            DownloadManager.downloadQueue.add(0, DownloadRequest(url, cache.context.filesDir.path, fileName))
            CoroutineScope(Dispatchers.Main).launch { notifyDownloadFailed() }
            e.printStackTrace()
        }
    }
}
