/*
 * Builds and caches the outline of an animated ellipse for a Lottie drawable. The constructor
 * creates keyframe animations for size and position, registers them with the layer and subscribes
 * to their updates. Any change then calls onInvalidate, which marks the path stale and asks the
 * drawable to redraw. getPath rebuilds only while the path is stale: it draws four cubic arcs
 * around the origin, shifts them to the current position and hands the result to pathCache.
 * setContents gathers trim-path contents of type 1 that come before this one into pathCache and
 * listens to them as well.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements Content, PathContent, KeyPathElement {
    public final PointKeyframeAnimation sizeAnimation;
    public final BaseKeyframeAnimation positionAnimation;
    public final ShapeData2 shapeData;
    public final LottieDrawable lottieDrawable;
    public final JpegDecoderHolder pathCache;
    public final String name;
    /**
     * False whenever an animation or trim path has changed since the last build; getPath sets it
     * true after rebuilding.
     */
    public boolean isPathValid;
    /**
     * A single object is reused across rebuilds; getPath resets and refills it and returns it, so
     * callers share the same instance.
     */
    public final Path path = new Path();

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeData2 ellipseShape) {
        final JpegDecoderHolder jpegDecoderHolder = new JpegDecoderHolder(7);
        this.pathCache = jpegDecoderHolder;
        this.name = ellipseShape.name;
        this.lottieDrawable = lottieDrawable;
        final BaseKeyframeAnimation collectDataElements = ellipseShape.size.createAnimation();
        // Cast to PointKeyframeAnimation; getPath later reads its value as a PointF holding the
        // full width and height.
        this.sizeAnimation = (PointKeyframeAnimation) collectDataElements;
        this.positionAnimation = ellipseShape.position.createAnimation();
        this.shapeData = ellipseShape;
        layer.addAnimation(collectDataElements);
        layer.addAnimation(this.positionAnimation);
        collectDataElements.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onValueChanged(CaptureResultHelper baseKeyframeAnimation, Object obj) {
        // Properties are compared by identity; any other property is ignored.
        if (obj == LottieProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(baseKeyframeAnimation);
        } else if (obj == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(baseKeyframeAnimation);
        }
    }

    @Override
    public void onInvalidate() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List list) {
        // Only the earlier contents are scanned; the second list is not read.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            final ContentModel obj = (ContentModel) ((ArrayList) contentsBefore).get(i);
            if (obj instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) obj;
                if (trimPathContent.type == 1) {
                    final JpegDecoderHolder trimPathContent2 = this.pathCache;
                    ((ArrayList) trimPathContent2.items).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        boolean isPathValid = this.isPathValid;
        Path path = this.path;
        if (!isPathValid) {
            path.reset();
            // A hidden ellipse yields an empty path that is still marked valid, so it is not
            // rebuilt until the next invalidation.
            if (this.shapeData.hidden) {
                this.isPathValid = true;
                return path;
            }
            PointF pointF = (PointF)this.sizeAnimation.getValue();
            // Size holds the full width and height, so the radii are half of it: a size of 100 by
            // 60 gives x 50 and y 30.
            float x = pointF.x / 2.0F;
            float y = pointF.y / 2.0F;
            // Bezier control point offsets approximating a quarter ellipse
            float x2 = 0.55228F * x;
            // With x 50 and y 30, the offsets come to about 27.6 and 16.6.
            float x3 = 0.55228F * y;
            path.reset();
            // Both branches start at the top point (0, -y); reversed then passes through left,
            // bottom and right, and the other branch through right, bottom and left.
            if (this.shapeData.reversed) {
                path.moveTo(0.0F, -y);
                path.cubicTo(0.0F - x2, -y, -x, 0.0F - x3, -x, 0.0F);
                path.cubicTo(-x, 0.0F + x3, 0.0F - x2, y, 0.0F, y);
                path.cubicTo(0.0F + x2, y, x, 0.0F + x3, x, 0.0F);
                path.cubicTo(x, 0.0F - x3, 0.0F + x2, -y, 0.0F, -y);
            } else {
                path.moveTo(0.0F, -y);
                float f = 0.0F;
                path.cubicTo(0.0F + x2, -y, x, 0.0F - x3, x, f);
                path.cubicTo(x, 0.0F + x3, 0.0F + x2, y, f, y);
                float f3 = -x;
                float f4 = 0.0F;
                path.cubicTo(0.0F - x2, y, f3, 0.0F + x3, f3, f4);
                path.cubicTo(f3, 0.0F - x3, 0.0F - x2, -y, f4, -y);
            }
            PointF pointF2 = (PointF)this.positionAnimation.getValue();
            // The ellipse is built centred on the origin, then moved so that its centre lands on
            // the current position.
            path.offset(pointF2.x, pointF2.y);
            path.close();
            // The finished path goes to pathCache, which also holds the trim contents gathered in
            // setContents.
            this.pathCache.add(path);
            this.isPathValid = true;
            return path;
        }
        return path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, ArrayList keyPathsList, KeyPath keyPath2) {
        // Key path matching is delegated to MiscUtils, with this content as the element to
        // resolve.
        MiscUtils.resolveKeyPath(keyPath, i, keyPathsList, keyPath2, this);
    }
}
