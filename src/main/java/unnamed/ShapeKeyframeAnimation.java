/*
 * Produces the shape for a point between two shape keyframes. It interpolates every control point
 * and vertex into a ShapeData that is reused across calls, resizing that object's curve list to
 * match. Each round-corners modifier, taken from the end of its list, may then replace sharp
 * corners with curved arcs held in the modifier's cached shape. The result is written into a
 * reused Path. When a value callback is set, the callback gets Paths of the unrounded start and
 * end shapes and its result is returned instead.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Overwritten on every getValue call, so a caller must not keep the shape or the returned path
     * across frames.
     */
    public final ShapeData shapeData = new ShapeData();
    public final Path path = new Path();
    /**
     * endPath and startPath are created lazily, on the first call that has a value callback.
     */
    public Path endPath;
    public Path startPath;
    /**
     * Null means no corner rounding is applied.
     */
    public ArrayList roundCornersModifiers;

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * f is the fraction passed to lerp for every coordinate; at f 0 the output matches the start
     * shape, and at f 1 it matches the end shape.
     */
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        ShapeData shapeData = (ShapeData) keyframe.startValue;
        ShapeData endShapeData = (ShapeData) keyframe.endValue;
        ShapeData shapeData2 = endShapeData;
        // A keyframe without an end value interpolates the start shape against itself, so the
        // shape stays the same for any f.
        if (shapeData2 == null) {
            shapeData2 = shapeData;
        }
        ShapeData shapeData3 = this.shapeData;
        ArrayList arrayList = shapeData3.curves;
        if (shapeData3.initialPoint == null) {
            shapeData3.initialPoint = new PointF();
        }
        boolean z = shapeData.closed;
        ArrayList arrayList2 = shapeData.curves;
        // The output is closed if either shape is closed.
        shapeData3.closed = z || shapeData2.closed;
        // A count mismatch is only a warning. Only the shorter count is interpolated: with 5 and 4
        // curves, 4 are produced and the fifth curve of the longer shape is dropped.
        if (arrayList2.size() != shapeData2.curves.size()) {
            Log2.warn("Curves must have the same number of control points. Shape 1: " + arrayList2.size() + "\tShape 2: " + shapeData2.curves.size());
        }
        int min = Math.min(arrayList2.size(), shapeData2.curves.size());
        // Grows or trims the reused list to exactly min entries, so existing CubicCurveData
        // objects are reused instead of being allocated every frame; trimming removes from the
        // end.
        if (arrayList.size() < min) {
            for (int size = arrayList.size(); size < min; size++) {
                arrayList.add(new CubicCurveData());
            }
        } else if (arrayList.size() > min) {
            for (int size2 = arrayList.size() - 1; size2 >= min; size2--) {
                arrayList.remove(arrayList.size() - 1);
            }
        }
        PointF pointF = shapeData.initialPoint;
        PointF pointF2 = shapeData2.initialPoint;
        shapeData3.setInitialPoint(MiscUtils.lerp(pointF.x, pointF2.x, f), MiscUtils.lerp(pointF.y, pointF2.y, f));
        // Each index is independent of the others, so walking backward gives the same result as
        // walking forward.
        for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
            CubicCurveData cubicCurveData = (CubicCurveData) arrayList2.get(size3);
            CubicCurveData cubicCurveData2 = (CubicCurveData) shapeData2.curves.get(size3);
            PointF pointF3 = cubicCurveData.controlPoint1;
            PointF pointF4 = cubicCurveData.controlPoint2;
            PointF pointF5 = cubicCurveData.vertex;
            PointF pointF6 = cubicCurveData2.controlPoint1;
            PointF pointF7 = cubicCurveData2.controlPoint2;
            PointF pointF8 = cubicCurveData2.vertex;
            ((CubicCurveData) arrayList.get(size3)).controlPoint1.set(MiscUtils.lerp(pointF3.x, pointF6.x, f), MiscUtils.lerp(pointF3.y, pointF6.y, f));
            ((CubicCurveData) arrayList.get(size3)).controlPoint2.set(MiscUtils.lerp(pointF4.x, pointF7.x, f), MiscUtils.lerp(pointF4.y, pointF7.y, f));
            ((CubicCurveData) arrayList.get(size3)).vertex.set(MiscUtils.lerp(pointF5.x, pointF8.x, f), MiscUtils.lerp(pointF5.y, pointF8.y, f));
        }
        List list = this.roundCornersModifiers;
        if (list != null) {
            for (int size4 = list.size() - 1; size4 >= 0; size4--) {
                RoundCornersModifier roundCornersModifier = (RoundCornersModifier) this.roundCornersModifiers.get(size4);
                // Rounding needs more than two curves and a nonzero radius; in any other case this
                // modifier leaves the shape unchanged.
                if (arrayList.size() > 2) {
                    float floatValue = ((Float) roundCornersModifier.animation.getValue()).floatValue();
                    if (floatValue != 0.0f) {
                        // Counts the curves needed once every sharp corner is split in two
                        boolean z2 = shapeData3.closed;
                        int size5 = arrayList.size() - 1;
                        int i = 0;
                        while (size5 >= 0) {
                            CubicCurveData cubicCurveData3 = (CubicCurveData) arrayList.get(size5);
                            CubicCurveData cubicCurveData4 = (CubicCurveData) arrayList.get(RoundCornersModifier.wrapIndex(size5 - 1, arrayList.size()));
                            // On an open shape, the first curve's incoming point is the initial
                            // point rather than the wrapped last vertex.
                            PointF pointF9 = (size5 == 0 && !z2) ? shapeData3.initialPoint : cubicCurveData4.vertex;
                            PointF pointF10 = ((size5 == 0 && !z2) ? pointF9 : cubicCurveData4.controlPoint2);
                            PointF pointF11 = cubicCurveData3.controlPoint1;
                            // The two endpoints of an open shape are never rounded.
                            boolean z3 = !shapeData3.closed && (size5 == 0 || size5 == arrayList.size() - 1);
                            // A corner is sharp when both neighbouring control points sit exactly
                            // on the vertex; it then needs two curves. A closed square with four
                            // sharp corners therefore needs 8 curves.
                            if (pointF10.equals(pointF9) && pointF11.equals(pointF9) && !z3) {
                                i += 2;
                            } else {
                                i++;
                            }
                            size5--;
                        }
                        ShapeData shapeData4 = roundCornersModifier.cachedShape;
                        // The cached shape is reused while the curve count stays the same and is
                        // rebuilt only when the count changes; its closed flag and initial point
                        // are set just after.
                        if (shapeData4 == null || shapeData4.curves.size() != i) {
                            ArrayList arrayList3 = new ArrayList(i);
                            for (int i2 = 0; i2 < i; i2++) {
                                arrayList3.add(new CubicCurveData());
                            }
                            roundCornersModifier.cachedShape = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList3);
                        }
                        ShapeData shapeData5 = roundCornersModifier.cachedShape;
                        shapeData5.closed = z2;
                        PointF pointF12 = shapeData3.initialPoint;
                        shapeData5.setInitialPoint(pointF12.x, pointF12.y);
                        ArrayList arrayList4 = shapeData5.curves;
                        boolean z4 = shapeData3.closed;
                        int size6 = 0;
                        int i3 = 0;
                        while (size6 < arrayList.size()) {
                            CubicCurveData cubicCurveData5 = (CubicCurveData) arrayList.get(size6);
                            CubicCurveData cubicCurveData6 = (CubicCurveData) arrayList.get(RoundCornersModifier.wrapIndex(size6 - 1, arrayList.size()));
                            CubicCurveData cubicCurveData7 = (CubicCurveData) arrayList.get(RoundCornersModifier.wrapIndex(size6 - 2, arrayList.size()));
                            PointF pointF13 = (size6 == 0 && !z4) ? shapeData3.initialPoint : cubicCurveData6.vertex;
                            PointF pointF14 = ((size6 == 0 && !z4) ? pointF13 : cubicCurveData6.controlPoint2);
                            PointF pointF15 = cubicCurveData7.vertex;
                            CubicCurveData cubicCurveData8 = cubicCurveData5;
                            PointF pointF16 = cubicCurveData8.controlPoint1;
                            PointF pointF17 = cubicCurveData8.vertex;
                            boolean z5 = !shapeData3.closed && (size6 == 0 || size6 == arrayList.size() - 1);
                            // Rounds this sharp corner into one arc, using two output slots.
                            if (pointF14.equals(pointF13) && pointF16.equals(pointF13) && !z5) {
                                float f2 = pointF13.x;
                                float f3 = f2 - pointF15.x;
                                float f4 = pointF13.y;
                                float f5 = f4 - pointF15.y;
                                float f6 = pointF17.x - f2;
                                float f7 = pointF17.y - f4;
                                float hypot = (float) Math.hypot(f3, f5);
                                float hypot2 = (float) Math.hypot(f6, f7);
                                // Each side's fraction is the radius divided by that edge's
                                // length, capped at half so that two corners on one edge cannot
                                // overlap. A radius of 10 on a 40-long edge gives 0.25, and on a
                                // 10-long edge it gives 0.5.
                                float min2 = Math.min(floatValue / hypot, 0.5f);
                                float min3 = Math.min(floatValue / hypot2, 0.5f);
                                float f8 = pointF13.x;
                                float interpolateAround = ExceptionFactory.interpolateAround(pointF15.x, f8, min2, f8);
                                float f9 = pointF13.y;
                                float interpolateAround2 = ExceptionFactory.interpolateAround(pointF15.y, f9, min2, f9);
                                float interpolateAround3 = ExceptionFactory.interpolateAround(pointF17.x, f8, min3, f8);
                                float interpolateAround4 = ExceptionFactory.interpolateAround(pointF17.y, f9, min3, f9);
                                // Each arc control point is moved 0.5519 of the way from an arc
                                // end toward the corner, the usual cubic factor for approximating
                                // a circular arc.
                                float f10 = interpolateAround - ((interpolateAround - f8) * 0.5519f);
                                float f11 = interpolateAround2 - ((interpolateAround2 - f9) * 0.5519f);
                                float f12 = interpolateAround3 - ((interpolateAround3 - f8) * 0.5519f);
                                float f13 = interpolateAround4 - ((interpolateAround4 - f9) * 0.5519f);
                                // The previous output slot (wrapping to the last one for the first
                                // slot) now ends at the arc start, with its second control point
                                // on that vertex, which makes a straight run into the arc.
                                CubicCurveData cubicCurveData9 = (CubicCurveData) arrayList4.get(RoundCornersModifier.wrapIndex(i3 - 1, arrayList4.size()));
                                CubicCurveData cubicCurveData10 = (CubicCurveData) arrayList4.get(i3);
                                cubicCurveData9.controlPoint2.set(interpolateAround, interpolateAround2);
                                cubicCurveData9.vertex.set(interpolateAround, interpolateAround2);
                                // On the first corner the initial point moves to the arc start, so
                                // the path begins on the arc rather than at the removed corner.
                                if (size6 == 0) {
                                    shapeData5.setInitialPoint(interpolateAround, interpolateAround2);
                                }
                                cubicCurveData10.controlPoint1.set(f10, f11);
                                // This next slot always exists because the counting pass reserved
                                // two slots for each sharp corner; only its first control point is
                                // set here, and the following step fills the rest.
                                CubicCurveData cubicCurveData11 = (CubicCurveData) arrayList4.get(i3 + 1);
                                cubicCurveData10.controlPoint2.set(f12, f13);
                                cubicCurveData10.vertex.set(interpolateAround3, interpolateAround4);
                                cubicCurveData11.controlPoint1.set(interpolateAround3, interpolateAround4);
                                i3 += 2;
                            } else {
                                // A corner that is not sharp is copied through unchanged into one
                                // slot.
                                CubicCurveData cubicCurveData12 = (CubicCurveData) arrayList4.get(RoundCornersModifier.wrapIndex(i3 - 1, arrayList4.size()));
                                CubicCurveData cubicCurveData13 = (CubicCurveData) arrayList4.get(i3);
                                cubicCurveData12.controlPoint2.set(cubicCurveData6.controlPoint2.x, cubicCurveData6.controlPoint2.y);
                                cubicCurveData12.vertex.set(cubicCurveData6.vertex.x, cubicCurveData6.vertex.y);
                                cubicCurveData13.controlPoint1.set(cubicCurveData8.controlPoint1.x, cubicCurveData8.controlPoint1.y);
                                i3++;
                            }
                            size6++;
                        }
                        // Later modifiers round this already-rounded shape, and the rounded result
                        // is what the path is built from.
                        shapeData3 = shapeData5;
                        arrayList = shapeData3.curves;
                    }
                }
            }
        }
        // The shape is always written into the reused path, including when a callback's result is
        // returned instead.
        MiscUtils.shapeToPath(shapeData3, this.path);
        // The callback sees the unrounded start and end shapes; without an end shape, startPath is
        // passed for both.
        if (this.valueCallback != null) {
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            MiscUtils.shapeToPath(shapeData, this.startPath);
            if (endShapeData != null) {
                MiscUtils.shapeToPath(endShapeData, this.endPath);
            }
            LottieValueCallback lottieValueCallback = this.valueCallback;
            float f14 = keyframe.startFrame;
            float f15 = keyframe.endFrame;
            Path path = this.startPath;
            return (Path) lottieValueCallback.setTransform(f14, f15, path, endShapeData == null ? path : this.endPath, f, getLinearCurrentKeyframeProgress(), this.progress);
        }
        // Without a callback the caller gets the shared path, which the next call overwrites.
        return this.path;
    }
}
