// Stand-in for the Realtime Database's query parameters (unserved Firebase Database).
package app.state;

/** The ordering and limits of a query an operation comes from. */
public final class QueryParams {
}
