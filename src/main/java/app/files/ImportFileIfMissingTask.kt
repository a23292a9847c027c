/*
 * Records a downloaded file in the database and tells the foreground activity about it. When no
 * active file is set, it is made active, but only if the target file exists on disk.
 */
package app.files

import kotlinx.coroutines.MainScope
import android.app.Activity
import android.support.v4.media.session.b_2
import app.download.FileDownloadEntity
import downloader.DownloadRequest
import app.time.SessionClock
import app.ui.holders.ForegroundActivity
import ecz.solutions.activities.BaseActivity
import ecz.solutions.databases.room.AppDb
import java.io.File
import java.util.Objects

/**
 * Records [file] in the downloads table, notifies the current activity and makes [file]
 * the active file if none is set and [targetFile] exists.
 */
class ImportFileIfMissingTask(private val file: File, private val type: Int, private val url: String, private val targetFile: File, private val activity: Activity)
{
    suspend fun run()
    {
        // Inserts a row with id -1, the file name, type, 0, the current session time and the URL;
        // nothing is stored when AppDb.instance is null.
        AppDb.instance?.fdDao()?.let { dao -> dao.insert(FileDownloadEntity(-1, file.name, type, 0, SessionClock.now(), url)) }
        MainScope()
        Objects.toString(file)
        // Casts the foreground activity to BaseActivity, so any other activity type throws here.
        ForegroundActivity.current?.let { (it as BaseActivity).notifyFileAddedToDownloads(file.name) }
        if (b_2.f == null && targetFile.exists()) {
            val path = activity.filesDir.path
            val df = DownloadRequest(url, path, file.name)
            AppDb.instance?.fdDao()?.let { dao ->
                dao.updateByUrl(b_2.C(activity, df), url)
            }
            // Assigned after the database update, so the check above still sees null while that
            // update runs.
            b_2.f = df
        }
    }
}
