// Stand-in for the consent SDK's display cutout rectangle message (unserved UMP consent SDK).
package gms;

public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
