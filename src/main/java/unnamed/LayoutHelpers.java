package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Padding and edge-button helpers of the tile layout (material3). */
public final class LayoutHelpers {
  /** The metadata tag an edge button carries on its box. */
  static final byte[] EDGE_BUTTON_TAG = "EB".getBytes(StandardCharsets.UTF_8);

  private LayoutHelpers() {
  }

  /** A padding of static dp sides; mask is the defaulted-arguments mask (its rtl-aware bit is the default, on). */
  public static MessageBuilder padding(float start, float top, float end, float bottom, int mask) {
    PaddingBuilder builder = new PaddingBuilder();
    builder.setStart(Dimensions.dp(start));
    builder.setTop(Dimensions.dp(top));
    builder.setEnd(Dimensions.dp(end));
    builder.setBottom(Dimensions.dp(bottom));
    return builder.build();
  }

  /** Modifiers holding only that padding. */
  public static MessageBuilder withPadding(float start, float top, float end, float bottom, int mask) {
    MessageBuilder padding = padding(start, top, end, bottom, mask);
    ProtoBuilder builder = ModifiersProto.newBuilder();
    builder.copyOnWrite();
    ((ModifiersProto) builder.instance).setPadding((Padding) padding.proto);
    LayoutFingerprint fingerprint = new LayoutFingerprint(-1165106749);
    fingerprint.record(3, ((LayoutFingerprint) padding.fingerprint).value());
    return new MessageBuilder(builder.build(), fingerprint, (byte) 7);
  }

  /** Whether the element is an edge button: a box tagged "EB". */
  public static boolean isEdgeButton(LayoutNode node) {
    ElementProto element = node.toElementProto();
    return element.hasBox() && Arrays.equals(element.getBox().getModifiers().getMetadata().getTagData().toByteArray(), EDGE_BUTTON_TAG);
  }
}
