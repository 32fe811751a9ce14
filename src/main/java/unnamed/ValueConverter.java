/*
 * One Converter whose behaviour is chosen by the kind byte given at construction: apply casts its
 * argument to the type that kind expects and returns the result. Kinds build debug strings for
 * ranges, map entries and tokens, and build values such as tweens, pulses, styles, annotated text,
 * shadows and pairs from lists of values. Other kinds halve integers, read composition locals into
 * a Painter, or list PROCESS_TEXT activities. Any throwable, including a ClassCastException from a
 * wrong argument type, is rethrown unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ValueConverter implements Converter {
    /**
     * Kinds 0 to 28 have their own case; every other value falls to the shadow-building default
     * branch.
     */
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object values) {
        try {
            byte type = this.kind;
            // Returned by the kinds that only act or check, namely 0, 4 and 18.
            Object unit = Suspended.INSTANCE;

            switch (type) {
                case 0:
                    ((Long) values).getClass();
                    return unit;
                case 1:
                    Range pair = (Range) values;
                    // Starts the text with "[", the start and a comma, then hands the end and ')'
                    // to TextJoiner.finish.
                    return TextJoiner.finish(new StringBuilder("[").append(pair.start).append(", "), pair.end, ')');
                case 2:
                    String strValueOf;
                    Map.Entry entryEntry = (Map.Entry) values;
                    entryEntry.getClass();
                    Object value = entryEntry.getValue();
                    // Byte arrays are printed element by element as signed ints, e.g. {1, -2}
                    // gives [1, -2]. Any other value goes through String.valueOf.
                    if (value instanceof byte[]) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[");
                        byte[] values2 = (byte[]) value;
                        int iJoinTo = 0;
                        for (byte b4 : values2) {
                            iJoinTo++;
                            // The separator is written only before the second and later elements.
                            if (iJoinTo > 1) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append((CharSequence) String.valueOf((int) b4));
                        }
                        sb.append((CharSequence) "]");
                        strValueOf = sb.toString();
                    } else {
                        strValueOf = String.valueOf(entryEntry.getValue());
                    }
                    // The line is indented by two spaces and reads name = value.
                    return "  " + ((Key) entryEntry.getKey()).name + " = " + strValueOf;
                case 3:
                    Composer composer = (Composer) values;
                    composer.getClass();
                    Context context = (Context) Sweep.getLocal(composer, AndroidCompositionLocals_androidKt.b);
                    Density density = (Density) Sweep.getLocal(composer, BorderRenderer.densityLocal);
                    PainterConfig actions = (PainterConfig) Sweep.getLocal(composer, PainterConfigs.local);
                    // Returns null when no PainterConfig is provided in the composition.
                    return actions == null ? null : new Painter(context, density, actions.color, actions.padding);
                case 4:
                    Frame frame = (Frame) values;
                    return unit;
                case 5:
                    List tweenValues = (List) values;
                    Object defaults = Tween.DEFAULT;
                    // The list holds an Integer at 0 and a Float at 1; RemainingItems covers the
                    // rest, with flag 0 here and 1 for the pulse case.
                    Object tweenFirst = tweenValues.get(0);
                    tweenFirst.getClass();
                    int tweenInt = (Integer) tweenFirst;
                    Object tweenSecond = tweenValues.get(1);
                    tweenSecond.getClass();
                    float tweenFloat = (Float) tweenSecond;
                    RemainingItems tweenRest = new RemainingItems(tweenValues, (byte) 0);
                    return new Tween(tweenInt, tweenFloat, tweenRest);
                case 6:
                    List pulseValues = (List) values;
                    Object pulseFirst = pulseValues.get(0);
                    pulseFirst.getClass();
                    int pulseInt = (Integer) pulseFirst;
                    Object pulseSecond = pulseValues.get(1);
                    pulseSecond.getClass();
                    float pulseFloat = (Float) pulseSecond;
                    RemainingItems pulseRest = new RemainingItems(pulseValues, (byte) 1);
                    return new Pulse(pulseInt, pulseFloat, pulseRest);
                case 7:
                    Token token = (Token) values;
                    // The value is quoted and followed by the type, e.g. a token with value abc
                    // gives 'abc' followed by a space and its type.
                    return "'" + token.value + "' " + token.type;
                case 8:
                    // Integer division truncates toward zero before the sign flips, e.g. 7 gives
                    // -3 and -7 gives 3. Kinds 8 and 9 compute the same value.
                    return Integer.valueOf(-((Integer) values).intValue() / 2);
                case 9:
                    return Integer.valueOf(-((Integer) values).intValue() / 2);
                case 10:
                    Integer num = (Integer) values;
                    num.intValue();
                    return num;
                case 11:
                    return ((Metrics) values).value;
                case 12:
                    // Truncates toward zero, e.g. 7 gives 3 and -7 gives -3.
                    return Integer.valueOf(((Integer) values).intValue() / 2);
                case 13:
                    Context context2 = (Context) values;
                    // Lists activities that accept the PROCESS_TEXT action for plain text; the
                    // result of checkSelfPermission is compared with 0, which is
                    // PackageManager.PERMISSION_GRANTED.
                    List<ResolveInfo> listQueryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    // Sized for the worst case, where every queried activity is kept.
                    ArrayList arrayList = new ArrayList(listQueryIntentActivities.size());
                    for (Object obj5 : listQueryIntentActivities) {
                        ResolveInfo resolveInfo2 = (ResolveInfo) obj5;
                        // Own activities are always kept; others must be exported and allowed by their permission
                        if (context2.getPackageName().equals(resolveInfo2.activityInfo.packageName) || (resolveInfo2.activityInfo.exported && (resolveInfo2.activityInfo.permission == null || context2.checkSelfPermission(resolveInfo2.activityInfo.permission) == 0))) {
                            arrayList.add(obj5);
                        }
                    }
                    return arrayList;
                case 14:
                    NamedItem item = (NamedItem) values;
                    return item.id;
                case 15:
                    NamedItem namedItem = (NamedItem) values;
                    // Locale.ROOT keeps the lowercase key independent of the device locale.
                    return namedItem.name.toLowerCase(Locale.ROOT);
                case 16:
                    RecentEntryDisplay recentEntryDisplay = (RecentEntryDisplay) values;
                    recentEntryDisplay.getClass();
                    // Key joins projectId, taskId and description with dashes, e.g. p1, t2 and
                    // Meeting give p1-t2-Meeting.
                    return recentEntryDisplay.projectId + "-" + recentEntryDisplay.taskId + "-" + recentEntryDisplay.description;
                case 17:
                    // Low 32 bits of the packed value hold a float
                    return Float.intBitsToFloat((int) (((DrawScope) values).getPackedColor() & 0xffffffffL));
                case 18:
                    Pools.release((Pool) values);
                    return unit;
                case 19:
                    Map map = (Map) values;
                    return new MapWrapper(map);
                case 20:
                    return values;
                case 21:
                    List styleValues = (List) values;
                    Object styleFirst = styleValues.get(0);
                    Converter styleConverter = (Converter) Registry.STYLE.converter;
                    Boolean noStyle = Boolean.FALSE;
                    // Each of the four positions is null when its slot is Boolean.FALSE or null;
                    // otherwise the STYLE registry converter decodes it.
                    Style style1 = Objects2.areEqual(styleFirst, noStyle) || styleFirst == null ? null : (Style) styleConverter.apply(styleFirst);
                    Object styleSecond = styleValues.get(1);
                    Style style2 = Objects2.areEqual(styleSecond, noStyle) || styleSecond == null ? null : (Style) styleConverter.apply(styleSecond);
                    Object styleThird = styleValues.get(2);
                    Style style3 = Objects2.areEqual(styleThird, noStyle) || styleThird == null ? null : (Style) styleConverter.apply(styleThird);
                    Object styleFourth = styleValues.get(3);
                    Style style4 = Objects2.areEqual(styleFourth, noStyle) || styleFourth == null ? null : (Style) styleConverter.apply(styleFourth);
                    return new StyleSet(style1, style2, style3, style4);
                case 22:
                    List list3 = (List) values;
                    Object annotations = list3.get(1);
                    // Annotations sit at index 1 and are absent when FALSE or null; the text at
                    // index 0 must be non-null.
                    List annotationList = Objects2.areEqual(annotations, Boolean.FALSE) || annotations == null ? null : (List) ((Converter) Registry.BACKGROUND.converter).apply(annotations);
                    String text = (String) list3.get(0);
                    text.getClass();
                    return new AnnotatedText(annotationList, text);
                case 23:
                    int mask = (Integer) values;
                    return new Mask(mask);
                case 24:
                    List list4 = (List) values;
                    // Any Number is accepted and widened or narrowed to float.
                    float f = ((Number) list4.get(0)).floatValue();
                    float f2 = ((Number) list4.get(1)).floatValue();
                    return new FloatPair(f, f2);
                case 25:
                    List list5 = (List) values;
                    Object firstMeasure = list5.get(0);
                    Converter measureConverter = Registry.MEASURE.converter;
                    Boolean noMeasure = Boolean.FALSE;
                    Objects2.areEqual(firstMeasure, noMeasure);
                    // A null slot leaves the measure null, and the next getClass then throws
                    // NullPointerException, so both measure slots must be non-null.
                    Measure measure1 = firstMeasure != null ? (Measure) measureConverter.apply(firstMeasure) : null;
                    measure1.getClass();
                    long firstValue = measure1.value;
                    Object secondMeasure = list5.get(1);
                    Objects2.areEqual(secondMeasure, noMeasure);
                    Measure measure2 = secondMeasure != null ? (Measure) measureConverter.apply(secondMeasure) : null;
                    measure2.getClass();
                    long secondValue = measure2.value;
                    return new MeasurePair(firstValue, secondValue);
                case 26:
                    int level = (Integer) values;
                    return new IntValue(level);
                case 27:
                    float shift = (Float) values;
                    return new FloatValue(shift);
                case 28:
                    List list6 = (List) values;
                    // The two Integer items at indexes 0 and 1 are packed by Ranges.pack into one
                    // value.
                    return new Packed(Ranges.pack(((Integer) list6.get(0)).intValue(), ((Integer) list6.get(1)).intValue()));
                default:
                    List shadowValues = (List) values;
                    Object colorValue = shadowValues.get(0);
                    Objects2.areEqual(colorValue, Boolean.FALSE);
                    ColorValue color;
                    if (colorValue != null) {
                        // A FALSE color slot means an unspecified color; an Integer is turned into
                        // a color by Sweep.toColor, and a null slot fails at the getClass below.
                        if (Objects2.areEqual(colorValue, Boolean.FALSE)) {
                            color = new ColorValue(ColorValue.UNSPECIFIED);
                        } else {
                            color = new ColorValue(Sweep.toColor((Integer) colorValue));
                        }
                    } else {
                        color = null;
                    }
                    color.getClass();
                    long colorBits = color.value;
                    Object pointValue = shadowValues.get(1);
                    Objects2.areEqual(pointValue, Boolean.FALSE);
                    // The offset at index 1 is decoded by the POINT registry converter, and the
                    // blur Float at index 2 must be non-null.
                    Point point = pointValue != null ? (Point) Registry.POINT.converter.apply(pointValue) : null;
                    point.getClass();
                    long pointBits = point.value;
                    Float blur = (Float) shadowValues.get(2);
                    blur.getClass();
                    return new Shadow(colorBits, pointBits, blur.floatValue());
            }
        } catch (Throwable th) {
            // The caught throwable propagates with its own type, not wrapped in another exception.
            throw rethrow(th);
        }
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public ValueConverter(Object owner, byte kind) {
        this.kind = kind;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets a checked
     * throwable pass unchanged. The declared return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
