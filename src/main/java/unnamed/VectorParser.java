/*
 * Reads vector attributes from a TypedArray, using the array value only when the XML parser has
 * the named attribute and a default otherwise. Each getter ORs the array's changing-configuration
 * flags into config, whether or not the attribute was present. equals and hashCode depend on the
 * parser and the accumulated config.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class VectorParser {
    public final XmlPullParser xmlParser;
    public final MessageBuilder helper = new MessageBuilder((byte) 14);
    /**
     * A bitmask that only grows, through addChangingConfigurations; nothing here clears it.
     */
    public int config = 0;

    public VectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
    }

    public ComplexColorValue getComplexColor(TypedArray a, Resources.Theme theme, String name, int value) {
        ComplexColorValue complexColor;

        if (Exceptions.hasAttribute(xmlParser, name)) {
            TypedValue typedValue = new TypedValue();
            a.getValue(value, typedValue);
            // A value whose type lies in the color-int range becomes a plain color. Any other
            // value is treated as a resource id and inflated against the theme.
            boolean isColorType = typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                    typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
            if (isColorType) {
                complexColor = new ComplexColorValue(null, typedValue.data);
            } else {
                Resources res = a.getResources();
                int resourceId = a.getResourceId(value, 0);
                complexColor = null;
                try {
                    // A failed inflation is logged and leaves complexColor null, which leads to
                    // the default below instead of throwing.
                    complexColor = ComplexColorValue.inflate(res, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            }
            if (complexColor != null) {
                addChangingConfigurations(a.getChangingConfigurations());
                return complexColor;
            }
        }
        // Both a missing attribute and a failed inflation yield a ComplexColorValue built from
        // null and 0.
        complexColor = new ComplexColorValue(null, 0);
        addChangingConfigurations(a.getChangingConfigurations());
        return complexColor;
    }

    public float getNamedFloat(TypedArray a, String name, int index, float defaultValue) {
        // When the attribute is absent, the array is not read and the caller's default is returned
        // unchanged.
        if (Exceptions.hasAttribute(xmlParser, name)) defaultValue = a.getFloat(index, defaultValue);
        addChangingConfigurations(a.getChangingConfigurations());
        return defaultValue;
    }

    public void addChangingConfigurations(int changingConfigurations) {
        // OR-ing means a flag set by any earlier read stays set. For example, merging 0x1 and then
        // 0x4 leaves 0x5.
        config |= changingConfigurations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VectorParser)) return false;

        VectorParser parser = (VectorParser) other;
        // Two parsers are equal only when they wrap equal XML parsers and have gathered identical
        // configuration flags.
        if (!Objects2.areEqual(xmlParser, parser.xmlParser)) return false;
        return config == parser.config;
    }

    @Override
    public int hashCode() {
        int result = xmlParser.hashCode();
        result = 31 * result + config;
        return result;
    }

    @Override
    public String toString() {
        return "AndroidVectorParser(xmlParser=" + xmlParser + ", config=" + config + ')';
    }
}
