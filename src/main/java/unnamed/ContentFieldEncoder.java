/*
 * Writes a log event's content into a record writer under the "content" key, through one shared
 * stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements FieldEncoder {
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();
    public static final EncodeKey CONTENT_KEY = EncodeKey.of("content");

    @Override
    public final void encode(Object event, Object writer) throws IOException {
        // The event must be both a LogPayload and a LogContent, or a cast throws
        // ClassCastException.
        LogPayload logEvent = (LogPayload) event;
        ((RecordWriter) writer).add(CONTENT_KEY, ((LogContent) logEvent).content);
    }
}
