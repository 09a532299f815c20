/*
 * Draws a rounded corner as a quarter circle that starts at 180 degrees and sweeps 90 degrees,
 * inside a square whose side is twice the scaled size.
 */
package unnamed;

public final class RoundedCornerTreatment extends BillingRouter {
    @Override
    public final void getCornerPath(ShapePath shapePath, float scale, float size) {
        shapePath.addArc(0.0f, size * scale, 180.0f, 90.0f);
        float diameter = size * 2.0f * scale;
        ArcShape arcPath = new ArcShape(0.0f, 0.0f, diameter, diameter);
        arcPath.startAngle = 180.0f;
        arcPath.sweepAngle = 90.0f;
        shapePath.arcs.add(arcPath);
        ShapeEdge shapeEdge = new ShapeEdge(arcPath);
        shapePath.setAngle(180.0f);
        shapePath.edges.add(shapeEdge);
        shapePath.startAngle = 270.0f;
        // Center and radius are both half the diameter, so with size 4 and scale 1 the diameter is
        // 8 and the end point is (4, 0).
        float center = (0.0f + diameter) * 0.5f;
        float radius = (diameter - 0.0f) / 2.0f;
        shapePath.endX = (((float) Math.cos(Math.toRadians(270.0f))) * radius) + center;
        shapePath.endY = (radius * ((float) Math.sin(Math.toRadians(270.0f)))) + center;
    }
}
