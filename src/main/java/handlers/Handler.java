package handlers;

import failure.Failure;

/**
 * Deals with a failure: returns what replaces the failed result, or throws.
 */
public interface Handler {
    Object handle(Failure failure);
}
