/*
 * Holds an element's accessibility semantics: a role number, optional state and content
 * descriptions, and a heading flag, under field numbers 2 through 5. newBuilder starts builders
 * from the shared default instance.
 */
package unnamed;

/** ModifiersProto.Semantics. */
public final class SemanticsProto extends ProtoMessage {
  public static final int ROLE_FIELD_NUMBER = 2;
  public static final int STATE_DESCRIPTION_FIELD_NUMBER = 3;
  public static final int CONTENT_DESCRIPTION_FIELD_NUMBER = 4;
  public static final int HEADING_FIELD_NUMBER = 5;
  private static final SemanticsProto DEFAULT_INSTANCE = registerDefaultInstance(SemanticsProto.class, new SemanticsProto());
  /**
   * Stored as a raw number, which getRole maps through ProtoEnum.forNumber on every call.
   */
  private int role_;
  /**
   * Null means unset. hasStateDescription tests for the null, and the getter passes the field to
   * orDefault instead; the content description follows the same rule.
   */
  private StringProp stateDescription_;
  private StringProp contentDescription_;
  private boolean heading_;

  public static SemanticsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasStateDescription() {
    return stateDescription_ != null;
  }

  public StringProp getStateDescription() {
    return orDefault(stateDescription_, StringProp.class);
  }

  public boolean hasContentDescription() {
    return contentDescription_ != null;
  }

  public StringProp getContentDescription() {
    return orDefault(contentDescription_, StringProp.class);
  }

  public boolean getHeading() {
    return heading_;
  }

  public ProtoEnum getRole() {
    return ProtoEnum.forNumber(role_);
  }
}
