// Stand-in for the time library's event log (unserved tempo, SNTP time sync): the sink that sync events go to.
package logging

/** Where the time sync reports its events; the events themselves are written by DownloadManager.log. */
class EventLogger
