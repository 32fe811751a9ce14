/*
 * Keeps a single enum field as its raw number in value_ and turns it into a ProtoEnum only on
 * read.
 */
package unnamed;

/** LayoutElementProto.ContentScaleModeProp. */
public final class ContentScaleModePropProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final ContentScaleModePropProto DEFAULT_INSTANCE = registerDefaultInstance(ContentScaleModePropProto.class, new ContentScaleModePropProto());
  private int value_;

  public static ContentScaleModePropProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * A value_ still at its int default of 0 is passed to forNumber as 0.
   */
  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }
}
