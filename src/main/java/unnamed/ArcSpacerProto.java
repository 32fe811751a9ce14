/*
 * Describes a gap in an arc with four optional sub-messages, length, modifiers, thickness and
 * angular length; each is null until set, reported by its has method and read through orDefault.
 */
package unnamed;

/** LayoutElementProto.ArcSpacer. */
public final class ArcSpacerProto extends ProtoMessage {
  public static final int LENGTH_FIELD_NUMBER = 1;
  public static final int MODIFIERS_FIELD_NUMBER = 2;
  public static final int THICKNESS_FIELD_NUMBER = 3;
  public static final int ANGULAR_LENGTH_FIELD_NUMBER = 4;
  private static final ArcSpacerProto DEFAULT_INSTANCE = registerDefaultInstance(ArcSpacerProto.class, new ArcSpacerProto());
  /**
   * Two length fields coexist, length_ as an AngleProp (field 1) and angularLength_ as an
   * AngularDimensionProto (field 4); this class does not choose between them, so readers check
   * hasLength and hasAngularLength themselves.
   */
  private AngleProp length_;
  private ArcModifiers modifiers_;
  /**
   * Thickness uses the same Dimension type as the arc line's thickness.
   */
  private Dimension thickness_;
  private AngularDimensionProto angularLength_;

  public static ArcSpacerProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasLength() {
    return length_ != null;
  }

  public AngleProp getLength() {
    return orDefault(length_, AngleProp.class);
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public ArcModifiers getModifiers() {
    return orDefault(modifiers_, ArcModifiers.class);
  }

  public boolean hasThickness() {
    return thickness_ != null;
  }

  public Dimension getThickness() {
    return orDefault(thickness_, Dimension.class);
  }

  public boolean hasAngularLength() {
    return angularLength_ != null;
  }

  public AngularDimensionProto getAngularLength() {
    return orDefault(angularLength_, AngularDimensionProto.class);
  }
}
