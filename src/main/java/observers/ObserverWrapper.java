package observers;

import kotlin.jvm.functions.Function1;

/** ObserverAdapter under the name the selection screens use. */
public final class ObserverWrapper extends ObserverAdapter {
    public ObserverWrapper(int kind, Function1 function) {
        super(kind, function);
    }
}
