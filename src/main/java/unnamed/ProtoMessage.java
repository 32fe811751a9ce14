/*
 * Implements a reflection-driven protobuf-lite base. Each subclass's wire layout is built once
 * into a cached Schema from its instance fields and FIELD_NUMBER constants, and encoding, parsing,
 * copying, equals and hashCode all walk that schema. Builders get fresh mutable instances through
 * dynamicMethod, and parsing or building clears the mutable flag. Merging serializes the other
 * message and parses those bytes into this one, so a merge follows the parse rules. Default
 * instances live in a per-class registry, which is loaded on demand by forcing class
 * initialization.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The protobuf-lite message base (GeneratedMessageLite). A message is
 * written through a builder, copied on write, compared by content and encoded in the protobuf wire
 * format. The encoding is read once per class from its fields: `fooBar_` is field
 * FOO_BAR_FIELD_NUMBER; a oneof `x_` with `xCase_` takes its number from the case and its parse
 * type from the getter of that number's constant; lists and maps take their element types from the
 * generic signature; `bitField0_` holds one bit per field with presence (message fields and fields
 * with a hasX method), in field-number order.
 */
public abstract class ProtoMessage {
  /**
   * Default instance per message class, filled by registerDefaultInstance when each class
   * initializes.
   */
  private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();
  /**
   * True while a builder or parser may still write fields. ProtoMessageBuilder.copyOnWrite copies
   * the instance first when this is false.
   */
  boolean mutable;

  public static <T extends ProtoMessage> T registerDefaultInstance(Class<T> type, T instance) {
    DEFAULTS.put(type, instance);
    return instance;
  }

  /**
   * Looks up the registered default. On a miss it initializes the class through Class.forName so
   * its static registration runs, then looks again. It returns null if the class still registered
   * nothing.
   */
  static ProtoMessage defaultOf(Class<?> type) {
    ProtoMessage instance = DEFAULTS.get(type);
    if (instance == null) {
      try {
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      instance = DEFAULTS.get(type);
    }
    return instance;
  }

  /**
   * The unboxed MethodToInvoke, ordinal + 1: 1 is-initialized, 4 new mutable instance, 5 new
   * builder, 6 default instance. Generated classes override it; this default serves the rest.
   */
  public Object dynamicMethod(int method) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        try {
          Constructor<?> constructor = getClass().getDeclaredConstructor();
          constructor.setAccessible(true);
          return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      case 5:
        return new ProtoBuilder(defaultOf(getClass()));
      case 6:
        return defaultOf(getClass());
      default:
        throw new UnsupportedOperationException();
    }
  }

  final ProtoMessage newMutableInstance() {
    // Sets the flag so a builder can write to this fresh, field-default instance without copying
    // it first.
    ProtoMessage message = (ProtoMessage) dynamicMethod(4);
    message.mutable = true;
    return message;
  }

  public final ProtoMessageBuilder createBuilder() {
    return (ProtoMessageBuilder) dynamicMethod(5);
  }

  public final ProtoMessageBuilder toBuilder() {
    // Swaps the builder's fresh instance for a mutable copy of this message, so edits made through
    // the builder never reach this one.
    ProtoMessageBuilder builder = createBuilder();
    builder.instance = copy();
    return builder;
  }

  /** A mutable copy; lists and maps are copied, nested messages shared (they are immutable). */
  final ProtoMessage copy() {
    ProtoMessage message = newMutableInstance();
    // Walks every instance field, bitField0_ and oneof case fields included, so presence and the
    // chosen oneof member carry over. New ArrayList and LinkedHashMap copies keep appends on the
    // copy out of the source's collections.
    for (Field field : schema(getClass()).fields) {
      Object value = read(field, this);
      if (value instanceof List) {
        value = new ArrayList<>((List<?>) value);
      } else if (value instanceof Map) {
        value = new LinkedHashMap<>((Map<?, ?>) value);
      }
      write(field, message, value);
    }
    return message;
  }

