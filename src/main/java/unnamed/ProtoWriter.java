/*
 * Serializes objects into protobuf wire format on an output stream. Each field is keyed by an
 * EncodeKey whose config supplies the field tag. encode dispatches on the value's runtime type to
 * a fixed-width, varint or length-delimited writer, or to registered object and value encoders,
 * which call back into this writer's add methods. Nested messages go through encodeNested, which
 * encodes them twice: first into a byte counter with output swapped, to learn the length, then for
 * real. A skip flag threaded through these calls drops zero and empty values for singular fields.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements RecordWriter {

   /**
    * Encodes each Map.Entry as a nested message.
    */
   public static final DefaultEncoder DEFAULT_ENCODER;
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   /**
    * Keys named key and value with tags 1 and 2, built in the static block.
    */
   public static final EncodeKey KEY_DESCRIPTOR;
   public static final EncodeKey VALUE_DESCRIPTOR;
   /**
    * One context is reused for every value-encoder call; encode rewrites its fields before each
    * use.
    */
   public final EncodingContext context = new EncodingContext(this);
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   /**
    * Not final because encodeNested temporarily replaces it with a byte counter.
    */
   public OutputStream output;
   public final ObjectEncoder fallbackEncoder;

   public ProtoWriter(ByteArrayOutputStream outputStream, HashMap hashMap, HashMap hashMap2, ObjectEncoder objectEncoder) {
      this.output = outputStream;
      this.objectEncoders = hashMap;
      this.valueEncoders = hashMap2;
      this.fallbackEncoder = objectEncoder;
   }

   /**
    * Reads the field number from the EncodingConfig stored under IntValueAnnotation in the key's
    * config, and throws MissingConfigException when no such entry exists.
    */
   public static int getProtoTag(EncodeKey encodeKey) {
      IntValueAnnotation objAnn = (IntValueAnnotation)encodeKey.config.get(IntValueAnnotation.class);
      if (objAnn == null) {
         throw new MissingConfigException("Field has no @Protobuf config");
      } else {
         return ((EncodingConfig)objAnn).tag;
      }
   }

   @Override
   public final RecordWriter add(EncodeKey encodeKey, Object obj) throws IOException {
      this.encode(encodeKey, obj, true);
      return this;
   }

   /**
    * Wire type 1: a header, then 8 little-endian bytes; tag 4 gives header (4<<3)|1 = 33. When z
    * is true, 0.0 and -0.0 write nothing.
    */
   public final void writeDouble(EncodeKey encodeKey, double d, boolean z) throws IOException {
      if (!z || d != 0.0) {
         int tag = getProtoTag(encodeKey);
         this.writeVarint32((tag << 3) | 1);
         this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
      }
   }

   @Override
   public final RecordWriter addBoolean(EncodeKey encodeKey, boolean z) throws IOException {
      // Booleans become varint 1 or 0, so false is skipped as a default value.
      this.writeInt(encodeKey, z ? 1 : 0, true);
      return this;
   }

   @Override
   public final RecordWriter addInt(EncodeKey encodeKey, int num) throws IOException {
      this.writeInt(encodeKey, num, true);
      return this;
   }

   @Override
   public final RecordWriter addDouble(EncodeKey encodeKey, double d) throws IOException {
      this.writeDouble(encodeKey, d, true);
      return this;
   }

   @Override
   public final RecordWriter addLong(EncodeKey encodeKey, long j) throws IOException {
      // Zero longs are always skipped here; any other value writes a wire type 0 header and then a
      // 64-bit varint.
      if (j != 0) {
         IntValueAnnotation objAnn = (IntValueAnnotation)encodeKey.config.get(IntValueAnnotation.class);
         if (objAnn == null) {
            throw new MissingConfigException("Field has no @Protobuf config");
         } else {
            this.writeVarint32(((EncodingConfig)objAnn).tag << 3);
            this.writeVarint64(j);
            return this;
         }
      } else {
         return this;
      }
   }

   /**
    * Writes a wire type 0 header, then the int through writeVarint32, so a negative int takes five
    * bytes.
    */
   public final void writeInt(EncodeKey encodeKey, int num, boolean z) throws IOException {
      if (!z || num != 0) {
         IntValueAnnotation objAnn = (IntValueAnnotation)encodeKey.config.get(IntValueAnnotation.class);
         if (objAnn == null) {
            throw new MissingConfigException("Field has no @Protobuf config");
         } else {
            this.writeVarint32(((EncodingConfig)objAnn).tag << 3);
            this.writeVarint32(num);
         }
      }
   }

   /**
    * z is true for singular fields, and then zero numbers, false, empty strings and empty byte
    * arrays write nothing. A null value writes nothing in every case.
    */
   public final void encode(EncodeKey encodeKey, Object data, boolean z) throws IOException {
      if (data != null) {
         if (data instanceof CharSequence) {
            CharSequence sequence = (CharSequence)data;
            if (z && sequence.length() == 0) {
               return;
            }

            int tag = getProtoTag(encodeKey);
            // Length-delimited (wire type 2): header, then the byte count of the UTF-8 encoding as
            // a varint, then the bytes. Tag 3 gives header 26, and the length counts bytes, not
            // chars.
            this.writeVarint32((tag << 3) | 2);
            Charset charset = UTF_8;
            byte[] bytes = sequence.toString().getBytes(charset);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
         } else if (data instanceof Collection) {
            // Each element becomes its own field under the same tag. Elements are passed with z
            // false, so zero or empty elements are still written.
            for (Object item : (Collection) data) {
               this.encode(encodeKey, item, false);
            }
         } else if (data instanceof Map) {
            Map map = (Map) data;

            for (Object entry : map.entrySet()) {
               this.encodeNested(DEFAULT_ENCODER, encodeKey, entry, false);
            }
         } else if (data instanceof Double) {
            this.writeDouble(encodeKey, (Double) data, z);
         } else if (data instanceof Float) {
            float floatValue = (Float) data;
            if (!z || floatValue != 0.0f) {
               int tagValue = getProtoTag(encodeKey);
               // Wire type 5: four little-endian bytes.
               this.writeVarint32((tagValue << 3) | 5);
               this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
         } else if (data instanceof Number) {
            // The remaining Numbers, such as Integer, Long, Short and Byte, are widened to long
            // and written as a varint.
            long longValue = ((Number)data).longValue();
            if (!z || longValue != 0) {
               IntValueAnnotation objAnn = (IntValueAnnotation)encodeKey.config.get(IntValueAnnotation.class);
               if (objAnn == null) {
                  throw new MissingConfigException("Field has no @Protobuf config");
               }

               this.writeVarint32(((EncodingConfig)objAnn).tag << 3);
               this.writeVarint64(longValue);
            }
         } else if (data instanceof Boolean) {
            this.writeInt(encodeKey, ((Boolean) data) ? 1 : 0, z);
         } else if (!(data instanceof byte[])) {
            // The lookups match the exact runtime class, so a subclass of a registered type does
            // not find that type's encoder.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(data.getClass());
            if (objectEncoder != null) {
               this.encodeNested(objectEncoder, encodeKey, data, z);
            } else {
               ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(data.getClass());
               if (valueEncoder != null) {
                  EncodingContext context = this.context;
                  // Resets the shared context so the value encoder writes into this field with the
                  // caller's skip flag.
                  context.nested = false;
                  context.field = encodeKey;
                  context.skipDefault = z;
                  valueEncoder.encode(data, context);
               } else if (data instanceof ProtoEnum) {
                  this.writeInt(encodeKey, ((ProtoEnum)data).number, true);
               } else if (data instanceof Enum) {
                  this.writeInt(encodeKey, ((Enum)data).ordinal(), true);
               } else {
                  // When no encoder is registered for the class, the fallback encoder writes the
                  // object as a nested message.
                  this.encodeNested(this.fallbackEncoder, encodeKey, data, z);
               }
            }
         } else {
            // Byte arrays are written length-delimited, exactly as given.
            byte[] byteArray = (byte[])data;
            if (z && byteArray.length == 0) {
               return;
            }

            int tag = getProtoTag(encodeKey);
            this.writeVarint32((tag << 3) | 2);
            this.writeVarint32(byteArray.length);
            this.output.write(byteArray);
         }
      }

   }

   // Encodes once into a byte counter to learn the length, then writes the length-prefixed message.
   public final void encodeNested(ObjectEncoder objectEncoder, EncodeKey encodeKey, Object obj, boolean z) throws IOException {
      ByteCountingOutputStream counter = new ByteCountingOutputStream();
      counter.count = 0L;
      long length;
      try {
         OutputStream tempOutputStream = this.output;
         // While output is swapped, every write made through this writer during the first pass
         // only adds to the count.
         this.output = counter;
         try {
            objectEncoder.encode(obj, this);
         } finally {
            // Restored in finally so a failing encoder still leaves the real stream in place.
            this.output = tempOutputStream;
         }
         length = counter.count;
      } catch (Throwable cause) {
         try {
            counter.close();
         } catch (Throwable suppressed) {
            cause.addSuppressed(suppressed);
         }
         throw cause;
      }

      counter.close();
      // An empty nested message in a singular field is omitted entirely, with no header.
      if (z && length == 0) {
         return;
      }

      int tag = getProtoTag(encodeKey);
      this.writeVarint32((tag << 3) | 2);
      this.writeVarint64(length);
      // The encoder runs a second time, so it must produce the same bytes on both passes or the
      // length prefix will not match.
      objectEncoder.encode(obj, this);
   }

   /**
    * Writes 7 bits per byte, low bits first, setting the high bit while more bytes follow; 300
    * gives 0xAC then 0x02. The unsigned shift ends any int within five bytes.
    */
   public final void writeVarint32(int bits) throws IOException {
      while(true) {
         if ((bits & -128) == 0) {
            this.output.write(bits & 127);
            return;
         }

         this.output.write(bits & 127 | 128);
         bits >>>= 7;
      }
   }

   /**
    * Same scheme over 64 bits; a negative long takes ten bytes.
    */
   public final void writeVarint64(long bits) throws IOException {
      while(true) {
         if ((bits & -128L) == 0L) {
            this.output.write((int)bits & 127);
            return;
         }

         this.output.write((int)bits & 127 | 128);
         bits >>>= 7;
      }
   }

   static {
      EncodingConfig encodingConfig = new EncodingConfig(1);
      HashMap configs = new HashMap();
      configs.put(IntValueAnnotation.class, encodingConfig);
      // The config maps are copied and wrapped as unmodifiable before being stored in the keys.
      KEY_DESCRIPTOR = new EncodeKey(
              "key",
              Collections.unmodifiableMap(new HashMap(configs))
      );

      EncodingConfig valueEncodingConfig = new EncodingConfig(2);
      HashMap valueConfigs = new HashMap();
      valueConfigs.put(IntValueAnnotation.class, valueEncodingConfig);
      VALUE_DESCRIPTOR = new EncodeKey(
              "value",
              Collections.unmodifiableMap(new HashMap(valueConfigs))
      );

      DEFAULT_ENCODER = new DefaultEncoder(1);
   }
}
