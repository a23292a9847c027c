// Stand-in for the data-transport runtime's creation-context factory (unserved): the context and the two clocks.
package backends;

import android.content.Context;

import clock.Clock;

public final class CreationContextFactory {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContextFactory(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
