package app.util

import android.app.Activity
import android.view.View
import app.crashreport.AppUtils
import app.files.FileNameUtils
import app.files.ImportFileTask
import com.google.android.material.snackbar.Snackbar
import ecz.solutions.activities.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** The download prompt of a paper that is not stored yet. */
object ViewFinder {
    /**
     * Offers to download the paper [fileName] from [questionUrl] ([questionSize] bytes) and, when
     * [solutionUrl] is set, its solutions ([solutionSize] bytes) under the companion name. Accepted
     * while the download limit allows it, both go to the download list; otherwise the time until
     * the next download is shown.
     */
    @JvmStatic
    fun promptDownload(anchor: View, activity: Activity, fileName: String, questionUrl: String?, solutionUrl: String?, questionSize: Int, solutionSize: Int) {
        val hasSolutions = !solutionUrl.isNullOrBlank()
        val size = FileNameUtils.formatSize((questionSize + if (hasSolutions) solutionSize else 0).toLong(), true)
        val message = "Download " + FileNameUtils.toDisplayName(fileName) + " (" + size + ")?"
        val prompt = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG)
        prompt.setAction("Download") {
            if (!AppUtils.shouldShowDownloadAd()) {
                (activity as? BaseActivity)?.showDownloadAdMessage()
                return@setAction
            }
            val name = FileNameUtils.localFileName(fileName)
            CoroutineScope(Dispatchers.IO).launch {
                if (!questionUrl.isNullOrBlank()) {
                    ImportFileTask(File(activity.filesDir, name), questionSize, questionUrl, activity).run()
                }
                if (hasSolutions) {
                    ImportFileTask(File(activity.filesDir, FileNameUtils.companionFileName(name)), solutionSize, solutionUrl!!, activity).run()
                }
            }
        }
        prompt.show()
    }
}
