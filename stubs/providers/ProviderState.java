// Stand-in for Firebase components' Provider (not served): yields the provided instance.
package providers;

public interface ProviderState {
    Object get();
}
