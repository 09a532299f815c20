/*
 * Wraps in its value field either a renderer builder (kind 1, from createDefault) or an empty list
 * (kind 0, from the no-argument constructor). createDefault enables a builder and fills it with
 * nine token readers and two emphasis delimiters. appendTitledEntry writes a marker-tagged block
 * of a no-break-space line, a title and a closing no-break space, then applies the node's spans
 * over that range.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class MarkdownRenderer {
    /**
     * Tells what value holds: 1 means a RendererBuilder, 0 an ArrayList.
     */
    public final int kind;
    public final Object value;

    public MarkdownRenderer(RendererBuilder builder) {
        this.kind = 1;
        this.value = builder;
    }

    public static MarkdownRenderer createDefault() {
        Pattern pattern = MarkdownPatterns.DEFAULT;

        RendererBuilder builder = new RendererBuilder(3);
        // Readers and delimiters are appended to the builder's lists in the written order;
        // BracketReader is added twice, with selectors 0 and 1.
        builder.enabled = true;
        ((ArrayList) builder.tokenReaders).addAll(Arrays.asList(new TokenReader[]{
                new AutolinkReader(),
                new BackslashReader(),
                new BacktickReader(),
                new BracketReader(0),
                new CloseBracketReader(),
                new EntityReader(),
                new HtmlReader(),
                new NewLineReader(),
                new BracketReader(1)
        }));
        ((ArrayList) builder.delimiters).addAll(Arrays.asList(new EmphasisDelimiter[]{
                new EmphasisDelimiter(0),
                new EmphasisDelimiter(1)
        }));

        return new MarkdownRenderer(builder);
    }

    public MarkdownRenderer() {
        this.kind = 0;
        this.value = new ArrayList<>(0);
    }

    public final void onRenderText(TextView textView, SpannableStringBuilder text) {
    }

    public final void onConfigureView(TextView textView) {
    }

    public final void onVisitInline(InlineConfig node) {
    }

    public final void onVisitBlock(BlockConfig node) {
    }

    public final void onVisitLink(LinkConfig link) {
    }

    public static void appendTitledEntry(NodeVisitor visitor, String marker, String title, BlockNode node) {
        visitor.ensureNewLine();
        // start is taken after ensureNewLine, so the spans run from the new line's first character
        // through the closing no-break space.
        int start = visitor.length();

        SpannableOutput output = (SpannableOutput) visitor.output;
        StringBuilder builder = output.text;

        builder.append('\u00a0').append('\n');

        // onAppend gets the offset where the title will begin, two characters past the no-break
        // space and newline: with 10 characters already built, it receives 12.
        output.onAppend(builder.length(), title);
        builder.append(title);

        visitor.ensureNewLine();
        output.append('\u00a0');

        // The marker is stored in the render props before setSpansForNode runs, and blockEnd
        // closes the node last.
        RenderProp.MARKER.set((RenderProps) visitor.renderProps, marker);

        visitor.setSpansForNode(node, start);
        visitor.blockEnd(node);
    }
}
