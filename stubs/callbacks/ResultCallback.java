// Stand-in for an ads/measurement SDK internal callback type (unserved SDKs): a marker its callers pass around.
package callbacks;

public interface ResultCallback {
}
