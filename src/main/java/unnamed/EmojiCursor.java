/*
 * Tracks a walk through an EmojiNode tree that starts at a fixed root; reset puts node back to the
 * root, state back to 1 and index back to 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCursor {
    public EmojiNode current;
    public int codePoint;
    public int index;
    public int state = 1;
    public final EmojiNode root;
    public EmojiNode node;

    public EmojiCursor(EmojiNode emojiNode) {
        this.root = emojiNode;
        this.node = emojiNode;
    }

    public final void reset() {
        this.state = 1;
        this.node = this.root;
        this.index = 0;
    }

    /**
     * True when the metadata item has a nonzero offset for field 6 and a nonzero byte at that
     * offset plus its position; otherwise only the stored code point decides.
     */
    public final boolean hasVariationSelector() {
        ViewPropertyBase item = this.node.metadata.getItem();
        int offset = item.offset(6);
        if (offset != 0 && ((ByteBuffer) item.buffer).get(offset + item.position) != 0) {
            return true;
        }
        // U+FE0F variation selector
        return this.codePoint == 65039;
    }
}
