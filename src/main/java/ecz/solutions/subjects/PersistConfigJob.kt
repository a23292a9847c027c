/*
 * Stores one SubjectItem and inserts it through the cache DAO when run is called; nothing happens
 * if AppDb.instance or cacheDao() is null.
 */
package ecz.solutions.subjects

import ecz.solutions.databases.room.AppDb

internal class PersistConfigJob(config: SubjectItem)
{
    private val _config:SubjectItem = config

    suspend fun run()
    {
        AppDb.instance?.cacheDao()?.insertAllCacheDatum(this._config)
    }
}
