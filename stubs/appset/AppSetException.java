// Stand-in for the app set ID service's failure (unserved part of play-services-appset).
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
