/*
 * Declares the per-message operations a schema supplies: creating, merging, comparing, hashing,
 * checking initialization, freezing, sizing, and reading or writing messages through the given
 * reader, writer and extension registry.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    boolean isEqualTo(MessageInstance first, MessageInstance second);
    boolean isInitialized(Object message);
    void makeImmutable(Object message);
    void mergeFrom(MessageInstance target, MessageInstance from);
    Object newInstance();
    int getSerializedSize(SizeCounter counter);
    int computeHash(MessageInstance message);
    void readFrom(Object message, CodedReader reader, RegistryProvider extensionRegistry) throws IOException;
    void writeTo(TypedHolder writer, Object message) throws IOException;
}
