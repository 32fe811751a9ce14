/*
 * Groups three optional arc modifiers, clickable, semantics and opacity; each is a nullable
 * sub-message with a has method that tests for null and a getter that passes it through orDefault,
 * and the class has no setters.
 */
package unnamed;

/** ModifiersProto.ArcModifiers (ArcModifiersProto at call sites). */
public final class ArcModifiers extends ProtoMessage {
  public static final int CLICKABLE_FIELD_NUMBER = 1;
  public static final int SEMANTICS_FIELD_NUMBER = 2;
  public static final int OPACITY_FIELD_NUMBER = 3;
  private static final ArcModifiers DEFAULT_INSTANCE = registerDefaultInstance(ArcModifiers.class, new ArcModifiers());
  private ClickableProto clickable_;
  private SemanticsProto semantics_;
  /**
   * Opacity is a FloatProp message rather than a bare float, so an arc with no opacity set is told
   * apart by hasOpacity returning false.
   */
  private FloatProp opacity_;

  public static ArcModifiers getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasClickable() {
    return clickable_ != null;
  }

  public ClickableProto getClickable() {
    return orDefault(clickable_, ClickableProto.class);
  }

  public boolean hasSemantics() {
    return semantics_ != null;
  }

  public SemanticsProto getSemantics() {
    return orDefault(semantics_, SemanticsProto.class);
  }

  public boolean hasOpacity() {
    return opacity_ != null;
  }

  public FloatProp getOpacity() {
    return orDefault(opacity_, FloatProp.class);
  }
}
