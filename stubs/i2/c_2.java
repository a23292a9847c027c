// Stand-in for a transport-runtime internal (unserved Firebase datatransport): why a log event was dropped.
package i2;

public enum c_2 {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
