/*
 * Mutable pair of horizontal and vertical scale factors; the no-argument form is 1 by 1, and
 * toString prints it as "1.0x1.0".
 */
package app.animation;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}
