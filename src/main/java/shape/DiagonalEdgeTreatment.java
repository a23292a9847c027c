package shape;

import edge.EdgeBase;

/**
 * A corner treatment that cuts the corner with a straight diagonal line.
 */
public final class DiagonalEdgeTreatment extends EdgeBase {

  @Override
  public final void getEdgePath(PathBuilder path, float interpolation, float size) {
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (size * interpolation, 0). For example,
    // size 8 and interpolation 0.5 give (4, 0).
    path.arcTo(size * interpolation, 180f, 90f);
    path.lineTo(
        (float) (Math.sin(Math.toRadians(90)) * size * interpolation),
        (float) (Math.sin(Math.toRadians(0)) * size * interpolation));
  }
}
