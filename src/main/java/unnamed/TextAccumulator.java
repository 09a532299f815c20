package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TextAccumulator extends BaseLineParser {
    public final int kind;
    public final BlockNode value;
    public final Serializable payload;

    public TextAccumulator() {
        this.kind = 1;
        this.value = new TextNode();
        this.payload = new ArrayList();
    }

    public TextAccumulator(int kind, String key) {
        this.kind = 0;
        this.value = new VisitableTransition();
        ((VisitableTransition) this.value).visibilityMode = kind;
        this.payload = key;
    }

    @Override
    public final BlockNode getValue() {
        switch (this.kind) {
            case 0:
                return (VisitableTransition) this.value;
            default:
                return (TextNode) this.value;
        }
    }

    @Override
    public void appendLine(CharSequence line) {
        switch (this.kind) {
            case 1:
                ((ArrayList) this.payload).add(line);
                return;
            default:
                return;
        }
    }

    @Override
    public void writeTo(Request2 sink) {
        switch (this.kind) {
            case 0:
                sink.write((String) this.payload, ((VisitableTransition) this.value));
                return;
            default:
                return;
        }
    }

    @Override
    public final ParseContinuation parse(ParserState source) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                int length = source.size;
                int i = source.offset;
                if (length >= 4) {
                    return new ParseContinuation(-1, false, i + 4);
                }
                return source.hasValue ? ParseContinuation.of(source.value) : null;
        }
    }

    @Override
    public void joinLines() {
        switch (this.kind) {
            case 1:
                ArrayList arrayList = (ArrayList) this.payload;
                // Trailing lines made only of whitespace are left out of the joined text.
                int last = arrayList.size() - 1;
                for (; last >= 0; last--) {
                    CharSequence charSequence = (CharSequence) arrayList.get(last);
                    int pos = 0;
                    while (pos < charSequence.length()) {
                        switch (charSequence.charAt(pos)) {
                            case '\t':
                            case '\n':
                            case '\u000b':
                            case '\f':
                            case '\r':
                            case ' ':
                                pos++;
                                continue;
                            default:
                                break;
                        }
                        break;
                    }
                    if (pos < charSequence.length()) {
                        break;
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (int i4 = 0; i4 < last + 1; i4++) {
                    sb.append((CharSequence) arrayList.get(i4));
                    sb.append('\n');
                }
                TextNode block = (TextNode) this.value;
                block.text = sb.toString();
                return;
            default:
                return;
        }
    }
}
