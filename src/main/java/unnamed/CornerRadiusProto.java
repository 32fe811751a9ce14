/*
 * Keeps two optional Dimension fields, x_ and y_, each absent while null. Getters return
 * orDefault's fallback when absent and setters reject null through getClass(), so hasX and hasY
 * are the only way to tell a missing radius from a default-valued one.
 */
package unnamed;

/** ModifiersProto.CornerRadius. */
public final class CornerRadiusProto extends ProtoMessage {
  public static final int X_FIELD_NUMBER = 1;
  public static final int Y_FIELD_NUMBER = 2;
  private static final CornerRadiusProto DEFAULT_INSTANCE = registerDefaultInstance(CornerRadiusProto.class, new CornerRadiusProto());
  private Dimension x_;
  private Dimension y_;

  public static CornerRadiusProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasX() {
    return x_ != null;
  }

  public Dimension getX() {
    return orDefault(x_, Dimension.class);
  }

  public void setX(Dimension value) {
    value.getClass();
    x_ = value;
  }

  public boolean hasY() {
    return y_ != null;
  }

  public Dimension getY() {
    return orDefault(y_, Dimension.class);
  }

  public void setY(Dimension value) {
    value.getClass();
    y_ = value;
  }
}
