/*
 * Holds the optional transform of a layout element: translation and pivot on each axis, scale on
 * each axis, and rotation, under field numbers 1 to 7. Every field stays null until set. Each has
 * method tests that null, and each getter returns the field or, when it is null, what orDefault
 * yields for the field's class.
 */
package unnamed;

/** ModifiersProto.Transformation. */
public final class TransformationProto extends ProtoMessage {
  public static final int TRANSLATION_X_FIELD_NUMBER = 1;
  public static final int TRANSLATION_Y_FIELD_NUMBER = 2;
  public static final int SCALE_X_FIELD_NUMBER = 3;
  public static final int SCALE_Y_FIELD_NUMBER = 4;
  public static final int ROTATION_FIELD_NUMBER = 5;
  public static final int PIVOT_X_FIELD_NUMBER = 6;
  public static final int PIVOT_Y_FIELD_NUMBER = 7;
  private static final TransformationProto DEFAULT_INSTANCE = registerDefaultInstance(TransformationProto.class, new TransformationProto());
  /**
   * Null here means unset, and only the has methods can see it, since the getters route null
   * through orDefault.
   */
  private Dimension translationX_;
  private Dimension translationY_;
  private FloatProp scaleX_;
  private FloatProp scaleY_;
  private AngleProp rotation_;
  private Dimension pivotX_;
  private Dimension pivotY_;

  public static TransformationProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Check this before trusting getTranslationX, whose value for an unset field comes from
   * orDefault, not from this message.
   */
  public boolean hasTranslationX() {
    return translationX_ != null;
  }

  public Dimension getTranslationX() {
    return orDefault(translationX_, Dimension.class);
  }

  public boolean hasTranslationY() {
    return translationY_ != null;
  }

  public Dimension getTranslationY() {
    return orDefault(translationY_, Dimension.class);
  }

  public boolean hasScaleX() {
    return scaleX_ != null;
  }

  public FloatProp getScaleX() {
    return orDefault(scaleX_, FloatProp.class);
  }

  public boolean hasScaleY() {
    return scaleY_ != null;
  }

  public FloatProp getScaleY() {
    return orDefault(scaleY_, FloatProp.class);
  }

  public boolean hasRotation() {
    return rotation_ != null;
  }

  public AngleProp getRotation() {
    return orDefault(rotation_, AngleProp.class);
  }

  public boolean hasPivotX() {
    return pivotX_ != null;
  }

  public Dimension getPivotX() {
    return orDefault(pivotX_, Dimension.class);
  }

  public boolean hasPivotY() {
    return pivotY_ != null;
  }

  public Dimension getPivotY() {
    return orDefault(pivotY_, Dimension.class);
  }
}
