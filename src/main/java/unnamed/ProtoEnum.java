package unnamed;

/**
 * A protobuf enum value by its number (VerticalAlignment, HorizontalAlignment, FontWeight ...); the
 * messages keep the number, as protobuf-lite does.
 */
public final class ProtoEnum {
  private final int number;

  private ProtoEnum(int number) {
    this.number = number;
  }

  public static ProtoEnum forNumber(int number) {
    return new ProtoEnum(number);
  }

  public int getNumber() {
    return number;
  }

  public String label() {
    return String.valueOf(number);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ProtoEnum && ((ProtoEnum) other).number == number;
  }

  @Override
  public int hashCode() {
    return number;
  }
}
