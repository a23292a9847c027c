/*
 * Handles clicks in the quiz download dialog, and the kind given at construction selects what a
 * click does. Kind 0 closes the activity and, on a cancel button, empties the shared download
 * queue. Kinds 1 and 3 or more start the download at the head of that queue, and kind 2 only shows
 * the connecting text. Every branch reads the owner's binding or activity, so clicks are only
 * valid while the dialog is attached and its view exists.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.common.FileNameUtils
import app.files.DownloadManager
import com.airbnb.lottie.LottieAnimationView
import ecz.solutions.R

class ActionClickListener(
    val owner: QuizDownloadDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Cancel or close: a cancel drops every queued download
            0 -> {
                val btn = view as Button
                // The button's label decides the case, so a close button whose text differs from
                // the cancel string finishes the activity and leaves queued downloads in place.
                if (btn.text.equals(owner.getString(R.string.btn_cancel))) {
                    DownloadManager.downloadQueue.clear()
                }
                owner.requireActivity().finish()
            }
            1 -> {
                (owner.binding!!.progressText as TextView).setText(owner.getString(R.string.connecting_to_server))

                // Only the first queued entry is started, and this listener does not remove it
                // from the queue; an empty queue just shows the text and hides the button.
                if (DownloadManager.downloadQueue.size >= 1) {
                    DownloadManager(owner.requireContext()).startDownload(
                       FileNameUtils.format(DownloadManager.downloadQueue[0].fileName).toString(), DownloadManager.downloadQueue[0].url.toString()
                    )
                }
                // The clicked view is hidden even when nothing was started.
                view.visibility = View.GONE
            }
            2 -> {
                (owner.binding!!.progressText as TextView).setText(owner.getString(R.string.connecting_to_server))
                view.visibility = View.GONE
            }
            else -> {
                // This default branch also covers any kind above 2, and it swaps the start button
                // for the loading animation before starting the download.
                val b = owner.binding!!
                (b.startButton as Button).visibility = View.GONE
                (b.lottieView as LottieAnimationView).visibility = View.VISIBLE
                (b.progressText as TextView).text = owner.getString(R.string.connecting_to_server)
                if (DownloadManager.downloadQueue.size >= 1) {
                    DownloadManager(owner.requireContext()).startDownload(
                        FileNameUtils.format(DownloadManager.downloadQueue[0].fileName).toString(), DownloadManager.downloadQueue[0].url.toString(),
                    )
                }
            }
        }
    }
}
