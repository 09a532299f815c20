/*
 * Immutable description of a named, indexed shape path and its direction. createContent turns it
 * into a PathContent bound to a drawable and layer, passing itself so the content can read the
 * path data.
 */
package unnamed;

public final class ShapePath implements ContentFactory {

    public final String name;
    public final int index;
    public final ShapeAnimatable path;
    public final boolean reversed;

    public ShapePath(String str, int i, ShapeAnimatable shapePathAnimatable, boolean z) {
        name = str;
        index = i;
        path = shapePathAnimatable;
        reversed = z;
    }

    @Override
    public final String toString() {
        // Only name and index are printed; path and reversed are left out.
        return "ShapePath{name=" + name + ", index=" + index + '}';
    }

    @Override
    public final DrawingContent createContent(AnimatedDrawable lottieDrawable, AnimationComposition lottieLogger, ContentLayer baseLayer) {
        // The lottieLogger argument is not passed on.
        return new PathContent(lottieDrawable, baseLayer, this);
    }
}
