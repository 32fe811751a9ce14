/*
 * Builds a TileBuilder scope whose device parameters carry a version and a font scale and whose
 * text style defaults to colour 0xFFAABBCC. Each test then calls textProto with a typography code
 * and an optional colour, and reads back the text, the first font size and the colour of the
 * TextProto it returns. Code 18 gives 16 and code 15 gives 30 at scale 1. Code 1 is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every text on the tile goes through ComposeUtils.textProto: the text, size and colour it writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextProtoTest {
    /**
     * Only the font scale varies between tests. Every other argument is the same for each scope.
     */
    private static TileBuilder scope(float fontScale) {
        ProtoBuilder version = VersionInfo.newBuilder();
        version.copyOnWrite();
        ((VersionInfo) version.instance).setMajor(1);
        ((VersionInfo) version.instance).setMinor(300);
        ProtoBuilder device = DeviceParametersProto.newBuilder();
        device.copyOnWrite();
        ((DeviceParametersProto) device.instance).setVersion((VersionInfo) version.build());
        ((DeviceParametersProto) device.instance).setFontScale(fontScale);
        TextElementStyle style = new TextElementStyle(12, new LayoutColor(0xFFAABBCC), 0);
        return new TileBuilder(null, new ValueHolder(device.build(), (byte) 5), null, false, null, style, null, null, null, null, null);
    }

    private static TextProto text(ProtoLayoutElement element) {
        return (TextProto) element.proto;
    }

    @Test
    public void projectLabelWritesTextSizeAndGivenColour() {
        // The explicit colour wins over the scope's default.
        TextProto proto = text(ComposeUtils.textProto(scope(1.0F), new TextValue("Project A"), 18, new LayoutColor(0xFF112233), 4082));
        assertEquals("Project A", proto.getText().getValue());
        assertEquals(16.0F, proto.getFontStyle().getSizeList().get(0).getValue(), 0.0F);
        assertEquals(0xFF112233, proto.getFontStyle().getColor().getArgb());
    }

    @Test
    public void defaultColourComesFromTheScopeStyle() {
        // With a null colour, the colour comes from the scope's TextElementStyle.
        TextProto proto = text(ComposeUtils.textProto(scope(1.0F), new TextValue("0:42"), 15, null, 4090));
        assertEquals("0:42", proto.getText().getValue());
        assertEquals(30.0F, proto.getFontStyle().getSizeList().get(0).getValue(), 0.0F);
        assertEquals(0xFFAABBCC, proto.getFontStyle().getColor().getArgb());
    }

    @Test
    public void fixedSizeTextUndoesTheFontScale() {
        TextProto proto = text(ComposeUtils.textProto(scope(1.5F), new TextValue("0:42"), 15, null, 4090));
        // The size is divided by the font scale: 30 / 1.5 = 20.
        assertEquals(20.0F, proto.getFontStyle().getSizeList().get(0).getValue(), 0.001F);
    }

    @Test
    public void unknownTypographyIsRefused() {
        // An unknown typography code throws IllegalArgumentException instead of falling back to a
        // default size.
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils.textProto(scope(1.0F), new TextValue("x"), 1, null, 4090));
    }
}
