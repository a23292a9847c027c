package operations;

import androidx.fragment.app.Fragment;

/**
 * A pending change to a fragment's view: the fragment and the state its view ends in (1 visible,
 * 2 gone, 3 invisible, as app.time.SessionClock.getVisibility reads a view).
 */
public final class Operation {
    public final int finalState;
    public final Fragment fragment;

    public Operation(int finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }
}
