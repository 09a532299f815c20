/*
 * Tree node holding text that passes itself to the visitor's visit method.
 */
package unnamed;

public final class TextNode extends TreeNode {

    public String text;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
