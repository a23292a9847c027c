// Stand-in for the DataStore library's Final state (not served): the store was closed, with the error that closed it.
package datastore;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
