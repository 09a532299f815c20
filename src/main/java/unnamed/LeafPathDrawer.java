/*
 * Draws a corner by adding an arc through arcTo with angles 180 and 90, then a straight line.
 */
package unnamed;

public final class LeafPathDrawer extends CornerDrawer {
  @Override
  public final void drawLeaf(CornerPath path, float interpolation, float size) {
    path.arcTo(0.0F, size * interpolation, 180.0F, 90.0F);
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (size*interpolation, 0); for example,
    // size 10 and interpolation 0.5 give (5, 0).
    double sin = Math.sin(Math.toRadians(90.0F));
    double sizeValue = size;
    double interpolationValue = interpolation;
    path.lineTo((float) (sin * sizeValue * interpolationValue), (float) (Math.sin(Math.toRadians(0.0F)) * sizeValue * interpolationValue));
  }
}
