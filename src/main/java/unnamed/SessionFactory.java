/*
 * Holds a screen-state source and, on create, builds a ShapeModifierContent from the drawable
 * host, the layer and this factory.
 */
package unnamed;

public final class SessionFactory implements ContentFactory {
    public final ScreenState source;

    public SessionFactory(String name, ScreenStateSource source) {
        this.source = source;
    }

    @Override
    public final DrawingContent create(DrawableHost drawable, CompositionOptions options, RenderLayer layer) {
        return new ShapeModifierContent(drawable, layer, this);
    }
}
