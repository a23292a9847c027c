package core

import android.app.Activity
import app.crypto.keyset.PageEntry
import ecz.solutions.databases.contentData.papers.PaperTableFireBase
import ecz.solutions.databases.room.AppDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.DbError
import remote.RemoteRef
import remote.Snapshot
import remote.ValueListener

/**
 * Reads a documents node once (papers, books, pamphlets, time tables, lesson preparation) and adds
 * its documents to the pT table; rows already there keep the user's flags. A child without a file
 * name (f_name) is a group, whose children are read the same way.
 */
class ContentListener(
    val query: RemoteRef,
    val lifecycle: Activity?,
    val flag: Boolean,
) : ValueListener {

    override fun onDataChange(snapshot: Snapshot) {
        val rows = ArrayList<PageEntry>()
        collect(snapshot, rows)
        if (rows.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            val db = AppDb.instance ?: return@launch
            db.runInTransaction { db.pageDao().second.insert(rows) }
        }
    }

    private fun collect(node: Snapshot, rows: MutableList<PageEntry>) {
        val children = node.children()
        while (children.iterator.hasNext()) {
            val entry = children.iterator.next()
            val child = node.child(entry.name.key)
            val paper = try {
                child.getValue(PaperTableFireBase::class.java)
            } catch (e: Exception) {
                null
            }
            val fileName = paper?.f_name
            if (paper != null && fileName != null) {
                rows.add(
                    PageEntry(
                        paper.table_name, paper.rvItemTitle, paper.p_title, fileName, paper.q_url,
                        paper.s_url, true, paper.s_size ?: 0, paper.solved ?: false, paper.imgUrl,
                    )
                )
            } else if (child.hasChildren()) {
                collect(child, rows)
            }
        }
    }

    override fun onCancelled(error: DbError) {
        error.toException().printStackTrace()
    }
}
