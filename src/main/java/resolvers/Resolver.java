package resolvers;

/**
 * Supplies a value on request.
 */
public interface Resolver {
    Object get();
}
