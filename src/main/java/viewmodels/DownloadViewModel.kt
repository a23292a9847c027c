package viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.FileDownloadEntity
import ecz.solutions.databases.room.AppDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The downloads drawer's list: [state] holds the rows of the downloads table (fd), reloaded when
 * the table changes, by [refresh] and whenever the observed screen resumes. [fileAdded] carries
 * the name of a file that joined the list.
 */
class DownloadViewModel : ViewModel(), DefaultLifecycleObserver {
    /** Also follows the table while observed: a file that joins or leaves the list shows at once. */
    val state = MediatorLiveData<List<FileDownloadEntity>>().apply {
        AppDb.instance?.let { db ->
            addSource(db.invalidationTracker.createLiveData(arrayOf("fd"), false) { db.fdDao().all }) { value = it }
        }
    }
    val fileAdded = MutableLiveData<String>()
    private var job: Job? = null

    fun refresh() {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            state.postValue(AppDb.instance?.fdDao()?.all.orEmpty())
        }
    }

    /** Stops a reload that is still running. */
    fun cancel() {
        job?.cancel()
        job = null
    }

    override fun onResume(owner: LifecycleOwner) {
        refresh()
    }
}
