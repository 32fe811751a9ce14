/*
 * Builds protos the way the message base expects: newBuilder, then copyOnWrite, then setters on
 * the builder's instance cast to the message type, then build. The tests check the text
 * ModifierNode prints for a tile request and for a corner. They also check that each setWidth on
 * ExtensionSize replaces the width set before, including a switch between a fixed and an expanded
 * width.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** ModifierNode's request and corner kinds, and ExtensionSize's width setter, which replaces the width already set. */
public class ModifierNodeTest {
  private static TileRequestMessage request(DeviceParametersProto parameters) {
    ProtoBuilder builder = TileRequestMessage.newBuilder();
    // copyOnWrite comes before any setter on instance.
    builder.copyOnWrite();
    ((TileRequestMessage) builder.instance).setTileId(3);
    // When parameters is null, the request's device parameters are left unset.
    if (parameters != null) {
      ((TileRequestMessage) builder.instance).setDeviceParameters(parameters);
    }
    return (TileRequestMessage) builder.build();
  }

  @Test
  public void tileRequestWithoutParametersPrintsDefaults() {
    ModifierNode node = new ModifierNode(request(null), null, (byte) 29);

    // Unset parameters read as the shared default instance itself, not a copy.
    assertSame(DeviceParametersProto.getDefaultInstance(), node.getDeviceConfiguration().value);
    // Unset numbers print as 0 and unset text and maps as empty.
    assertEquals("TileRequest{deviceConfiguration=DeviceParameters{screenWidthDp=0, screenHeightDp=0}, currentState=State{"
        + "lastClickableId=, keyToValueMapping={}}, tileId=3}", node.toString());
  }

  @Test
  public void tileRequestKeepsItsParameters() {
    ProtoBuilder parameters = DeviceParametersProto.newBuilder();
    parameters.copyOnWrite();
    ((DeviceParametersProto) parameters.instance).setScreenWidthDp(192);

    ModifierNode node = new ModifierNode(request((DeviceParametersProto) parameters.build()), (byte) 29);

    assertEquals(192, ((DeviceParametersProto) node.getDeviceConfiguration().value).getScreenWidthDp());
  }

  @Test
  public void cornerWithoutOwnRadiiFallsBackToTheSharedRadius() {
    // Only the shared radius is given, and each of the four corners reports it for both x and y.
    ModifierNode corner = CornerShapes.cornerRadius(8f);

    String radius = "CornerRadius{x=DpProp{value=8.0, dynamicValue=null}, y=DpProp{value=8.0, dynamicValue=null}}";
    assertEquals("Corner{radius=DpProp{value=8.0, dynamicValue=null}, topLeftRadius=" + radius + ", topRightRadius=" + radius
        + ", bottomRightRadius=" + radius + ", bottomLeftRadius=" + radius + "}", corner.toString());
  }

  @Test
  public void spacerWidthReplacesTheWidthAlreadySet() {
    ProtoBuilder spacer = ExtensionSize.newBuilder();
    spacer.copyOnWrite();
    ((ExtensionSize) spacer.instance).setWidth(Dimensions.dp(4f).toSpacerDimension());
    ((ExtensionSize) spacer.instance).setWidth(Dimensions.dp(0f).toSpacerDimension());

    // The second setWidth replaced the first, so 0 is read back.
    assertEquals(0f, ((ExtensionSize) spacer.build()).getWidth().getLinearDimension().getValue(), 0f);
    ((ExtensionSize) spacer.instance).setWidth(Dimensions.EXPAND.toSpacerDimension());
    assertEquals(true, ((ExtensionSize) spacer.instance).getWidth().hasExpandedDimension());
    ((ExtensionSize) spacer.instance).setWidth(Dimensions.dp(4f).toSpacerDimension());
    ProtoBuilder unsized = ContainerDimension.newBuilder();
    unsized.copyOnWrite();
    ((ContainerDimension) unsized.instance).setLinearDimension(Dimension.getDefaultInstance());
    ((ExtensionSize) spacer.instance).setWidth((ContainerDimension) unsized.build());
    // The last width has a linear dimension with no value set, so hasValue is false and the
    // earlier 4 dp is gone.
    assertEquals(false, ((ExtensionSize) spacer.instance).getWidth().getLinearDimension().hasValue());
  }
}
