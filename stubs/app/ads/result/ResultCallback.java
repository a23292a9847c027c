// Stand-in for an ads SDK internal (unserved ads SDK): the callback an ad result is reported to.
package app.ads.result;

/** Where a loader reports its result (ServiceFactory ids 2 and 13). */
public final class ResultCallback {
}
