/*
 * Lets a NodeVisitor handle this node by passing itself to visit.
 */
package unnamed;

public final class LeafNode extends BlockNode {
    @Override
    public final void bind(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
