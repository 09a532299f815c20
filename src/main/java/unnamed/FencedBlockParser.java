/*
 * Collects a fenced block line by line: the first line added becomes the info string, and each
 * later line is appended with a trailing newline to form the literal. finish needs at least one
 * addLine first, since it trims and unescapes that first line. tryContinue ends the block on a
 * closing fence; otherwise it strips up to the fence's own indent of leading spaces from the next
 * line.
 */
package unnamed;

public final class FencedBlockParser extends BlockParserBase {
    public final FencedBlock block;
    public final StringBuilder contentBuilder;
    public String firstLine;
    public FencedBlockParser(int fenceLength, int indent, char fenceChar) {
        this.block = new FencedBlock();
        this.contentBuilder = new StringBuilder();
        this.block.fenceChar = fenceChar;
        this.block.fenceLength = fenceLength;
        this.block.fenceIndent = indent;
    }
    @Override
    public final void addLine(CharSequence line) {
        if(this.firstLine == null) {
            this.firstLine = line.toString();
        }
        else {
            this.contentBuilder.append(line).append('\n');
        }
    }
    @Override
    public final void finish() {
        this.block.info = EscapeUtils.unescape(this.firstLine.trim());
        this.block.literal = this.contentBuilder.toString();
    }
    @Override
    public final BlockNode getBlock() {
        return this.block;
    }
    
    @Override
    public final BlockContinuation tryContinue(LineParserState parserState) {
        int nextNonSpace = parserState.nextNonSpace;
        int newColumn = parserState.index;
        CharSequence line = parserState.line;
        // Lines indented four or more columns can never close the fence.
        if(parserState.indent < 4) {
            char fenceChar = this.block.fenceChar;
            int fenceLength = this.block.fenceLength;
            // Example: with a fence of 3 backticks, a line of 4 backticks closes it, while 2
            // backticks, or 3 followed by text, do not.
            int fenceEnd = ViewBindings.skipChar(fenceChar, nextNonSpace, line.length(), line);
            // A long enough closing fence followed only by spaces or tabs ends the block
            if(fenceEnd - nextNonSpace >= fenceLength && ViewBindings.skipSpaceTab(line, fenceEnd, line.length()) == line.length()) {
                return new BlockContinuation(-1, true, -1);
            }
        }
        int i = this.block.fenceIndent;
        int len = line.length();
        // Example: fenceIndent 2 and line "    x" read from index 0 skip two spaces, so content
        // starts at index 2; a tab or any other character stops the skip early.
        while(i > 0 && newColumn < len && line.charAt(newColumn) == ' ') {
            ++newColumn;
            --i;
        }
        return BlockContinuation.atIndex(newColumn);
    }
}
