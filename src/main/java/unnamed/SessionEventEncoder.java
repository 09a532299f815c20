/*
 * Stateless encoder, shared through INSTANCE, that writes a session event to a RecordWriter as six
 * keyed fields. The timestamp is written as a long, and type, app, device, log and rollouts are
 * written as objects.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {
  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
  public static final EncodeKey TIMESTAMP_KEY = EncodeKey.of("timestamp");
  public static final EncodeKey TYPE_KEY = EncodeKey.of("type");
  public static final EncodeKey APP_KEY = EncodeKey.of("app");
  public static final EncodeKey DEVICE_KEY = EncodeKey.of("device");
  public static final EncodeKey LOG_KEY = EncodeKey.of("log");
  public static final EncodeKey ROLLOUTS_KEY = EncodeKey.of("rollouts");

  @Override
  public final void encode(Object unwrapped, Object wrapped) throws IOException {
    // Both arguments are cast without checks, so a value of the wrong type fails with a
    // ClassCastException. The event must also be a SessionEventData for its fields to be read.
    SessionEvent event = (SessionEvent) unwrapped;
    RecordWriter out = (RecordWriter) wrapped;
    SessionEventData data = (SessionEventData) event;
    long timestamp = data.timestamp;
    // Fields are written in the same fixed order in which the keys are declared.
    out.writeLong(TIMESTAMP_KEY, timestamp);
    out.write(TYPE_KEY, data.type);
    out.write(APP_KEY, data.app);
    out.write(DEVICE_KEY, data.device);
    out.write(LOG_KEY, data.log);
    out.write(ROLLOUTS_KEY, data.rollouts);
  }
}
