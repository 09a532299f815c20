/*
 * Writes a memory region's base address, size, name and uuid to a RecordWriter under four fixed
 * keys, through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class MemoryRegionEncoder implements ObjectEncoder {
    public static final MemoryRegionEncoder INSTANCE = new MemoryRegionEncoder();
    public static final EncodeKey BASE_ADDRESS_KEY = EncodeKey.of("baseAddress");
    public static final EncodeKey SIZE_KEY = EncodeKey.of("size");
    public static final EncodeKey NAME_KEY = EncodeKey.of("name");
    public static final EncodeKey UUID_KEY = EncodeKey.of("uuid");

    @Override
    public void encode(Object target, Object writer) throws IOException {
        // target must be a MemoryRegionImpl and writer a RecordWriter; anything else fails with
        // ClassCastException.
        AbstractPlaceholder impl = (AbstractPlaceholder) target;
        RecordWriter recordWriter = (RecordWriter) writer;
        MemoryRegionImpl memory = (MemoryRegionImpl) impl;
        recordWriter.addLong(BASE_ADDRESS_KEY, memory.baseAddress);
        recordWriter.addLong(SIZE_KEY, memory.size);
        recordWriter.add(NAME_KEY, memory.name);
        // A null uuid is written as null; otherwise its text is encoded to bytes with the default
        // charset constant.
        recordWriter.add(UUID_KEY, memory.uuid != null ? memory.uuid.getBytes(CharsetConstants.DEFAULT_CHARSET) : null);
    }
}
