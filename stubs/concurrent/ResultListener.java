// Stand-in for a background call's result listener (not served library): hears the call's result or its failure.
package concurrent;

public interface ResultListener<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
