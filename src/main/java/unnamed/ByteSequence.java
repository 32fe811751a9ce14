/*
 * Wraps a byte array that copyFrom copies on the way in and toByteArray copies on the way out, so
 * the contents stay fixed after creation. Equality and hashing compare contents, not identity.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes in a message (protobuf ByteString). */
public final class ByteSequence {
  public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
  private final byte[] bytes;

  private ByteSequence(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteSequence copyFrom(byte[] source, int offset, int length) {
    // copyOfRange zero-pads when offset + length runs past the source end, and throws when offset
    // is past the end or length is negative.
    return new ByteSequence(Arrays.copyOfRange(source, offset, offset + length));
  }

  public int size() {
    return bytes.length;
  }

  /** Copies the first count bytes into target. */
  public void copyTo(byte[] target, int count) {
    System.arraycopy(bytes, 0, target, 0, count);
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
