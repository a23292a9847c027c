// Stand-in for the time library's SNTP request (unserved tempo, SNTP time sync): one SNTP (RFC 4330)
// query over UDP.
package app.ntp

import android.os.SystemClock
import app.ntp.result.NtpFailure
import app.ntp.result.NtpResult
import app.ntp.result.NtpSuccess
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import sntp.SntpConfig

/**
 * Runs one SNTP exchange over UDP, sending a client packet stamped with the device's wall time. It
 * checks the reply's mode, stratum, leap flag and echoed originate stamp, then derives the round
 * trip and clock offset from the four timestamps. Subtracting the elapsed time since boot gives
 * the server-corrected wall time at boot, and every error becomes an NtpFailure.
 */
private const val NTP_PACKET_SIZE = 48
private const val NTP_PORT_VERSION_MODE = 0x23 // version 4, mode 3 (client)
private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L

private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
    fun u32(at: Int): Long =
        ((buffer[at].toLong() and 0xff) shl 24) or ((buffer[at + 1].toLong() and 0xff) shl 16) or
            ((buffer[at + 2].toLong() and 0xff) shl 8) or (buffer[at + 3].toLong() and 0xff)
    val seconds = u32(offset)
    val fraction = u32(offset + 4)
    return (seconds - OFFSET_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L
}

private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
    val seconds = millis / 1000L + OFFSET_1900_TO_1970
    val fraction = (millis % 1000L) * 0x100000000L / 1000L
    for (i in 0..3) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
    for (i in 0..3) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
}

/**
 * Asks the server at address once (port and timeout from config). A good answer gives the round
 * trip and the server's true wall time of the device's boot; anything else a failure, never an
 * exception.
 */
fun sendNtpRequest(address: InetAddress, config: SntpConfig): NtpResult {
    try {
        DatagramSocket().use { socket ->
            socket.soTimeout = config.timeoutMillis
            val buffer = ByteArray(NTP_PACKET_SIZE)
            buffer[0] = NTP_PORT_VERSION_MODE.toByte()
            val sentWall = System.currentTimeMillis()
            val sentElapsed = SystemClock.elapsedRealtime()
            writeTimestamp(buffer, 40, sentWall)
            socket.send(DatagramPacket(buffer, buffer.size, address, config.port))

            val reply = ByteArray(NTP_PACKET_SIZE)
            val packet = DatagramPacket(reply, reply.size)
            socket.receive(packet)
            val receivedElapsed = SystemClock.elapsedRealtime()
            if (packet.length < NTP_PACKET_SIZE) {
                return NtpFailure("Short SNTP reply: ${packet.length} bytes", null)
            }
            val leap = (reply[0].toInt() shr 6) and 0x3
            val mode = reply[0].toInt() and 0x7
            val stratum = reply[1].toInt() and 0xff
            if (mode != 4 && mode != 5) return NtpFailure("Untrusted mode: $mode", null)
            if (stratum == 0 || stratum > 15) return NtpFailure("Untrusted stratum: $stratum", null)
            if (leap == 3) return NtpFailure("Unsynchronized server", null)
            val originate = readTimestamp(reply, 24)
            if (originate != readTimestamp(buffer, 40)) {
                return NtpFailure("Reply does not answer this request", null)
            }
            val serverReceived = readTimestamp(reply, 32)
            val serverSent = readTimestamp(reply, 40)
            if (serverSent == -OFFSET_1900_TO_1970 * 1000L) return NtpFailure("Zero transmit time", null)

            // The device's send and receive instants, both on the clock since boot.
            val t0 = sentWall
            val t3 = sentWall + (receivedElapsed - sentElapsed)
            val roundTrip = (t3 - t0) - (serverSent - serverReceived)
            val offset = ((serverReceived - t0) + (serverSent - t3)) / 2
            return NtpSuccess(roundTrip, t3 + offset - receivedElapsed)
        }
    } catch (e: Exception) {
        return NtpFailure("SNTP request to $address:${config.port} failed", e)
    }
}
