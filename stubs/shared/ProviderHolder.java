// Stand-in for Firebase components' OptionalProvider (not served): a provider that is resolved once, with the callback waiting for it.
package shared;

import providers.Callback;

public final class ProviderHolder {
    /** The state before the provider is resolved. */
    public static final Object EMPTY = new Object();

    public volatile Object resolutionState = EMPTY;
    public Callback requestCallback;
}
