// Stand-in for the time library's fallback time source (unserved tempo, SNTP time sync).
package fallback

/** Marks that no time source other than the SNTP one is configured: until a sync succeeds there is no synced time. */
object FallbackTimeSource