  /** Protobuf merge: set scalars and oneofs replace, messages merge, lists and maps append. */
  final void mergeFrom(ProtoMessage other) {
    // This is a round trip through the wire format, so only fields present in other's bytes reach
    // this message. For example, this x=5 and other x=0 without a presence bit leaves x at 5. The
    // bytes come from toByteArray, so a parse failure is rethrown as IllegalStateException.
    byte[] bytes = other.toByteArray();
    try {
      parseInto(new Reader(bytes, 0, bytes.length));
    } catch (ProtoParseException e) {
      throw new IllegalStateException(e);
    }
  }

  protected static <T extends ProtoMessage> T parseFrom(T defaultInstance, byte[] data) throws ProtoParseException {
    // Parses into a fresh mutable instance and then freezes it, so later builder writes copy it
    // first.
    ProtoMessage message = defaultInstance.newMutableInstance();
    message.parseInto(new Reader(data, 0, data.length));
    message.mutable = false;
    @SuppressWarnings("unchecked")
    T result = (T) message;
    return result;
  }

  /** Returns the value, or the default instance of type when the field is unset. */
  @SuppressWarnings("unchecked")
  static <T extends ProtoMessage> T orDefault(T value, Class<T> type) {
    return value != null ? value : (T) defaultOf(type);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    // Compares every declared instance field, so presence bits and the oneof case take part in
    // equality.
    for (Field field : schema(getClass()).fields) {
      if (!Objects.equals(read(field, this), read(field, other))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds with the class name and folds in the same fields as equals with factor 31, so equal
    // messages get equal hashes.
    int hash = getClass().getName().hashCode();
    for (Field field : schema(getClass()).fields) {
      hash = hash * 31 + Objects.hashCode(read(field, this));
    }
    return hash;
  }

  public final byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Schema schema = schema(getClass());
    // A class without bitField0_ has no slot bits, so 0 stands in for the mask.
    int bits = schema.bits == null ? 0 : (Integer) read(schema.bits, this);
    // TreeMap order writes fields by ascending number.
    for (Slot slot : schema.slots.values()) {
      Object value = read(slot.field, this);
      if (slot.caseField != null) {
        // All members of a oneof share one Java field, so only the slot whose number matches the
        // stored case writes it.
        if ((Integer) read(slot.caseField, this) == slot.number) {
          writeValue(out, slot.number, value);
        }
      } else if (value instanceof List) {
        List<?> list = (List<?>) value;
        if (list.isEmpty()) {
          continue;
        }
        // Numbers and booleans are packed into one length-delimited record of untagged raw values.
        // For example, field 4 holding [1, 2] becomes 0x22, length 2, then 01 02. The first
        // element decides for the whole list.
        if (list.get(0) instanceof Number || list.get(0) instanceof Boolean) {
          ByteArrayOutputStream packed = new ByteArrayOutputStream();
          for (Object element : list) {
            writeRaw(packed, element);
          }
          writeBytes(out, slot.number, packed.toByteArray());
        } else {
          // Strings, bytes and messages cannot be packed, so each element gets its own tagged
          // record.
          for (Object element : list) {
            writeValue(out, slot.number, element);
          }
        }
      } else if (value instanceof Map) {
        // Each entry becomes a nested record, with the key as field 1 and the value as field 2,
        // written under the map's number.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
          ByteArrayOutputStream pair = new ByteArrayOutputStream();
          writeValue(pair, 1, entry.getKey());
          writeValue(pair, 2, entry.getValue());
          writeBytes(out, slot.number, pair.toByteArray());
        }
      } else if (slot.bit != 0 ? (bits & slot.bit) != 0 : value != null && !isDefault(value)) {
        writeValue(out, slot.number, value);
      }
    }
    return out.toByteArray();
  }

  private static boolean isDefault(Object value) {
    if (value instanceof Number) {
      // Zero counts as default, except Float -0.0: its reciprocal is negative infinity, so its
      // sign survives encoding.
      return ((Number) value).doubleValue() == 0 && !(value instanceof Float && 1 / (Float) value < 0);
    }
    return Boolean.FALSE.equals(value) || "".equals(value) || (value instanceof ByteSequence && ((ByteSequence) value).size() == 0);
  }

