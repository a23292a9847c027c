// Stand-in for the time library's entry of a time source in a flow (unserved tempo, SNTP time sync).
package sntp

class TimeSourceEntry(@JvmField val sourceId: String, @JvmField val timeMillis: Long)
