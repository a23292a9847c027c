// Stand-in for Play Integrity's service-name provider (unserved play-integrity), under the minified name the app's files use.
package k4;

/** Names the service a binder connects to. */
public interface a_2 {
    Object zza_3();
}
