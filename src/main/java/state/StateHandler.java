package state;

import callbacks.StateCallback;

/** Handles the timeouts and memory-trim levels a StateCallback forwards. */
public interface StateHandler extends StateCallback {
}
