/*
 * Block node with a visibility mode that hands itself to visit.
 */
package unnamed;

public final class VisitableTransition extends BlockNode {
    public int visibilityMode;

    @Override
    public final void bind(NodeVisitor visitorImpl) {
        visitorImpl.visit(this);
    }
}
