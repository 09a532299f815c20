/*
 * Tree node with three string slots that dispatches itself to NodeVisitor.visitLabeled when bound.
 */
package unnamed;

public final class LabeledNode extends TreeNode {

    public String label;
    public String value;
    public String extra;

    public LabeledNode() {
    }

    @Override
    public void bind(final NodeVisitor nodeVisitor) {
        nodeVisitor.visitLabeled(this);
    }
}
