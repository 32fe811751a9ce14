/*
 * Wraps one layout proto and dispatches on a kind byte: 0 means an arc, 1 an extension element,
 * and any other value a spannable. toElementProto casts the payload to the type its kind implies
 * and places it as the single field of a new ElementProto. toString renders each kind as a
 * bracketed description, wrapping sub-protos in tagged holder objects and printing absent optional
 * fields as null. When a nested proto has none of the variants this code knows, toString reports
 * it through Errors.reportInvalid and returns null instead of a partial string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class LayoutElement implements LayoutNode {
    /**
     * Decides the payload's class for every cast below; a kind that does not match the payload's
     * actual type makes those casts throw ClassCastException.
     */
    public final byte kind;
    public final ProtoMessage payload;

    /**
     * Nothing here checks that the payload agrees with the kind, so callers must pair them
     * correctly.
     */
    public LayoutElement(ProtoMessage protoMessage, byte b) {
        this.kind = b;
        this.payload = protoMessage;
    }

    /**
     * Returns null for every kind, so no element of this class supplies a fingerprint.
     */
    @Override
    public final LayoutFingerprint getFingerprint() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }

    /**
     * Each branch starts from its own new builder and sets exactly one of arc, extension or
     * spannable on it.
     */
    @Override
    public final ElementProto toElementProto() {
        switch (this.kind) {
            case 0:
                ProtoBuilder builder = ElementProto.newBuilder();
                ArcProto arcProto = (ArcProto) this.payload;
                builder.copyOnWrite();
                ((ElementProto) builder.instance).setArc(arcProto);
                return (ElementProto) builder.build();
            case 1:
                ProtoBuilder builder2 = ElementProto.newBuilder();
                ExtensionLayoutElementProto extensionProto = (ExtensionLayoutElementProto) this.payload;
                builder2.copyOnWrite();
                ((ElementProto) builder2.instance).setExtension(extensionProto);
                return (ElementProto) builder2.build();
            // Every kind other than 0 and 1 lands here, so the payload must be a SpannableProto.
            default:
                ProtoBuilder builder3 = ElementProto.newBuilder();
                SpannableProto spannableProto = (SpannableProto) this.payload;
                builder3.copyOnWrite();
                ((ElementProto) builder3.instance).setSpannable(spannableProto);
                return (ElementProto) builder3.build();
        }
    }

    @Override
    public final String toString() {
        // Each branch builds its text in a fresh StringBuilder. An arc prints as
        // Arc{contents=[...], anchorAngle=..., anchorType=..., verticalAlign=..., modifiers=...,
        // arcDirection=...}.
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder("Arc{contents=");
                // Holders are gathered in a separate list first, so an invalid element can abandon
                // the builder and return null before any content is printed.
                ArrayList arrayList = new ArrayList();
                ArcProto arcProto = (ArcProto) this.payload;
                // Variants are tested in the order text, image, spacer, adapter, line, and the
                // first present one wins; an element with none of them aborts the whole string
                // with null.
                for (ArcLayoutElementProto element : (Iterable<ArcLayoutElementProto>) arcProto.getContentsList()) {
                    PropertyHolder propertyHolder;
                    if (element.hasText()) {
                        ArcTextProto text = element.getText();
                        propertyHolder = new PropertyHolder(text, (byte) 13);
                    } else if (element.hasImage()) {
                        ArcLineProto image = element.getImage();
                        propertyHolder = new PropertyHolder(image, (byte) 11);
                    } else if (element.hasSpacer()) {
                        ArcSpacerProto spacer = element.getSpacer();
                        propertyHolder = new PropertyHolder(spacer, (byte) 12);
                    } else if (element.hasAdapter()) {
                        ArcAdapterProto adapter = element.getAdapter();
                        propertyHolder = new PropertyHolder(adapter, (byte) 8);
                    } else {
                        if (!element.hasLine()) {
                            Errors.reportInvalid("Proto was not a recognised instance of ArcLayoutElement");
                            return null;
                        }
                        ArcElement line = element.getLine();
                        propertyHolder = new PropertyHolder(line, (byte) 16);
                    }
                    arrayList.add(propertyHolder);
                }
                // The list's toString prints holders in brackets separated by commas, so two
                // contents give Arc{contents=[a, b], ... and no contents give Arc{contents=[], ...
                sb.append(Collections.unmodifiableList(arrayList));
                sb.append(", anchorAngle=");
                ValueHolder angleHolder;
                // An absent optional field leaves its holder null, and StringBuilder.append writes
                // null as the text null, giving anchorAngle=null.
                if (arcProto.hasAnchorAngle()) {
                    AngleProp anchorAngle = arcProto.getAnchorAngle();
                    angleHolder = new ValueHolder(anchorAngle, (byte) 7);
                } else {
                    angleHolder = null;
                }
                sb.append(angleHolder);
                sb.append(", anchorType=");
                PropertyHolder anchorTypeHolder;
                if (arcProto.hasAnchorType()) {
                    ArcAnchorTypePropProto anchorType = arcProto.getAnchorType();
                    anchorTypeHolder = new PropertyHolder(anchorType, (byte) 9);
                } else {
                    anchorTypeHolder = null;
                }
                sb.append(anchorTypeHolder);
                sb.append(", verticalAlign=");
                PropertyHolder verticalAlignHolder;
                if (arcProto.hasVerticalAlign()) {
                    VerticalAlignmentProp verticalAlign = arcProto.getVerticalAlign();
                    // This holder uses the three-argument constructor with a null middle argument,
                    // unlike the anchor type holder above.
                    verticalAlignHolder = new PropertyHolder(verticalAlign, null, (byte) 29);
                } else {
                    verticalAlignHolder = null;
                }
                sb.append(verticalAlignHolder);
                sb.append(", modifiers=");
                // Modifiers are formatted by ModifierFormatter.describe only when present;
                // otherwise null is appended.
                sb.append(arcProto.hasModifiers() ? ModifierFormatter.describe(arcProto.getModifiers()) : null);
                sb.append(", arcDirection=");
                Object arcDirectionHolder = null;
                if (arcProto.hasArcDirection()) {
                    ArcDirectionProp arcDirection = arcProto.getArcDirection();
                    arcDirectionHolder = new PropertyHolder(arcDirection, (byte) 10);
                }
                sb.append(arcDirectionHolder);
                sb.append("}");
                return sb.toString();
            }
            case 1: {
                // An extension prints as ExtensionLayoutElement{payload=[...], extensionId=...,
                // width=..., height=...}.
                StringBuilder sb2 = new StringBuilder("ExtensionLayoutElement{payload=");
                ExtensionLayoutElementProto extensionProto = (ExtensionLayoutElementProto) this.payload;
                // The payload bytes are copied into an array for Arrays.toString. A three-byte
                // payload 1, 2, 3 prints as [1, 2, 3], and an empty payload reuses
                // ByteArrays.EMPTY instead of allocating and prints as [].
                ByteSequence payloadBytes = extensionProto.getPayload();
                int size = payloadBytes.size();
                byte[] bArr;
                if (size == 0) {
                    bArr = ByteArrays.EMPTY;
                } else {
                    bArr = new byte[size];
                    payloadBytes.copyTo(bArr, size);
                }
                sb2.append(Arrays.toString(bArr));
                sb2.append(", extensionId=");
                sb2.append(extensionProto.getExtensionId());
                sb2.append(", width=");
                ProtoWrapper widthHolder;
                if (extensionProto.hasWidth()) {
                    ExtensionDimensionProto width = extensionProto.getWidth();
                    // reading the field makes sure DefaultPadding is initialised
                    ProtoWrapper defaultPadding = Dimensions.defaultDimension;
                    // Only the linear dimension variant is accepted; a width set to any other
                    // variant is reported and makes toString return null.
                    if (!width.hasLinearDimension()) {
                        Errors.reportInvalid("Proto was not a recognised instance of ExtensionDimension");
                        return null;
                    }
                    Dimension linearSize = width.getLinearDimension();
                    widthHolder = new ProtoWrapper(linearSize, null, (byte) 12);
                } else {
                    widthHolder = null;
                }
                sb2.append(widthHolder);
                sb2.append(", height=");
                Object heightHolder = null;
                if (extensionProto.hasHeight()) {
                    ExtensionDimensionProto height = extensionProto.getHeight();
                    // reading the field makes sure DefaultPadding is initialised
                    ProtoWrapper defaultPadding2 = Dimensions.defaultDimension;
                    // Height follows the same rule as width: without a linear dimension the whole
                    // string is null.
                    if (!height.hasLinearDimension()) {
                        Errors.reportInvalid("Proto was not a recognised instance of ExtensionDimension");
                        return null;
                    }
                    Dimension linearSize2 = height.getLinearDimension();
                    heightHolder = new ProtoWrapper(linearSize2, null, (byte) 12);
                }
                sb2.append(heightHolder);
                sb2.append("}");
                return sb2.toString();
            }
            default: {
                // A spannable prints as Spannable{spans=[...], modifiers=..., maxLines=...,
                // multilineAlignment=..., overflow=..., lineHeight=...}.
                StringBuilder sb3 = new StringBuilder("Spannable{spans=");
                ArrayList arrayList3 = new ArrayList();
                SpannableProto spannableProto = (SpannableProto) this.payload;
                // Each span must be text or image, checked in that order; any other span makes
                // toString return null.
                for (SpanProto span : (Iterable<SpanProto>) spannableProto.getSpansList()) {
                    PropertyHolder propertyHolder;
                    if (span.hasText()) {
                        SpanTextProto text = span.getText();
                        propertyHolder = new PropertyHolder(text, (byte) 24);
                    } else {
                        if (!span.hasImage()) {
                            Errors.reportInvalid("Proto was not a recognised instance of Span");
                            return null;
                        }
                        SpanImageProto image = span.getImage();
                        propertyHolder = new PropertyHolder(image, (byte) 23);
                    }
                    arrayList3.add(propertyHolder);
                }
                sb3.append(Collections.unmodifiableList(arrayList3));
                sb3.append(", modifiers=");
                sb3.append(spannableProto.hasModifiers() ? ModifierFormatter.describe(spannableProto.getModifiers()) : null);
                sb3.append(", maxLines=");
                DynamicProperty maxLinesProperty;
                // maxLines is wrapped in a DynamicProperty, unlike the other optional fields here,
                // which use PropertyHolder or ProtoWrapper.
                if (spannableProto.hasMaxLines()) {
                    OptionalValueMessage maxLines = spannableProto.getMaxLines();
                    maxLinesProperty = new DynamicProperty(maxLines, (byte) 24);
                } else {
                    maxLinesProperty = null;
                }
                sb3.append(maxLinesProperty);
                sb3.append(", multilineAlignment=");
                PropertyHolder alignmentHolder;
                if (spannableProto.hasMultilineAlignment()) {
                    HorizontalAlignmentPropProto alignment = spannableProto.getMultilineAlignment();
                    alignmentHolder = new PropertyHolder(alignment, null, (byte) 21);
                } else {
                    alignmentHolder = null;
                }
                sb3.append(alignmentHolder);
                sb3.append(", overflow=");
                PropertyHolder overflowHolder;
                if (spannableProto.hasOverflow()) {
                    TextOverflowProp overflow = spannableProto.getOverflow();
                    overflowHolder = new PropertyHolder(overflow, (byte) 28);
                } else {
                    overflowHolder = null;
                }
                sb3.append(overflowHolder);
                sb3.append(", lineHeight=");
                Object lineHeightHolder = null;
                // lineHeight starts null and is replaced only when present, giving lineHeight=null
                // when unset.
                if (spannableProto.hasLineHeight()) {
                    SpProp lineHeight = spannableProto.getLineHeight();
                    lineHeightHolder = new ProtoWrapper(lineHeight, null, (byte) 15);
                }
                sb3.append(lineHeightHolder);
                sb3.append("}");
                return sb3.toString();
            }
        }
    }
}
