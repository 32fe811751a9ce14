/*
 * Holds one text-rendering flag, whether font padding is excluded; a fresh instance has it false,
 * and initDefault turns it true.
 */
package unnamed;

/** LayoutElementProto.AndroidTextStyle. */
public final class ExtensionProto extends ProtoMessage {
  public static final int EXCLUDE_FONT_PADDING_FIELD_NUMBER = 1;
  private static final ExtensionProto DEFAULT_INSTANCE = registerDefaultInstance(ExtensionProto.class, new ExtensionProto());
  /**
   * A plain boolean with no presence bit, so false reads the same as never set.
   */
  private boolean excludeFontPadding_;

  public static ExtensionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean getExcludeFontPadding() {
    return excludeFontPadding_;
  }

  /** The style text gets by default: font padding excluded. */
  public void initDefault() {
    excludeFontPadding_ = true;
  }
}
