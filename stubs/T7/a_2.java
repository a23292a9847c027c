// Stand-in for kotlin.time.Duration as a boxed value (the boxed class cannot be made from Java) (kotlin stdlib value class), under the minified name the app's files use.
package T7;

/** A duration, in the raw form kotlin.time.DurationKt.toDuration returns. */
public final class a_2 {
    public final long value;

    public a_2(long value) {
        this.value = value;
    }
}
