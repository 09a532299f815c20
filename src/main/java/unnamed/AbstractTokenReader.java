/*
 * Base for token readers built on a shared TextScanner, where offset is the reader's own cursor
 * and the scanner's position is set from it before each read.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 抽象的标记读取器
 */
public abstract class AbstractTokenReader {
    public TextScanner scanner;
    public String text;

    public TreeNode token;

    public int offset;

    public abstract char readChar();

    public abstract TreeNode readToken();

    public final TextNode wrapText(String teat) {

        return new TextNode(teat);
    }

    /**
     * Peeks at the character at offset without moving offset.
     */
    public final char nextChar() {
        scanner.position = offset;
        char current = scanner.currentChar();

        return current;
    }

    public final String matchPattern(Pattern pattern) {
        scanner.position = offset;
        String pattern2 = scanner.match(pattern);

        // Stores the scanner's position after the match so the next read starts past the matched
        // text.
        offset = scanner.position;

        return pattern2;
    }

    /**
     * 跳过任何空格并调整 offset 以指向非空格字符
     */
    public final void skipSpaces() {
        scanner.position = offset;
        scanner.match(TextScanner.WHITESPACE);

        offset = scanner.position;
    }

}
