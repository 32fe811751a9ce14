/*
 * One typed state value stored as a protobuf oneof, where inner_ holds the boxed value and
 * innerCase_ records which of the seven fields is set. Each setter replaces both, so setting one
 * field clears whichever was set before. Each getter checks the case before casting, and returns
 * its type's default when a different field is set.
 */
package unnamed;

/** DynamicDataProto.DynamicDataValue: one typed state value. */
public final class MapValueProto extends ProtoMessage {
  public static final int STRING_VAL_FIELD_NUMBER = 1;
  public static final int INT32_VAL_FIELD_NUMBER = 2;
  public static final int FLOAT_VAL_FIELD_NUMBER = 3;
  public static final int BOOL_VAL_FIELD_NUMBER = 4;
  public static final int COLOR_VAL_FIELD_NUMBER = 5;
  public static final int DURATION_VAL_FIELD_NUMBER = 6;
  public static final int INSTANT_VAL_FIELD_NUMBER = 7;
  private static final MapValueProto DEFAULT_INSTANCE = registerDefaultInstance(MapValueProto.class, new MapValueProto());
  /**
   * The boxed value of the set field: a String, Integer, Float, Boolean or Long. Colour shares
   * Integer with int32, and duration shares Long with instant, so only innerCase_ tells them
   * apart.
   */
  private Object inner_;
  /**
   * The field number of the set field, and 0 while none is set. For example, after setColorVal(7)
   * it is 5, so getInt32Val() returns 0 even though inner_ holds an Integer.
   */
  private int innerCase_;

  public static MapValueProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasStringVal() {
    return innerCase_ == 1;
  }

  public String getStringVal() {
    return innerCase_ == 1 ? (String) inner_ : "";
  }

  public void setStringVal(String value) {
    inner_ = value;
    innerCase_ = 1;
  }

  public boolean hasInt32Val() {
    return innerCase_ == 2;
  }

  public int getInt32Val() {
    // Unboxing is only reached when case 2 matched, so the cast cannot meet a Float or Long.
    return innerCase_ == 2 ? (Integer) inner_ : 0;
  }

  public void setInt32Val(int value) {
    inner_ = value;
    innerCase_ = 2;
  }

  public boolean hasFloatVal() {
    return innerCase_ == 3;
  }

  public float getFloatVal() {
    return innerCase_ == 3 ? (Float) inner_ : 0f;
  }

  public void setFloatVal(float value) {
    inner_ = value;
    innerCase_ = 3;
  }

  public boolean hasBoolVal() {
    return innerCase_ == 4;
  }

  public boolean getBoolVal() {
    return innerCase_ == 4 ? (Boolean) inner_ : false;
  }

  public void setBoolVal(boolean value) {
    inner_ = value;
    innerCase_ = 4;
  }

  public boolean hasColorVal() {
    return innerCase_ == 5;
  }

  public int getColorVal() {
    return innerCase_ == 5 ? (Integer) inner_ : 0;
  }

  /**
   * The colour is stored as a plain int; this class applies no channel layout to it.
   */
  public void setColorVal(int value) {
    inner_ = value;
    innerCase_ = 5;
  }

  public boolean hasDurationVal() {
    return innerCase_ == 6;
  }

  public long getDurationVal() {
    return innerCase_ == 6 ? (Long) inner_ : 0L;
  }

  public void setDurationVal(long value) {
    inner_ = value;
    innerCase_ = 6;
  }

  public boolean hasInstantVal() {
    return innerCase_ == 7;
  }

  public long getInstantVal() {
    return innerCase_ == 7 ? (Long) inner_ : 0L;
  }

  public void setInstantVal(long value) {
    inner_ = value;
    innerCase_ = 7;
  }
}
