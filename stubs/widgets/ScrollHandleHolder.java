// Stand-in for the PDF view library's scroll handle (not served): keeps the gravity the code gives it.
package widgets;

public final class ScrollHandleHolder {
    public final int gravity;

    public ScrollHandleHolder(int gravity) {
        this.gravity = gravity;
    }
}
