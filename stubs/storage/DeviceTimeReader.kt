// Stand-in for the time library's device wall-clock reader (unserved tempo, SNTP time sync).
package storage

import device.DeviceInfo

/** Reads the device's own wall clock, the time that the synced time is compared with. */
class DeviceTimeReader(@JvmField val deviceInfo: DeviceInfo) {
    fun now(): Long = System.currentTimeMillis()
}
