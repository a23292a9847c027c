package app.ads.callbacks;

/**
 * What ProtoAnimatableValue.apply is applied to.
 */
public interface ProtoTarget {
}
