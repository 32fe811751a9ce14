/*
 * Describes an arc container: an ordered list of arc layout elements plus five optional settings,
 * anchor angle, anchor type, vertical alignment, modifiers and arc direction. The optional ones
 * follow the null-means-unset pattern, with has methods testing for null and getters going through
 * orDefault. The contents list instead starts empty and is never null in an instance made by the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LayoutElementProto.Arc. */
public final class ArcProto extends ProtoMessage {
  public static final int CONTENTS_FIELD_NUMBER = 1;
  public static final int ANCHOR_ANGLE_FIELD_NUMBER = 2;
  public static final int ANCHOR_TYPE_FIELD_NUMBER = 3;
  public static final int VERTICAL_ALIGN_FIELD_NUMBER = 4;
  public static final int MODIFIERS_FIELD_NUMBER = 5;
  public static final int ARC_DIRECTION_FIELD_NUMBER = 6;
  private static final ArcProto DEFAULT_INSTANCE = registerDefaultInstance(ArcProto.class, new ArcProto());
  /**
   * Created empty with each instance, so an arc with no contents yields a list of size 0 rather
   * than null.
   */
  private List<ArcLayoutElementProto> contents_ = new ArrayList<>();
  private AngleProp anchorAngle_;
  private ArcAnchorTypePropProto anchorType_;
  private VerticalAlignmentProp verticalAlign_;
  /**
   * The arc's own modifiers use ModifiersProto, not the ArcModifiers type its children carry.
   */
  private ModifiersProto modifiers_;
  private ArcDirectionProp arcDirection_;

  public static ArcProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Returns the field itself, not a copy, so any change made through the returned list shows up in
   * this message.
   */
  public List<ArcLayoutElementProto> getContentsList() {
    return contents_;
  }

  public boolean hasAnchorAngle() {
    return anchorAngle_ != null;
  }

  public AngleProp getAnchorAngle() {
    return orDefault(anchorAngle_, AngleProp.class);
  }

  public boolean hasAnchorType() {
    return anchorType_ != null;
  }

  public ArcAnchorTypePropProto getAnchorType() {
    return orDefault(anchorType_, ArcAnchorTypePropProto.class);
  }

  public boolean hasVerticalAlign() {
    return verticalAlign_ != null;
  }

  public VerticalAlignmentProp getVerticalAlign() {
    return orDefault(verticalAlign_, VerticalAlignmentProp.class);
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public ModifiersProto getModifiers() {
    return orDefault(modifiers_, ModifiersProto.class);
  }

  public boolean hasArcDirection() {
    return arcDirection_ != null;
  }

  public ArcDirectionProp getArcDirection() {
    return orDefault(arcDirection_, ArcDirectionProp.class);
  }
}
