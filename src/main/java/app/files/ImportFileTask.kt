package app.files

import kotlinx.coroutines.MainScope
import android.app.Activity
import android.support.v4.media.session.b_2
import app.crashreport.AppUtils
import app.download.FileDownloadEntity
import downloader.DownloadRequest
import app.time.SessionClock
import app.ui.holders.ForegroundActivity
import ecz.solutions.activities.BaseActivity
import ecz.solutions.databases.room.AppDb
import java.io.File

/**
 * Records [file] in the downloads table, notifies the current activity, resets the
 * downloads counter and makes [file] the active file if none is set.
 */
class ImportFileTask(private val file: File, private val type: Int, private val url: String, private val activity: Activity)
{
    suspend fun run()
    {
        // When AppDb.instance is null, nothing is recorded, but the notification and active-file
        // steps below still run.
        AppDb.instance?.fdDao()?.let { dao -> dao.insert(FileDownloadEntity(-1, file.name, type, 0, SessionClock.now(), url)) }
        MainScope()
        // The foreground activity must be a BaseActivity, or this cast throws.
        ForegroundActivity.current?.let { (it as BaseActivity).notifyFileAddedToDownloads(file.name) }
        AppUtils.resetDownloadsCounter(activity)
        // If no file is active yet, treat this one as the active file.
        if (b_2.f == null) {
            // The DownloadRequest points at internal storage, where DownloadFileTask copies finished
            // downloads.
            val path = activity.filesDir.path
            val df = DownloadRequest(url, path, file.name)
            // This is assigned even when no database is available, so later calls skip this block.
            b_2.f = df
            AppDb.instance?.fdDao()?.let { dao ->
                dao.updateByUrl(b_2.C(activity, df), url)
            }
        }
    }
}