  private static void writeValue(ByteArrayOutputStream out, int number, Object value) {
    // Strings go out as UTF-8, bytes as they are and messages by recursive encoding, all
    // length-delimited. Other values get a tag with their own wire type.
    if (value instanceof String) {
      writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof ByteSequence) {
      writeBytes(out, number, ((ByteSequence) value).toByteArray());
    } else if (value instanceof ProtoMessage) {
      writeBytes(out, number, ((ProtoMessage) value).toByteArray());
    } else {
      writeVarint(out, (long) number << 3 | wireType(value.getClass()));
      writeRaw(out, value);
    }
  }

  private static int wireType(Class<?> type) {
    // Wire type 5 is fixed 32-bit and 1 is fixed 64-bit. Type 0 is varint, for other numbers and
    // booleans, and type 2 is length-delimited, for everything else.
    if (type == Float.class || type == float.class) {
      return 5;
    }
    if (type == Double.class || type == double.class) {
      return 1;
    }
    return type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class ? 0 : 2;
  }

  private static void writeRaw(ByteArrayOutputStream out, Object value) {
    if (value instanceof Float) {
      writeFixed(out, Float.floatToRawIntBits((Float) value), 4);
    } else if (value instanceof Double) {
      writeFixed(out, Double.doubleToRawLongBits((Double) value), 8);
    } else if (value instanceof Boolean) {
      out.write((Boolean) value ? 1 : 0);
    } else {
      // Integers go through longValue, so a negative int sign-extends and takes ten bytes: -1
      // becomes nine 0xFF bytes, then 0x01.
      writeVarint(out, ((Number) value).longValue());
    }
  }

