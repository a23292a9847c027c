// Stand-in for the result object a ResultCallback receives (unserved SDK internal), under the minified name the app's files use.
package K1;

/** The result handed to ResultCallback.onSuccess. */
public final class a_2 {
}
