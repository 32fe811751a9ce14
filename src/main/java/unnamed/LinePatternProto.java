/*
 * A proto message for a dashed line: an optional gap-size sub-message and a repeated list of gap
 * angle locations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LayoutElementProto.DashedLinePattern (DashedLinePatternProto at call sites). */
public final class LinePatternProto extends ProtoMessage {
  public static final int GAP_SIZE_FIELD_NUMBER = 1;
  public static final int GAP_LOCATIONS_FIELD_NUMBER = 2;
  private static final LinePatternProto DEFAULT_INSTANCE = registerDefaultInstance(LinePatternProto.class, new LinePatternProto());
  private Dimension gapSize_;
  /**
   * Starts as an empty list, so the getter never returns null; it hands out the live list, not a
   * copy.
   */
  private List<AngleProp> gapLocations_ = new ArrayList<>();

  public static LinePatternProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasGapSize() {
    return gapSize_ != null;
  }

  public Dimension getGapSize() {
    return orDefault(gapSize_, Dimension.class);
  }

  public List<AngleProp> getGapLocationsList() {
    return gapLocations_;
  }
}
