package unnamed;

/** Shared byte-array constants (protobuf Internal.EMPTY_BYTE_ARRAY). */
public final class ByteArrays {
  public static final byte[] EMPTY = new byte[0];
}
