// Stand-in for a provider of the consent SDK's dependency injection (unserved UMP consent SDK), under the minified name the app's files use.
package l3;

/** Provides one object. */
public interface M_2 {
    Object zza_3();
}
