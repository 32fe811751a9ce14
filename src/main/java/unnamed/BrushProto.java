/*
 * Holds a message with no fields of its own; only its registered default instance and a builder
 * started from it are reachable here.
 */
package unnamed;

/** ColorProto.Brush: a gradient; carries no fields here. */
public final class BrushProto extends ProtoMessage {
  private static final BrushProto DEFAULT_INSTANCE = registerDefaultInstance(BrushProto.class, new BrushProto());

  public static BrushProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
