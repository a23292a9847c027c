// Stand-in for the ads SDK's built-in ad format (unserved ads SDK), the value SessionInfo is built with.
package formats;

/** One of the SDK's own formats. */
public final class DefaultFormat implements Format {
}
