// Stand-in for the time library's SNTP error (unserved tempo, SNTP time sync).
package app.errors

/** An SNTP query gave no usable time. */
class NtpException(message: String, cause: Throwable? = null) : Exception(message, cause)
