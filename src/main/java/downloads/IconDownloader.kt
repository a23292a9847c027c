package downloads

import android.app.Activity
import app.files.FileNameUtils
import icons.IconFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Fetches the list icons into the activity's filesDir, one after another: [download] fetches one
 * icon, drops it from [pendingIcons] and goes on with the next pending one. The system property
 * `ecz.icons.host` (scheme://host[:port]) replaces the host of the icon URLs; unset, the URLs are
 * used as given.
 */
class IconDownloader(val activity: Activity) {
    val pendingIcons = ArrayList<IconFile>()

    fun download(fileName: String, url: String) {
        val target = File(activity.filesDir, fileName)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                fetch(FileNameUtils.toDownloadUrl(url), target)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val next = synchronized(pendingIcons) {
                pendingIcons.removeAll { it.fileName == fileName }
                pendingIcons.firstOrNull()
            }
            if (next != null) {
                download(next.fileName, next.url)
            }
        }
    }

    private fun fetch(url: String, target: File) {
        val request = Request.Builder().url(hostFor(url)).build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IOException("HTTP " + response.code + " for " + url)
            }
            val temp = File(target.parentFile, target.name + ".part")
            temp.outputStream().use { out -> body.byteStream().copyTo(out) }
            if (!temp.renameTo(target)) {
                temp.delete()
                throw IOException("Cannot store " + target)
            }
        }
    }

    private fun hostFor(url: String): String {
        val host = System.getProperty("ecz.icons.host") ?: return url
        val given = url.toHttpUrl()
        val base = host.toHttpUrl()
        return given.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build().toString()
    }

    private companion object {
        val client = OkHttpClient()
    }
}
