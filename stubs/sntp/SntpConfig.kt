// Stand-in for the time library's SNTP server settings (unserved tempo, SNTP time sync).
package sntp

/**
 * The SNTP server to ask: host from the setting ecz.sntp.host (default time.google.com), port from
 * ecz.sntp.port (default 123); answers with a longer round trip than threshold ms are not used.
 */
class SntpConfig(
    @JvmField val host: String = System.getProperty("ecz.sntp.host", "time.google.com"),
    @JvmField val port: Int = Integer.getInteger("ecz.sntp.port", 123),
    @JvmField val threshold: Long = 1000L,
    @JvmField val timeoutMillis: Int = 5000,
)
