package shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * A corner treatment that cuts the corner with a straight diagonal line.
 */
public final class DiagonalEdgeTreatment extends CornerTreatment {

  @Override
  public final void getCornerPath(ShapePath path, float angle, float interpolation, float size) {
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (size * interpolation, 0). For example,
    // size 8 and interpolation 0.5 give (4, 0).
    path.reset(0, size * interpolation, 180f, 90f);
    path.lineTo(
        (float) (Math.sin(Math.toRadians(90)) * size * interpolation),
        (float) (Math.sin(Math.toRadians(0)) * size * interpolation));
  }
}
