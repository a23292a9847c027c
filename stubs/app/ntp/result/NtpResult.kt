// Stand-in for the time library's SNTP sample results (unserved tempo, SNTP time sync).
package app.ntp.result

/** The outcome of one SNTP request. */
sealed class NtpResult

/**
 * A good answer: the round trip in ms, and the true wall time of the device's boot by the server
 * (true time at the answer minus the time since boot at the answer), in ms.
 */
class NtpSuccess(val roundTrip: Long, val delay: Long) : NtpResult()

/** No usable answer, and why. */
class NtpFailure(val message: String, val cause: Throwable?) : NtpResult()
