/*
 * Builds the tile's bottom edge button, or returns null. invoke chooses the label from
 * runningEntry and the click id. It then builds a modifiers proto from a rounded primary-colour
 * background, an edge-button tag and the given clickable, and records the same inputs in a
 * fingerprint carried beside it. The button takes a share of the screen width, is 46 dp high, and
 * draws its label in the on-primary colour.
 */
package unnamed;

import fi.tallevo.clockifywear.R;
import fi.tallevo.clockifywear.tile.ClockifyTileService;
import java.util.Arrays;

/**
 * The tile's bottom slot: an edge button whose click is the tile's timer click, labelled stop
 * while a timer runs and start when the click starts one. When the click only opens the app, as
 * a tap anywhere on the tile does, there is no button (null).
 */
public final class TimerButtonFunction implements ResultProducer {
  public final ClockifyTileService service;
  public final SessionEntry runningEntry;
  public final MessageBuilder clickAction;

  /** Whether start is blocked shows in clickAction already, so it is not kept. */
  public TimerButtonFunction(ClockifyTileService service, SessionEntry runningEntry, boolean blocksStart, MessageBuilder clickAction) {
    this.service = service;
    this.runningEntry = runningEntry;
    this.clickAction = clickAction;
  }

  @Override
  public Object invoke(Object input) {
    TileBuilder scope = (TileBuilder) input;
    ClickableProto clickable = (ClickableProto) clickAction.proto;
    int label;
    // A running entry wins over the click id, so a stop label shows whatever the id is.
    if (runningEntry != null) {
      label = R.string.tile_stop;
    } else if (clickable.getId().startsWith("start_timer:")) {
      label = R.string.tile_start;
    } else {
      return null;
    }
    TileColorScheme colors = scope.colors.scheme;
    ProtoBuilder colorBuilder = ColorProp.newBuilder();
    colorBuilder.copyOnWrite();
    ((ColorProp) colorBuilder.instance).setArgb(colors.primary.argb);
    ProtoBuilder cornerBuilder = CornerProto.newBuilder();
    cornerBuilder.copyOnWrite();
    ((CornerProto) cornerBuilder.instance).setRadius((Dimension) Dimensions.dp(23.0F).value);
    ProtoBuilder backgroundBuilder = BackgroundProto.newBuilder();
    backgroundBuilder.copyOnWrite();
    ((BackgroundProto) backgroundBuilder.instance).setColor((ColorProp) colorBuilder.build());
    backgroundBuilder.copyOnWrite();
    ((BackgroundProto) backgroundBuilder.instance).setCorner((CornerProto) cornerBuilder.build());
    ProtoBuilder metadataBuilder = MetadataProto.newBuilder();
    metadataBuilder.copyOnWrite();
    ((MetadataProto) metadataBuilder.instance).setTagData(ByteSequence.copyFrom(LayoutHelpers.EDGE_BUTTON_TAG, 0, LayoutHelpers.EDGE_BUTTON_TAG.length));
    ProtoBuilder modifiersBuilder = ModifiersProto.newBuilder();
    modifiersBuilder.copyOnWrite();
    ((ModifiersProto) modifiersBuilder.instance).setClickable(clickable);
    modifiersBuilder.copyOnWrite();
    ((ModifiersProto) modifiersBuilder.instance).setBackground((BackgroundProto) backgroundBuilder.build());
    modifiersBuilder.copyOnWrite();
    ((ModifiersProto) modifiersBuilder.instance).setMetadata((MetadataProto) metadataBuilder.build());
    // Record ids 1, 4 and 6 hold the click action's fingerprint value, the background colour and
    // the content hash of the tag bytes, so the fingerprint follows what the modifiers were built
    // from.
    LayoutFingerprint modifiersFingerprint = new LayoutFingerprint(-1165106749);
    modifiersFingerprint.record(1, ((LayoutFingerprint) clickAction.fingerprint).value());
    modifiersFingerprint.record(4, colors.primary.argb);
    modifiersFingerprint.record(6, Arrays.hashCode(LayoutHelpers.EDGE_BUTTON_TAG));

    DeviceParametersProto screen = (DeviceParametersProto) scope.deviceInfo.value;
    MessageBuilder button = new MessageBuilder((byte) 0);
    // This is 71% of the screen width: a 192 dp screen gives about 136.3 dp.
    button.setWidth(Dimensions.dp(screen.getScreenWidthDp() * 0.71F));
    button.setHeight(Dimensions.dp(46.0F));
    button.setModifiers(new MessageBuilder(modifiersBuilder.build(), modifiersFingerprint, (byte) 7));
    // The label is drawn at size 18 in the on-primary colour over the primary background.
    button.addContent(ComposeUtils.textProto(scope, new TextValue(service.getString(label)), 18, colors.onPrimary, 4082));
    return button.build();
  }
}
