/*
 * Describes a block of text made of a list of spans, plus settings for the whole block: modifiers,
 * a maximum line count, a multiline alignment, an overflow mode and a line height in sp. The span
 * list is the only repeated field. The other five are submessages; each has* method is a null
 * test, and each getter passes the field and its class to orDefault.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LayoutElementProto.Spannable. */
public final class SpannableProto extends ProtoMessage {
  public static final int SPANS_FIELD_NUMBER = 1;
  public static final int MODIFIERS_FIELD_NUMBER = 2;
  public static final int MAX_LINES_FIELD_NUMBER = 3;
  public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 4;
  public static final int OVERFLOW_FIELD_NUMBER = 5;
  public static final int LINE_HEIGHT_FIELD_NUMBER = 6;
  private static final SpannableProto DEFAULT_INSTANCE = registerDefaultInstance(SpannableProto.class, new SpannableProto());
  /**
   * Starts as an empty ArrayList, so a fresh message gives an empty list, not null. getSpansList
   * returns this list itself rather than a copy, so changes made through it show in the message.
   */
  private List<SpanProto> spans_ = new ArrayList<>();
  private ModifiersProto modifiers_;
  private OptionalValueMessage maxLines_;
  private HorizontalAlignmentPropProto multilineAlignment_;
  private TextOverflowProp overflow_;
  /**
   * The line height reuses SpProp, whose float value has its own presence bit, separate from this
   * field's null test.
   */
  private SpProp lineHeight_;

  public static SpannableProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public List<SpanProto> getSpansList() {
    return spans_;
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public ModifiersProto getModifiers() {
    return orDefault(modifiers_, ModifiersProto.class);
  }

  public boolean hasMaxLines() {
    return maxLines_ != null;
  }

  public OptionalValueMessage getMaxLines() {
    return orDefault(maxLines_, OptionalValueMessage.class);
  }

  public boolean hasMultilineAlignment() {
    return multilineAlignment_ != null;
  }

  public HorizontalAlignmentPropProto getMultilineAlignment() {
    return orDefault(multilineAlignment_, HorizontalAlignmentPropProto.class);
  }

  public boolean hasOverflow() {
    return overflow_ != null;
  }

  public TextOverflowProp getOverflow() {
    return orDefault(overflow_, TextOverflowProp.class);
  }

  public boolean hasLineHeight() {
    return lineHeight_ != null;
  }

  public SpProp getLineHeight() {
    return orDefault(lineHeight_, SpProp.class);
  }
}
