package library

import android.content.Context
import android.database.Cursor
import app.files.FileNameUtils
import ecz.solutions.databases.room.AppDb
import java.io.File

/**
 * Brings the recent and favourite file records (table FDT) in line with the files in filesDir:
 * records whose file is gone are removed. Done once per process; [isSynced] tells it was.
 */
object FileSync {
    @JvmField
    var isSynced = false

    @JvmStatic
    fun syncFiles(db: AppDb, context: Context) {
        val names = ArrayList<String>()
        val cursor: Cursor = db.query("SELECT fN FROM FDT", null)
        cursor.use {
            while (it.moveToNext()) {
                if (!it.isNull(0)) names.add(it.getString(0))
            }
        }
        val dao = db.responseDao()
        for (name in names) {
            val stored = File(context.filesDir, name).exists() ||
                File(context.filesDir, FileNameUtils.downloadFileName(name)).exists()
            if (!stored) {
                dao?.deleteByFileName(name)
            }
        }
        isSynced = true
    }
}
