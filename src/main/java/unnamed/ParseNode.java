/*
 * Holds one symbol with its source, case flag and optional flag. parent and next link it to other
 * nodes.
 */
package unnamed;

/**
 * 解析节点，通过 parent 与 next 与其他节点相连。
 */
public final class ParseNode {
    public final Source source;
    public final char symbol;
    public final boolean caseSensitive;
    public final boolean optional;
    /**
     * Both counts start at 1 and are not set by the constructor. They, parent and next stay
     * mutable after creation.
     */
    public int minCount = 1; // 默认为 1
    public int maxCount = 1; // 默认为 1
    public ParseNode parent;
    public ParseNode next;

    public ParseNode(Source source, char symbol, boolean caseSensitive, boolean optional, ParseNode parent) {
        this.source = source;
        this.symbol = symbol;
        this.caseSensitive = caseSensitive;
        this.optional = optional;
        this.parent = parent;
    }

}
