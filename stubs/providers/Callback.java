// Stand-in for Firebase components' Deferred.DeferredHandler (not served): receives the provider once it is available.
package providers;

public interface Callback {
    void forward(ProviderState state);
}
