/*
 * Builds the outline path of a rounded rectangle from three keyframe animations: centre position,
 * size and corner radius. The constructor registers all three with the owning layer and subscribes
 * to their updates. Any update calls invalidate, which clears the cache flag and asks the drawable
 * to redraw. getPath rebuilds the path only while that flag is clear, passes it to pathBuilder and
 * caches it. setContents gathers a fallback radius and trim paths from earlier contents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements u283, G, Fb {
    public final Path path;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation sizeAnimation;
    public final BaseKeyframeAnimation positionAnimation;
    public final RectF rect;
    public final u1ec pathBuilder;
    public final uc2a cornerRadius;
    /**
     * Radius taken from an earlier jj content in setContents. It is used only when the rectangle's
     * own radius is zero.
     */
    public BaseKeyframeAnimation cornerRadiusAnimation;
    /**
     * True means path already holds the current shape and getPath can return it unchanged.
     */
    public boolean dirty;

    public RoundedRectContent(final LottieDrawable lottieDrawable, final BaseLayer layer, final zg roundedRectangle) {
        this.path = new Path();
        this.rect = new RectF();
        // Holds the trim paths collected in setContents.
        this.pathBuilder = new u1ec(7);
        this.cornerRadiusAnimation = null;
        this.name = roundedRectangle.Ԩ;
        this.hidden = roundedRectangle.Ԫ;
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = roundedRectangle.ԫ.ޑ();
        this.sizeAnimation = ((u627)roundedRectangle.Ԭ).ޑ();
        final BaseKeyframeAnimation radiusAnimation = roundedRectangle.ԩ.ޑ();
        this.cornerRadius = (uc2a)radiusAnimation;
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(radiusAnimation);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        radiusAnimation.addUpdateListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(final u686 callback, final Object property) {
        // Property keys are compared by reference, and an unmatched key is ignored.
        if (property == r3.ԭ) {
            this.sizeAnimation.setValueCallback(callback);
        }
        else if (property == r3.ԯ) {
            this.positionAnimation.setValueCallback(callback);
        }
        else if (property == r3.Ԯ) {
            this.cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final void invalidate() {
        // Clearing the flag forces the next getPath to rebuild rather than return the stale cached
        // path.
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List contentsBefore, final List list) {
        // The list is cast to ArrayList, so any other List type throws ClassCastException.
        for (int i = 0; i < ((ArrayList)contentsBefore).size(); ++i) {
            final u725 next = (u725)((ArrayList)contentsBefore).get(i);
            if (!(next instanceof ru)) {
                boolean b = (next instanceof jj);
                if (b) {
                    // When several jj entries precede this one, the last one wins.
                    this.cornerRadiusAnimation = ((jj)next).Ԩ;
                }
            }
            else {
                final ru trimPath = (ru)next;
                // A trim path is added to pathBuilder and has Ϳ called with this only when its ԩ
                // equals 1. Other trim paths are skipped.
                if (trimPath.ԩ == 1) {
                    ((ArrayList)this.pathBuilder.ޞ).add(trimPath);
                    trimPath.Ϳ(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden rectangle yields an empty path, and that empty path is cached too.
        if (this.hidden) {
            this.dirty = true;
            return this.path;
        }
        final PointF value = (PointF)this.sizeAnimation.getValue();
        // Half extents. For example, a size of 100×40 gives n = 50 and n2 = 20.
        final float n = value.x / 2.0f;
        final float n2 = value.y / 2.0f;
        final uc2a cornerRadius = this.cornerRadius;
        float n3;
        if (cornerRadius == null) {
            n3 = 0.0f;
        }
        else {
            n3 = cornerRadius.ֈ();
        }
        float n4;
        // With no radius of its own, it falls back to the radius from setContents, capped at the
        // smaller half extent.
        if (n3 == 0.0f) {
            n4 = n3;
            final BaseKeyframeAnimation cornerRadiusAnimation = this.cornerRadiusAnimation;
            if (cornerRadiusAnimation != null) {
                n4 = Math.min(((Float)cornerRadiusAnimation.getValue()).floatValue(), Math.min(n, n2));
            }
        }
        else {
            n4 = n3;
        }
        // Final clamp. With size 100×40 and radius 30, n3 becomes 20, so the short sides turn into
        // half circles.
        final float min = Math.min(n, n2);
        if (n4 <= min) {
            n3 = n4;
        }
        else {
            n3 = min;
        }
        final PointF position = (PointF)this.positionAnimation.getValue();
        // Starts on the right edge just below the top corner and goes around clockwise on screen
        // (y down): right edge, bottom, left edge, top. Each edge is shortened by n3 at both ends
        // to leave room for the corner arcs.
        this.path.moveTo(position.x + n, position.y - n2 + n3);
        this.path.lineTo(position.x + n, position.y + n2 - n3);
        final RectF rect = this.rect;
        // Each arc is drawn in a square of side 2·n3 tucked into its corner. With a zero radius
        // the arcs are skipped, and the lines meet in sharp corners.
        if (n3 > 0.0f) {
            final float x = position.x;
            final float n5 = n3 * 2.0f;
            final float y = position.y;
            rect.set(x + n - n5, y + n2 - n5, x + n, y + n2);
            this.path.arcTo(rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - n + n3, position.y + n2);
        if (n3 > 0.0f) {
            final float n6 = position.x - n;
            final float y2 = position.y;
            final float n7 = n3 * 2.0f;
            rect.set(n6, y2 + n2 - n7, n6 + n7, y2 + n2);
            this.path.arcTo(rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - n, position.y - n2 + n3);
        if (n3 > 0.0f) {
            final float x2 = position.x;
            final float y3 = position.y;
            final float n8 = n2;
            final float n9 = n3 * 2.0f;
            rect.set(x2 - n, y3 - n8, x2 - n + n9, y3 - n8 + n9);
            this.path.arcTo(rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo(position.x + n - n3, position.y - n2);
        if (n3 > 0.0f) {
            final float x3 = position.x;
            final float n10 = x3 + n;
            final float n11 = n3 * 2.0f;
            final float y4 = position.y;
            final float n12 = n2;
            rect.set(n10 - n11, y4 - n12, x3 + n, y4 - n12 + n11);
            this.path.arcTo(rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The closed path goes to pathBuilder, together with the trim paths gathered in
        // setContents, before it is cached.
        this.pathBuilder.ԯ(this.path);
        this.dirty = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(final E keyPath, final int n, final ArrayList list, final E e) {
        // Key path matching is delegated to MiscUtils, with this as the content that is matched.
        MiscUtils.resolveKeyPath(keyPath, n, list, e, this);
    }
}
