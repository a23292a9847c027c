// Stand-in for the ads SDK's ad format type (unserved ads SDK), the type SessionInfo stores.
package formats;

/** The format of an ad request. */
public interface Format {
}
