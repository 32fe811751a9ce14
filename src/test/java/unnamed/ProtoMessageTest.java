/*
 * Builds nested tile messages through the builders and round-trips them through toByteArray and
 * parseFrom. Each parsed copy must equal the original with the same hash code, and negative floats
 * and ints must survive the trip. Other tests check builder reuse after build, hand-written wire
 * bytes with an unknown field, and rejection of truncated input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The message base: a tile built through the builders survives bytes and comes back equal. */
public class ProtoMessageTest {
  /**
   * Wraps a box with the given width and background colour in an element, ready to be added to a
   * row.
   */
  private static ElementProto box(float widthDp, int argb) {
    ProtoBuilder dp = Dimension.newBuilder();
    dp.copyOnWrite();
    ((Dimension) dp.instance).setValue(widthDp);
    ProtoBuilder width = ContainerDimensionProto.newBuilder();
    width.copyOnWrite();
    ((ContainerDimensionProto) width.instance).setLinearDimension((Dimension) dp.build());
    ProtoBuilder color = ColorProp.newBuilder();
    color.copyOnWrite();
    ((ColorProp) color.instance).setArgb(argb);
    ProtoBuilder background = BackgroundProto.newBuilder();
    background.copyOnWrite();
    ((BackgroundProto) background.instance).setColor((ColorProp) color.build());
    ProtoBuilder modifiers = ModifiersProto.newBuilder();
    modifiers.copyOnWrite();
    ((ModifiersProto) modifiers.instance).setBackground((BackgroundProto) background.build());
    ProtoBuilder box = BoxProto.newBuilder();
    box.copyOnWrite();
    ((BoxProto) box.instance).setWidth((ContainerDimensionProto) width.build());
    ((BoxProto) box.instance).setModifiers((ModifiersProto) modifiers.build());
    ProtoBuilder element = ElementProto.newBuilder();
    element.copyOnWrite();
    ((ElementProto) element.instance).setBox((BoxProto) box.build());
    return (ElementProto) element.build();
  }

  @Test
  public void tileRoundTripsThroughBytes() throws Exception {
    ProtoBuilder clickable = ClickableProto.newBuilder();
    clickable.copyOnWrite();
    ((ClickableProto) clickable.instance).setId("start_timer:-42");
    ProtoBuilder action = ActionMessage.newBuilder();
    action.copyOnWrite();
    ((ActionMessage) action.instance).setLoadAction((LoadActionMessage) LoadActionMessage.newBuilder().build());
    ((ClickableProto) clickable.instance).setOnClick((ActionMessage) action.build());
    ProtoBuilder row = RowMessage.newBuilder();
    row.copyOnWrite();
    ((RowMessage) row.instance).addContents(box(10f, 0xFF9A9A9A));
    ((RowMessage) row.instance).addContents(box(-0.5f, -16777216));
    ProtoBuilder root = ElementProto.newBuilder();
    root.copyOnWrite();
    ((ElementProto) root.instance).setRow((RowMessage) row.build());
    ProtoBuilder layout = LayoutProto.newBuilder();
    layout.copyOnWrite();
    ((LayoutProto) layout.instance).setRoot((ElementProto) root.build());
    ProtoBuilder entry = TimelineEntryMessage.newBuilder();
    entry.copyOnWrite();
    ((TimelineEntryMessage) entry.instance).setLayout((LayoutProto) layout.build());
    ProtoBuilder timeline = TimelineMessage.newBuilder();
    timeline.copyOnWrite();
    ((TimelineMessage) timeline.instance).addEntry((TimelineEntryMessage) entry.build());
    ProtoBuilder tile = TileMessage.newBuilder();
    tile.copyOnWrite();
    ((TileMessage) tile.instance).setResourcesVersion("2");
    ((TileMessage) tile.instance).setFreshnessIntervalMillis(1800000L);
    ((TileMessage) tile.instance).setTimeline((TimelineMessage) timeline.build());
    TileMessage built = (TileMessage) tile.build();

    TileMessage parsed = TileMessage.parseFrom(built.toByteArray());

    assertEquals(built, parsed);
    // Equal messages must also give equal hash codes.
    assertEquals(built.hashCode(), parsed.hashCode());
    BoxProto second = parsed.getTimeline().getTimelineEntriesList().get(0).getLayout().getRoot().getRow().getContentsList().get(1).getBox();
    assertEquals(-0.5f, second.getWidth().getLinearDimension().getValue(), 0f);
    assertEquals(-16777216, second.getModifiers().getBackground().getColor().getArgb());
    // Validity was never set, and it still reads as absent after parsing.
    assertFalse(parsed.getTimeline().getTimelineEntriesList().get(0).hasValidity());
  }

  @Test
  public void builderCopiesOnWriteAfterBuild() throws Exception {
    ProtoBuilder builder = TileRequestMessage.newBuilder();
    builder.copyOnWrite();
    ((TileRequestMessage) builder.instance).setTileId(7);
    TileRequestMessage first = (TileRequestMessage) builder.build();
    // Reusing the builder after build copies before writing, so first keeps tile id 7.
    builder.copyOnWrite();
    ((TileRequestMessage) builder.instance).setTileId(8);

    assertEquals(7, first.getTileId());
    assertNotEquals(first, builder.build());
    ProtoBuilder parameters = (ProtoBuilder) DeviceParametersProto.getDefaultInstance().toBuilder();
    parameters.copyOnWrite();
    ((DeviceParametersProto) parameters.instance).setScreenWidthDp(0);
    assertFalse(((DeviceParametersProto) parameters.build()).hasVersion());
    assertEquals(DeviceParametersProto.getDefaultInstance(), parameters.build());
  }

  @Test
  public void parseReadsStateMapAndSkipsUnknownFields() throws Exception {
    // TileRequest{deviceConfiguration{screenWidthDp=192, field 99=1}, currentState{lastClickableId,
    // idToValue{"k": {int32Val=5}}}, tileId=3}, written by hand in wire format.
    byte[] bytes = {
        10, 6, 8, (byte) 192, 1, (byte) 152, 6, 1,
        18, 23, 10, 12, 's', 't', 'o', 'p', '_', 't', 'i', 'm', 'e', 'r', ':', '1',
        18, 7, 10, 1, 'k', 18, 2, 16, 5,
        24, 3};
    // Parsing succeeds even though the device parameters carry an unknown field, and the known
    // fields around it are still read.
    TileRequestMessage request = TileRequestMessage.parseFrom(bytes);

    assertEquals(192, request.getDeviceParameters().getScreenWidthDp());
    assertTrue(request.hasCurrentState());
    assertEquals("stop_timer:1", request.getCurrentState().getLastClickableId());
    assertEquals(5, request.getCurrentState().getIdToValueMap().get("k").getInt32Val());
    assertEquals(3, request.getTileId());
  }

  /**
   * Passes only if parseFrom throws ProtoParseException.
   */
  @Test(expected = ProtoParseException.class)
  public void truncatedBytesAreRejected() throws Exception {
    TileRequestMessage.parseFrom(new byte[] {18, 5, 10});
  }
}
