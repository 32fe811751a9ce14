package unnamed;

import org.xmlpull.v1.XmlPullParser;

/** Merged static helpers. */
public final class Exceptions {
    private Exceptions() {
    }

    /** Whether the parser's current tag has the android: attribute. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * BasicText: lays out and draws the text. The text layout runtime of Compose is not part of
     * this build, so composing it fails.
     */
    public static void basicText(AnnotatedText text, LayoutModifier modifier, long color, long fontSize, long fontWeight, TextAlignValue align,
            long letterSpacing, int overflow, boolean softWrap, int maxLines, int minLines, ResultProducer onTextLayout, TextStyleSpec style,
            LayoutScope composer, int changed, int changed1) {
        throw new UnsupportedOperationException("BasicText needs the Compose text runtime, which this build does not include");
    }
}
