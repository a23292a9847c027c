// Stand-in for the preferences store's data migration step (unserved DataStore internals).
package storage

interface StorageUpdater {
    suspend fun update(step: UpdateStep)
}
