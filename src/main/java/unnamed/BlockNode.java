/*
 * Tree node that accepts only another BlockNode as parent and throws IllegalArgumentException
 * otherwise; the cast in getParent depends on that check.
 */
package unnamed;

public abstract class BlockNode extends TreeNode {
    @Override // unnamed.TreeNode
    public final void setParent(TreeNode treeNode) {
        if (!(treeNode instanceof BlockNode)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        this.parent = treeNode;
    }

    @Override // unnamed.TreeNode
    public final TreeNode getParent() {
        return (BlockNode) this.parent;
    }
}
