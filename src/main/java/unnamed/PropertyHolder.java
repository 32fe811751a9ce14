/*
 * A tagged holder whose byte type decides how the untyped value is read. toString casts value to
 * the proto class that matches type and builds a readable description from its fields, printing
 * "null" for absent ones. Nested messages are wrapped in further holder objects, some of them
 * PropertyHolders, so rendering recurses back into this switch. toProto instead treats value as a
 * state bool source and wraps it in a BoolSourceProto, while the write methods treat value as a
 * Parcel. The caller must pair each method with a value of the right class, or a
 * ClassCastException follows.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PropertyHolder implements
        Int32Source,
        BoolSource,
        ColorSource,
        DurationSource,
        InstantSource {
    /**
     * Selects the branch in toString; cases 0 to 5 and 8 to 29 are handled, and any other code
     * falls to the default.
     */
    public final byte type;
    /**
     * Payload whose class must match type and the method called: a proto message for toString and
     * toProto, or a Parcel for writeByte2, writeFloat2 and writeTypedFloat.
     */
    public Object value;

    /**
     * The extras argument is accepted but not stored; only gm and type are kept.
     */
    public PropertyHolder(ProtoMessage gm, LayoutFingerprint extras, byte type) {
        this.type = type;
        this.value = gm;
    }

    /**
     * Casts value to StateBoolSourceProto whatever type holds, so it is only usable on a holder
     * built around a state bool source.
     */
    @Override
    public BoolSourceProto toProto() {
        ProtoMessageBuilder builder = BoolSourceProto.newBuilder();
        StateBoolSourceProto source = (StateBoolSourceProto) value;
        // copyOnWrite runs before the builder's instance is touched, so setStateSource mutates the
        // builder's own copy rather than a shared default message.
        builder.copyOnWrite();
        ((BoolSourceProto) builder.instance).setStateSource(source);
        return (BoolSourceProto) builder.build();
    }

    /**
     * Writes straight into the Parcel held in value; any other value class throws
     * ClassCastException.
     */
    public void writeByte2(byte value) {
        ((Parcel) this.value).writeByte(value);
    }

    public void writeFloat2(float value) {
        ((Parcel) this.value).writeFloat(value);
    }

    /**
     * Encodes a packed unit/value long as a one-byte code optionally followed by a float. For
     * example, a raw type of 0 writes only byte 0; a type of 4294967296 (1L << 32) writes byte 1
     * and then the float from rawValue; a type of 8589934592 (2L << 32) writes byte 2 and then the
     * float.
     */
    public void writeTypedFloat(long l) {
        long unitType = TextUnitValues.rawType(l);
        boolean isZeroType = TextUnitTypes.isSame(unitType, 0L);
        // the type code is written first, the value only follows for a non-zero type
        int code = 0;
        if (!isZeroType) {
            if (TextUnitTypes.isSame(unitType, 4294967296L)) {
                code = 1;
            } else if (TextUnitTypes.isSame(unitType, 8589934592L)) {
                code = 2;
            }
        }
        writeByte2((byte) code);
        // The raw type is read from l again here; it gives the same result as unitType, so the
        // float is written exactly when the type is non-zero.
        if (!TextUnitTypes.isSame(TextUnitValues.rawType(l), 0L)) {
            writeFloat2(TextUnitValues.rawValue(l));
        }
    }

    @Override
    public String toString() {
        // Each case casts value to its own message class, so a type that does not match the stored
        // object fails with ClassCastException rather than printing a wrong description.
        switch (this.type) {
            case 0:
                // Enum-valued props print the enum's wire number rather than its name, both here
                // and in cases 9, 10, 15, 19 to 21 and 25 to 29.
                return "PlatformInt32Source{sourceType=" + ((PlatformInt32SourceProto) value).getSourceType().getNumber() + "}";
            case 1:
                StateBoolSourceProto e = (StateBoolSourceProto) value;
                return "StateBoolSource{sourceKey=" + e.getSourceKey() + ", sourceNamespace=" + e.getSourceNamespace() + "}";
            case 2:
                StateColorSourceProto e1 = (StateColorSourceProto) value;
                return "StateColorSource{sourceKey=" + e1.getSourceKey() + ", sourceNamespace=" + e1.getSourceNamespace() + "}";
            case 3:
                StateDurationSourceProto e2 = (StateDurationSourceProto) value;
                return "StateDurationSource{sourceKey=" + e2.getSourceKey() + ", sourceNamespace=" + e2.getSourceNamespace() + "}";
            case 4:
                StateInstantSourceProto e3 = (StateInstantSourceProto) value;
                return "StateInstantSource{sourceKey=" + e3.getSourceKey() + ", sourceNamespace=" + e3.getSourceNamespace() + "}";
            case 5:
                StateInt32SourceProto e4 = (StateInt32SourceProto) value;
                return "StateInt32Source{sourceKey=" + e4.getSourceKey() + ", sourceNamespace=" + e4.getSourceNamespace() + "}";
            case 8:
                // Content is converted through LayoutElements and rotateContents is wrapped as a
                // DynamicProperty of type 22; each absent field prints as "null".
                return "ArcAdapter{content=" + (((ArcAdapterProto)value).hasContent() ? LayoutElements.fromProto(((ArcAdapterProto)value).getContent()) : null) + ", rotateContents=" + (((ArcAdapterProto)value).hasRotateContents() ? new DynamicProperty(((ArcAdapterProto)value).getRotateContents(), null, (byte) 22) : null) + "}";
            case 9:
                return "ArcAnchorTypeProp{value=" + ((ArcAnchorTypePropProto)value).getValue().getNumber() + "}";
            case 10:
                return "ArcDirectionProp{value=" + ((ArcDirectionProp)value).getValue().getNumber() + "}";
            case 11:
                // strokeCap and arcDirection are wrapped as PropertyHolders of types 26 and 10, so
                // printing them runs this same switch on those nested messages; length is wrapped
                // as a ValueHolder of type 7, and modifiers as a ModifierNode of type 4.
                return "ArcLine{length=" + (((ArcLineProto)value).hasLength() ? new ValueHolder(((ArcLineProto)value).getLength(), (byte) 7) : null) + ", thickness=" + (((ArcLineProto)value).hasThickness() ? ProtoWrapper.of(((ArcLineProto)value).getThickness()) : null) + ", color=" + (((ArcLineProto)value).hasColor() ? ColorValue.of(((ArcLineProto)value).getColor()) : null) + ", brush=" + (((ArcLineProto)value).hasBrush() ? Objects2.brushOf(((ArcLineProto)value).getBrush()) : null) + ", modifiers=" + (((ArcLineProto)value).hasModifiers() ? new ModifierNode(((ArcLineProto)value).getModifiers(), (byte) 4) : null) + ", strokeCap=" + (((ArcLineProto)value).hasStrokeCap() ? new PropertyHolder(((ArcLineProto)value).getStrokeCap(), (byte) 26) : null) + ", arcDirection=" + (((ArcLineProto)value).hasArcDirection() ? new PropertyHolder(((ArcLineProto)value).getArcDirection(), (byte) 10) : null) + "}";
            case 12: {
                // The fixed fields are joined into a prefix first, because the angular length
                // below may abort the whole description.
                String prefix = "ArcSpacer{length=" + (((ArcSpacerProto)value).hasLength() ? new ValueHolder(((ArcSpacerProto)value).getLength(), (byte) 7) : null) + ", thickness=" + (((ArcSpacerProto)value).hasThickness() ? ProtoWrapper.of(((ArcSpacerProto)value).getThickness()) : null) + ", modifiers=" + (((ArcSpacerProto)value).hasModifiers() ? new ModifierNode(((ArcSpacerProto)value).getModifiers(), (byte) 4) : null) + ", angularLength=";
                Object angularLength = null;
                if (((ArcSpacerProto)value).hasAngularLength()) {
                    AngularDimensionProto dimension = ((ArcSpacerProto)value).getAngularLength();
                    ProtoWrapper defaultDimension = Dimensions.defaultDimension;
                    // An arc length takes precedence over a linear dimension. If neither is set,
                    // the problem is reported through Errors and toString returns null for the
                    // entire spacer instead of a partial string.
                    if (dimension.hasArcLength()) {
                        angularLength = new ValueHolder(dimension.getArcLength(), (byte) 7);
                    } else {
                        if (!dimension.hasLinearDimension()) {
                            Errors.reportInvalid("Proto was not a recognised instance of AngularDimension");
                            return null;
                        }
                        angularLength = new ProtoWrapper(dimension.getLinearDimension(), null, (byte) 12);
                    }
                }
                // When the spacer has no angular length, angularLength stays null and is printed
                // as "null".
                return prefix + angularLength + "}";
            }
            case 13:
                return "ArcText{text=" + (((ArcTextProto)value).hasText() ? MessageBuilder.fromStringProto(((ArcTextProto)value).getText()) : null) + ", fontStyle=" + (((ArcTextProto)value).hasFontStyle() ? new PropertyHolder(((ArcTextProto)value).getFontStyle(), (byte) 18) : null) + ", modifiers=" + (((ArcTextProto)value).hasModifiers() ? new ModifierNode(((ArcTextProto)value).getModifiers(), (byte) 4) : null) + ", arcDirection=" + (((ArcTextProto)value).hasArcDirection() ? new PropertyHolder(((ArcTextProto)value).getArcDirection(), (byte) 10) : null) + "}";
            case 14:
                return "ColorFilter{tint=" + (((ColorFilterProto)value).hasTint() ? ColorValue.of(((ColorFilterProto)value).getTint()) : null) + "}";
            case 15:
                return "ContentScaleModeProp{value=" + ((ContentScaleModePropProto)value).getValue().getNumber() + "}";
            case 16:
                // Unlike the other elements, a missing thickness prints 0.0 rather than null, and
                // a present one is unwrapped to its raw Dimension float.
                return "DashedArcLine{length=" + (((ArcElement)value).getHasLength() ? new ValueHolder(((ArcElement)value).getLength(), (byte) 7) : null) + ", thickness=" + (((ArcElement)value).getHasThickness() ? ((Dimension) ProtoWrapper.of(((ArcElement)value).getThickness()).value).getValue() : 0.0f) + ", color=" + (((ArcElement)value).getHasColor() ? ColorValue.of(((ArcElement)value).getColor()) : null) + ", modifiers=" + (((ArcElement)value).getHasModifiers() ? new ModifierNode(((ArcElement)value).getModifiers(), (byte) 4) : null) + ", arcDirection=" + (((ArcElement)value).getHasArcDirection() ? new PropertyHolder(((ArcElement)value).getArcDirection(), (byte) 10) : null) + ", linePattern=" + (((ArcElement)value).getHasLinePattern() ? new PropertyHolder(((ArcElement)value).getLinePattern(), (byte) 17) : null) + "}";
            case 17: {
                String prefix = "DashedLinePattern{gapSize=" + (((LinePatternProto)value).hasGapSize() ? ProtoWrapper.of(((LinePatternProto)value).getGapSize()) : null) + ", gapLocations=";
                ArrayList<Object> list = new ArrayList<>();
                // Each gap location becomes a ValueHolder of type 7; an empty list prints as "[]".
                for (AngleProp location : (Iterable<AngleProp>) ((LinePatternProto)value).getGapLocationsList()) {
                    list.add(new ValueHolder(location, (byte) 7));
                }
                return prefix + Collections.unmodifiableList(list) + "}";
            }
            case 18: {
                FontStyleProto style = (FontStyleProto) value;
                List sizes = style.getSizeList();
                // Only the last entry of the size list is shown. With two sizes, the second is
                // printed; with none, size is null. Weight and variant recurse into this switch as
                // types 20 and 19.
                String prefix = "FontStyle{size=" + (sizes.isEmpty() ? null : new ProtoWrapper((SpProp) sizes.get(sizes.size() - 1), null, (byte) 15)) + ", italic=" + (style.hasItalic() ? new DynamicProperty(style.getItalic(), null, (byte) 22) : null) + ", underline=" + (style.hasUnderline() ? new DynamicProperty(style.getUnderline(), null, (byte) 22) : null) + ", color=" + (style.hasColor() ? ColorValue.of(style.getColor()) : null) + ", weight=" + (style.hasWeight() ? new PropertyHolder(style.getWeight(), null, (byte) 20) : null) + ", letterSpacing=" + (style.hasLetterSpacing() ? new ProtoWrapper(style.getLetterSpacing(), null, (byte) 13) : null) + ", variant=" + (style.hasVariant() ? new PropertyHolder(style.getVariant(), null, (byte) 19) : null) + ", settings=";
                ArrayList<Object> settings = new ArrayList<>();
                // Each setting must be either a variation or a feature. One that is neither makes
                // toString return null for the whole font style, so a parent that concatenates
                // this holder prints "null" in its place.
                for (FontSettingProto setting : (Iterable<FontSettingProto>) style.getSettingsList()) {
                    Object converted;
                    if (setting.hasVariation()) {
                        converted = new VariationSetting(setting.getVariation(), null);
                    } else {
                        if (!setting.hasFeature()) {
                            Errors.reportInvalid("Proto was not a recognised instance of FontSetting");
                            return null;
                        }
                        converted = new FeatureSetting(setting.getFeature());
                    }
                    settings.add(converted);
                }
                // The preferred font families list is printed with its own toString, without any
                // wrapping.
                return prefix + Collections.unmodifiableList(settings) + ", preferredFontFamilies=" + style.getPreferredFontFamiliesList() + "}";
            }
            case 19:
                return "FontVariantProp{value=" + ((FontVariantProto)value).getValue().getNumber() + "}";
            case 20:
                return "FontWeightProp{value=" + ((FontWeightProto)value).getValue().getNumber() + "}";
            case 21:
                return "HorizontalAlignmentProp{value=" + ((HorizontalAlignmentPropProto)value).getValue().getNumber() + "}";
            case 22:
                return "Layout{root=" + (((LayoutProto)value).hasRoot() ? LayoutElements.fromProto(((LayoutProto)value).getRoot()) : null) + "}";
            case 23:
                // Span modifiers are wrapped with ModifierNode type 18, whereas the arc elements
                // above use type 4. The alignment recurses into this switch as type 25.
                return "SpanImage{resourceId=" + (((SpanImageProto)value).hasResourceId() ? MessageBuilder.fromStringProto(((SpanImageProto)value).getResourceId()) : null) + ", width=" + (((SpanImageProto)value).hasWidth() ? ProtoWrapper.of(((SpanImageProto)value).getWidth()) : null) + ", height=" + (((SpanImageProto)value).hasHeight() ? ProtoWrapper.of(((SpanImageProto)value).getHeight()) : null) + ", modifiers=" + (((SpanImageProto)value).hasModifiers() ? new ModifierNode(((SpanImageProto)value).getModifiers(), (byte) 18) : null) + ", alignment=" + (((SpanImageProto)value).hasAlignment() ? new PropertyHolder(((SpanImageProto)value).getAlignment(), (byte) 25) : null) + "}";
            case 24:
                // fontStyle recurses into this switch as type 18; text, when present, is converted
                // through MessageBuilder.fromStringProto.
                return "SpanText{text=" + (((SpanTextProto)value).hasText() ? MessageBuilder.fromStringProto(((SpanTextProto)value).getText()) : null) + ", fontStyle=" + (((SpanTextProto)value).hasFontStyle() ? new PropertyHolder(((SpanTextProto)value).getFontStyle(), (byte) 18) : null) + ", modifiers=" + (((SpanTextProto)value).hasModifiers() ? new ModifierNode(((SpanTextProto)value).getModifiers(), (byte) 18) : null) + "}";
            case 25:
                return "SpanVerticalAlignmentProp{value=" + ((SpanVerticalAlignmentPropProto)value).getValue().getNumber() + "}";
            case 26:
                // A present shadow is wrapped as a ModifierNode of type 14.
                return "StrokeCapProp{value=" + ((StrokeCapPropProto)value).getValue().getNumber() + ", shadow=" + (((StrokeCapPropProto)value).hasShadow() ? new ModifierNode(((StrokeCapPropProto)value).getShadow(), (byte) 14) : null) + "}";
            case 27:
                return "TextAlignmentProp{value=" + ((AlignmentProp)value).getValue().getNumber() + "}";
            case 28:
                return "TextOverflowProp{value=" + ((TextOverflowProp)value).getValue().getNumber() + "}";
            case 29:
                return "VerticalAlignmentProp{value=" + ((VerticalAlignmentProp)value).getValue().getNumber() + "}";
            default:
                // Types 6 and 7, and any code outside 0 to 29, fall back to Object.toString, which
                // shows the class name and hash code.
                return super.toString();
        }
    }

    /**
     * Leaves value null with type 6. That type reaches the default branch in toString, so the null
     * value is never cast there.
     */
    public PropertyHolder() {
        type = 6;
    }

    /**
     * Stores any payload under the given type code; the nested wrappers in toString use this form.
     */
    public PropertyHolder(Object value, byte type) {
        this.type = type;
        this.value = value;
    }
}
