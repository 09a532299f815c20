/*
 * Writes a device description into a RecordWriter field by field, under fixed named keys. The
 * shared INSTANCE holds no state. encode casts the value to DeviceInfo and the context to
 * RecordWriter, then adds nine fields: architecture, model, cores, RAM, disk space, simulator
 * flag, state, manufacturer and model class. Numbers and the flag use the typed int, long and
 * boolean adders; the other fields go through the generic add.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements RecordEncoder {
   public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
   /**
    * These names become the field names in the written record, so renaming one changes the output.
    */
   public static final EncodeKey ARCH_KEY = EncodeKey.of("arch");
   public static final EncodeKey MODEL_KEY = EncodeKey.of("model");
   public static final EncodeKey CORES_KEY = EncodeKey.of("cores");
   public static final EncodeKey RAM_KEY = EncodeKey.of("ram");
   public static final EncodeKey DISK_SPACE_KEY = EncodeKey.of("diskSpace");
   public static final EncodeKey SIMULATOR_KEY = EncodeKey.of("simulator");
   public static final EncodeKey STATE_KEY = EncodeKey.of("state");
   public static final EncodeKey MANUFACTURER_KEY = EncodeKey.of("manufacturer");
   public static final EncodeKey MODEL_CLASS_KEY = EncodeKey.of("modelClass");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must really be a DeviceInfo; the cast on the line after this one throws
      // ClassCastException for any other DeviceData.
      DeviceData data = (DeviceData)value;
      RecordWriter writer = (RecordWriter)context;
      DeviceInfo info = (DeviceInfo)data;
      int arch = info.arch;
      // Fields are written in this fixed order, each under its key constant.
      writer.addInt(ARCH_KEY, arch);
      writer.add(MODEL_KEY, info.model);
      writer.addInt(CORES_KEY, info.cores);
      writer.addLong(RAM_KEY, info.ram);
      writer.addLong(DISK_SPACE_KEY, info.diskSpace);
      writer.addBoolean(SIMULATOR_KEY, info.simulator);
      writer.addInt(STATE_KEY, info.state);
      writer.add(MANUFACTURER_KEY, info.manufacturer);
      writer.add(MODEL_CLASS_KEY, info.modelClass);
   }
}