  private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes) {
    writeVarint(out, (long) number << 3 | 2);
    writeVarint(out, bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  private static void writeVarint(ByteArrayOutputStream out, long value) {
    // Emits seven bits at a time, low bits first, with 0x80 set on every byte but the last; 300
    // becomes 0xAC 0x02. The unsigned shift ends a negative value after ten bytes.
    while ((value & ~0x7FL) != 0) {
      out.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write((int) value);
  }

  private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
    for (int i = 0; i < size; i++) {
      out.write((int) (value >>> (8 * i)));
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void parseInto(Reader reader) throws ProtoParseException {
    Schema schema = schema(getClass());
    // Reads tag after tag until this reader's end, which for a nested message is the end of its
    // length-delimited range.
    while (reader.position < reader.end) {
      long tag = reader.varint();
      int number = (int) (tag >>> 3);
      int wire = (int) tag & 7;
      Slot slot = schema.slots.get(number);
      // Unknown field numbers are skipped by wire type and not kept, so they vanish from a
      // re-encoded message.
      if (slot == null) {
        reader.skip(wire);
        continue;
      }
      Object current = read(slot.field, this);
      if (current instanceof List) {
        // A repeated scalar may arrive packed (wire 2 while its element's own wire type is not 2)
        // or as one value per tag, and both cases append. The field must already hold a list that
        // accepts add.
        if (wire == 2 && wireType(slot.type) != 2) {
          Reader packed = reader.sub();
          while (packed.position < packed.end) {
            ((List) current).add(packed.value(slot.type, null));
          }
        } else {
          ((List) current).add(reader.value(slot.type, null));
        }
      } else if (current instanceof Map) {
        Reader pair = reader.sub();
        // A missing key or value keeps its starting value. A later entry with the same key
        // replaces the earlier one through put.
        Object key = "";
        Object value = defaultOf(slot.type);
        while (pair.position < pair.end) {
          long pairTag = pair.varint();
          if (pairTag >>> 3 == 1) {
            key = pair.value(slot.keyType, null);
          } else if (pairTag >>> 3 == 2) {
            value = pair.value(slot.type, null);
          } else {
            pair.skip((int) pairTag & 7);
          }
        }
        ((Map) current).put(key, value);
      } else {
        // If the oneof currently holds a different member, its value is dropped, so a message
        // member is never merged into the wrong object.
        if (slot.caseField != null && (Integer) read(slot.caseField, this) != number) {
          current = null;
        }
        // Scalars are replaced. A message value is merged, since Reader.value parses on top of a
        // copy of the current one.
        write(slot.field, this, reader.value(slot.type, (ProtoMessage) (current instanceof ProtoMessage ? current : null)));
        if (slot.caseField != null) {
          write(slot.caseField, this, number);
        }
        if (slot.bit != 0) {
          // Marks the field present, so toByteArray writes it even at its default value.
          write(schema.bits, this, (Integer) read(schema.bits, this) | slot.bit);
        }
      }
    }
  }

  private static Object read(Field field, Object target) {
    try {
      return field.get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void write(Field field, Object target, Object value) {
    try {
      field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Schema schema(Class<?> type) {
    Schema schema = SCHEMAS.get(type);
    if (schema == null) {
      schema = new Schema(type);
      SCHEMAS.put(type, schema);
    }
    return schema;
  }

  /** One field number: the Java field, its type (element type for lists and map values). */
  private static final class Slot {
    int number;
    Field field;
    Field caseField;
    Class<?> type;
    /**
     * The first type argument of a generic field: the map key, or for a list the element type
     * again. A non-null value keeps the slot from getting a presence bit.
     */
    Class<?> keyType;
    /**
     * This slot's mask in bitField0_, or 0 when the field has no presence bit.
     */
    int bit;
  }

  /** The encoding of one message class, read from its fields and constants. */
  private static final class Schema {
    final List<Field> fields = new ArrayList<>();
    final TreeMap<Integer, Slot> slots = new TreeMap<>();
    Field bits;

    Schema(Class<?> type) {
      Field oneof = null;
      Field oneofCase = null;
      // getDeclaredFields covers only this class, so ProtoMessage's own mutable flag is left out
      // of encoding and equality.
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        fields.add(field);
        String name = field.getName();
        if (name.equals("bitField0_")) {
          bits = field;
        } else if (name.endsWith("Case_") || !name.endsWith("_")) {
          continue;
        } else if (field.getType() == Object.class) {
          oneof = field;
        } else {
          Slot slot = new Slot();
          slot.field = field;
          // Turns the camel-case name into its constant: sourceType_ becomes SOURCE_TYPE and reads
          // SOURCE_TYPE_FIELD_NUMBER, which is 1 in PlatformInt32SourceProto.
          slot.number = constant(type, name.substring(0, name.length() - 1).replaceAll("([A-Z])", "_$1").toUpperCase());
          slot.type = field.getType();
          Type generic = field.getGenericType();
          if (generic instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
            // For List<T> and Map<K, V>, the last argument is the element or value type that
            // parsing decodes.
            slot.type = (Class<?>) arguments[arguments.length - 1];
            slot.keyType = (Class<?>) arguments[0];
          }
          slots.put(slot.number, slot);
        }
      }
      // Bits go out as 1, 2, 4 and so on in ascending field-number order, and only in classes with
      // bitField0_. They go only to non-collection fields that are messages or have a declared
      // hasX method; sourceType_ would look for hasSourceType.
      int bit = 1;
      for (Slot slot : slots.values()) {
        String name = slot.field.getName();
        String has = "has" + Character.toUpperCase(name.charAt(0)) + name.substring(1, name.length() - 1);
        if (bits != null && slot.keyType == null && (ProtoMessage.class.isAssignableFrom(slot.type) || hasMethod(type, has))) {
          slot.bit = bit;
          bit <<= 1;
        }
      }
      if (oneof != null) {
        String name = oneof.getName();
        try {
          // The case field is named from the oneof field: value_ pairs with valueCase_.
          oneofCase = type.getDeclaredField(name.substring(0, name.length() - 1) + "Case_");
          oneofCase.setAccessible(true);
        } catch (NoSuchFieldException e) {
          throw new IllegalStateException(e);
        }
        // Each FIELD_NUMBER constant not claimed by a regular field becomes a oneof member, with
        // its type taken from its getter's return type.
        for (Field constant : type.getDeclaredFields()) {
          String constantName = constant.getName();
          if (Modifier.isStatic(constant.getModifiers()) && constantName.endsWith("_FIELD_NUMBER")) {
            // 13 is the length of the _FIELD_NUMBER suffix.
            int number = constant(type, constantName.substring(0, constantName.length() - 13));
            if (!slots.containsKey(number)) {
              Slot slot = new Slot();
              slot.number = number;
              slot.field = oneof;
              slot.caseField = oneofCase;
              slot.type = getter(type, constantName.substring(0, constantName.length() - 13)).getReturnType();
              slots.put(number, slot);
            }
          }
        }
      }
    }

    private static boolean hasMethod(Class<?> type, String name) {
      try {
        type.getDeclaredMethod(name);
        return true;
      } catch (NoSuchMethodException e) {
        return false;
      }
    }

    private static java.lang.reflect.Method getter(Class<?> type, String constant) {
      StringBuilder name = new StringBuilder("get");
      // Builds the getter name from the constant: INT32_VALUE gives getInt32Value.
      for (String part : constant.split("_")) {
        name.append(part.charAt(0)).append(part.substring(1).toLowerCase());
      }
      try {
        return type.getDeclaredMethod(name.toString());
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException(e);
      }
    }

    private static int constant(Class<?> type, String name) {
      try {
        return type.getDeclaredField(name + "_FIELD_NUMBER").getInt(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Reads the wire format from a byte range. */
  private static final class Reader {
    final byte[] bytes;
    int position;
    final int end;

    Reader(byte[] bytes, int position, int end) {
      this.bytes = bytes;
      this.position = position;
      this.end = end;
    }

    long varint() throws ProtoParseException {
      long value = 0;
      // Reads at most ten bytes of seven bits each. A clear high bit, seen as a non-negative
      // signed byte, ends the number; running out of range reports truncation.
      for (int shift = 0; shift < 64; shift += 7) {
        if (position >= end) {
          throw new ProtoParseException("Truncated message.");
        }
        byte b = bytes[position++];
        value |= (long) (b & 0x7F) << shift;
        if (b >= 0) {
          return value;
        }
      }
      throw new ProtoParseException("Malformed varint.");
    }

    long fixed(int size) throws ProtoParseException {
      // Checks the remaining length before reading, then assembles the bytes low first.
      if (end - position < size) {
        throw new ProtoParseException("Truncated message.");
      }
      long value = 0;
      for (int i = 0; i < size; i++) {
        value |= (long) (bytes[position++] & 0xFF) << (8 * i);
      }
      return value;
    }

    Reader sub() throws ProtoParseException {
      // A length beyond the range, or one that turns negative in the int cast, is reported as
      // truncation. On success the parent steps past the whole range.
      int length = (int) varint();
      if (length < 0 || end - position < length) {
        throw new ProtoParseException("Truncated message.");
      }
      Reader reader = new Reader(bytes, position, position + length);
      position += length;
      return reader;
    }

    void skip(int wire) throws ProtoParseException {
      switch (wire) {
        case 0 -> varint();
        case 1 -> fixed(8);
        case 2 -> sub();
        case 5 -> fixed(4);
        default -> throw new ProtoParseException("Invalid wire type " + wire + ".");
      }
    }

    Object value(Class<?> type, ProtoMessage current) throws ProtoParseException {
      if (type == int.class || type == Integer.class) {
        // The int cast keeps the low 32 bits, so a ten-byte -1 comes back as -1.
        return (int) varint();
      } else if (type == long.class || type == Long.class) {
        return varint();
      } else if (type == boolean.class || type == Boolean.class) {
        return varint() != 0;
      } else if (type == float.class || type == Float.class) {
        return Float.intBitsToFloat((int) fixed(4));
      } else if (type == double.class || type == Double.class) {
        return Double.longBitsToDouble(fixed(8));
      }
      // Every other type is length-delimited, and content copies just the inner range.
      Reader sub = sub();
      byte[] content = java.util.Arrays.copyOfRange(bytes, sub.position, sub.end);
      if (type == String.class) {
        return new String(content, StandardCharsets.UTF_8);
      } else if (type == ByteSequence.class) {
        return ByteSequence.copyFrom(content, 0, content.length);
      }
      // A message merges into a copy of the current value when there is one, or else into a fresh
      // instance of the type's default. It is frozen after parsing.
      ProtoMessage message = current != null ? current.copy() : defaultOf(type).newMutableInstance();
      message.parseInto(sub);
      message.mutable = false;
      return message;
    }
  }
}
