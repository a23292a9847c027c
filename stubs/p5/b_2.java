// Stand-in for the Realtime Database's tree visitor (unserved Firebase Realtime Database), under the minified name the app's files use.
package p5;

/** Visits each value of a tree with its path, folding them into an accumulator. */
public interface b_2 {
    Object B(j5.f_2 path, Object value, Object accumulator);
}
