/*
 * Checks that parseHexColor turns "#RRGGBB" into a colour and gives null for a missing hash, seven
 * digits, non-hex digits or null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The project colour the tile and the summary show: GeneralUtils.parseHexColor. */
public class GeneralUtilsTest {
    @Test
    public void parsesHashPrefixedColour() {
        ColorValue color = GeneralUtils.parseHexColor("#FF8800");
        // Converting back yields 0xFFFF8800: the parsed colour is fully opaque.
        assertEquals(0xFFFF8800, Sweep.toColorInt(color.value));
        assertEquals(1.0F, ColorValue.red(color.value), 0.0F);
        // Green 0x88 is 136, so its float channel is 136/255.
        assertEquals(136 / 255.0F, ColorValue.green(color.value), 0.0F);
    }

    @Test
    public void rejectsColourWithoutHash() {
        assertNull(GeneralUtils.parseHexColor("FF8800"));
        assertNull(GeneralUtils.parseHexColor("#FF88000"));
    }

    @Test
    public void rejectsBadDigitsAndNull() {
        assertNull(GeneralUtils.parseHexColor("#GG8800"));
        assertNull(GeneralUtils.parseHexColor(null));
    }
}
