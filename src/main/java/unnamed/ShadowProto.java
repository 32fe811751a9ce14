/*
 * Describes a shadow with two optional submessages: a blur radius as a Dimension and a colour as a
 * ColorProp. Each has* method is a null test on its field. Each getter passes the field and its
 * class to orDefault, so only has* tells an unset field from one set to its default.
 */
package unnamed;

/** ModifiersProto.Shadow. */
public final class ShadowProto extends ProtoMessage {
  public static final int BLUR_RADIUS_FIELD_NUMBER = 1;
  public static final int COLOR_FIELD_NUMBER = 2;
  /**
   * Made once at class initialisation and passed to registerDefaultInstance; getDefaultInstance
   * returns it and newBuilder starts from it.
   */
  private static final ShadowProto DEFAULT_INSTANCE = registerDefaultInstance(ShadowProto.class, new ShadowProto());
  private Dimension blurRadius_;
  private ColorProp color_;

  public static ShadowProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasBlurRadius() {
    return blurRadius_ != null;
  }

  public Dimension getBlurRadius() {
    return orDefault(blurRadius_, Dimension.class);
  }

  public boolean hasColor() {
    return color_ != null;
  }

  public ColorProp getColor() {
    return orDefault(color_, ColorProp.class);
  }
}
