/*
 * Holds a column layout message: an ordered list of child elements plus optional horizontal
 * alignment, width, height and modifiers, each stored through a setter that rejects null. The
 * registered default instance backs newBuilder. get on an unset field passes null through
 * orDefault, so has is the way to tell set from unset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LayoutElementProto.Column (LayoutBuilder at call sites). */
public final class ColumnProto extends ProtoMessage {
  public static final int CONTENTS_FIELD_NUMBER = 1;
  public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
  public static final int WIDTH_FIELD_NUMBER = 3;
  public static final int HEIGHT_FIELD_NUMBER = 4;
  public static final int MODIFIERS_FIELD_NUMBER = 5;
  /**
   * Built and registered during class initialisation, so getDefaultInstance and newBuilder share
   * this one object.
   */
  private static final ColumnProto DEFAULT_INSTANCE = registerDefaultInstance(ColumnProto.class, new ColumnProto());
  private List<ElementProto> contents_ = new ArrayList<>();
  private HorizontalAlignmentPropProto horizontalAlignment_;
  private ContainerDimensionProto width_;
  private ContainerDimensionProto height_;
  private ModifiersProto modifiers_;

  public static ColumnProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Returns the backing list itself, so edits through it change this message; addContents appends
   * in call order.
   */
  public List<ElementProto> getContentsList() {
    return contents_;
  }

  public void addContents(ElementProto value) {
    contents_.add(value);
  }

  public boolean hasHorizontalAlignment() {
    return horizontalAlignment_ != null;
  }

  public HorizontalAlignmentPropProto getHorizontalAlignment() {
    return orDefault(horizontalAlignment_, HorizontalAlignmentPropProto.class);
  }

  public void setHorizontalAlignment(HorizontalAlignmentPropProto value) {
    value.getClass();
    // getClass throws NullPointerException on null before the field is touched, so a failed call
    // leaves the old value in place.
    horizontalAlignment_ = value;
  }

  public boolean hasWidth() {
    return width_ != null;
  }

  public ContainerDimensionProto getWidth() {
    return orDefault(width_, ContainerDimensionProto.class);
  }

  public void setWidth(ContainerDimensionProto value) {
    value.getClass();
    width_ = value;
  }

  public boolean hasHeight() {
    return height_ != null;
  }

  public ContainerDimensionProto getHeight() {
    return orDefault(height_, ContainerDimensionProto.class);
  }

  public void setHeight(ContainerDimensionProto value) {
    value.getClass();
    height_ = value;
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public ModifiersProto getModifiers() {
    return orDefault(modifiers_, ModifiersProto.class);
  }

  public void setModifiers(ModifiersProto value) {
    value.getClass();
    modifiers_ = value;
  }
}
