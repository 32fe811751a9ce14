/*
 * Collects static helpers that share no state: anchor choice and offset easing for progress
 * values, indicator and bounding rectangles, hit tests against paths and ellipses, hex color
 * parsing, text-size conversion, and setters that style ranges of a Spannable. Several helpers
 * pack two floats into one long, with the first value (x) in the high 32 bits and the second (y)
 * in the low 32 bits. The size converters read a size's unit through TextUnitValues.rawType and
 * act on only two recognized types.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class GeneralUtils {
    public GeneralUtils() {
    }

    /**
     * Returns the key whose value is nearest to progress in the direction of movement: ahead of it
     * when forward is true, behind it otherwise. Values on the wrong side count as infinitely far,
     * and a later entry wins only when strictly nearer. Ties therefore go to the first entry in
     * iteration order, and so does the case where every value is behind. With one entry, its key
     * is returned without any distance check. Example: values A=0, B=0.5, C=1 with progress 0.6
     * give C going forward (0.4) and B going backward (0.1).
     */
    public static final Object findClosestAnchor(Map anchors, float progress, boolean forward) {
        if (!anchors.isEmpty()) {
            Iterator iterator = ((Iterable) anchors.entrySet()).iterator();
            if (iterator.hasNext()) {
                Object closest = iterator.next();
                if (iterator.hasNext()) {
                    float anchor = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                    float closestDistance = forward ? anchor - progress : progress - anchor;
                    // Anchors behind the movement direction never win
                    if (closestDistance < 0.0F) {
                        closestDistance = Float.POSITIVE_INFINITY;
                    }
                    do {
                        Object candidate = iterator.next();
                        float candidateAnchor = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                        float distance = forward ? candidateAnchor - progress : progress - candidateAnchor;
                        if (distance < 0.0F) {
                            distance = Float.POSITIVE_INFINITY;
                        }
                        if (Float.compare(closestDistance, distance) > 0) {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
                return ((Map.Entry) closest).getKey();
            }
            // Reached only if a non-empty map yields no first entry; the failure is reported
            // through Invariants.
            Invariants.fail();
            return null;
        }
        // An empty map is reported as an argument error, and null is returned if that call comes
        // back.
        Errors.argumentError("The anchors were empty when trying to find the closest anchor");
        return null;
    }

    /**
     * Negative progress picks range.start and the fraction progress + 1; otherwise it picks
     * range.end and 1 - progress, so -0.25 and 0.25 both give 0.75. That fraction is interpolated
     * between fromValue and toValue and passed through easing. The eased value then drives
     * MathUtils.lerp from the chosen end toward 1.
     */
    public static final float interpolateOffset(float progress, Range range, Easing easing) {
        float range1 = progress < 0.0F ? range.start : range.end;
        return MathUtils.lerp(range1, 1.0F, easing.apply(Interpolator.interpolate(range.fromValue, range.toValue, progress < 0.0F ? progress + 1.0F : 1.0F - progress)));
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    /**
     * Builds a strip 2 dp wide, converted by scope.toPx, at the indicator's left offset, keeping
     * its top and bottom. In right-to-left layouts the strip is mirrored against width. With width
     * 100, left 10 and a 4 px margin, it spans 10..14 left-to-right and 86..90 right-to-left. A
     * null indicator uses the edges of Bounds.EMPTY.
     */
    public static final Bounds computeIndicatorBounds(Density scope, int lineNo, TextInfo textLayout, Indicator indicator, boolean isRtl, int width) {
        Bounds bounds;
        if (indicator != null) {
            bounds = indicator.measure(textLayout.layout.lineAt(lineNo));
        } else {
            bounds = Bounds.EMPTY;
        }

        int hMarginPx = scope.toPx(2.0F);
        float left = bounds.left;
        float right = isRtl ? (float)width - left - (float)hMarginPx : left;
        float left2 = isRtl ? (float)width - left : left + (float)hMarginPx;
        float minY = bounds.top;
        float maxY = bounds.bottom;
        return new Bounds(right, minY, left2, maxY);
    }

    /**
     * Prefers the real parent. A detached view falls back to a ViewParent stored as a tag on the
     * view, and any other tag value yields null.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            return viewParent;
        } else {
            Object tag = view.getTag(2131165395);
            return tag instanceof ViewParent ? (ViewParent)tag : null;
        }
    }

    /**
     * Reads orientation, variant, enabled and clickable from Styleable.ATTRS by index, with
     * defaults 1, 1, false and false. All reads must happen before recycle, which returns the
     * TypedArray for reuse.
     */
    public static ViewAttributes obtainStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ViewAttributes a = new ViewAttributes();
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, Styleable.ATTRS, defStyleAttr, defStyleRes);
        a.orientation = attrsArray.getInt(0, 1);
        a.variant = attrsArray.getInt(9, 1);
        a.enabled = attrsArray.getBoolean(8, false);
        a.clickable = attrsArray.getBoolean(10, false);
        attrsArray.recycle();
        return a;
    }

    // Checks whether a small square around (x, y) overlaps the given path
    public static final boolean rectIntersectsPath(float x, float y, PathBuilder p) {
            // The square is 0.01 wide on each axis and centered on the point.
            float tolerance = 0.005F;
            float minX = x - tolerance;
            float minY = y - tolerance;
            float maxX = x + tolerance;
            float maxY = y + tolerance;
            PathBuilder rectPB = PathBuilders.obtain();
            // A NaN x or y makes these edges NaN, and that is reported through
            // PathBuilders.reportError before the rectangle is set.
            if (Float.isNaN(minX) || Float.isNaN(minY) || Float.isNaN(maxX) || Float.isNaN(maxY)) {
                PathBuilders.reportError("Invalid rectangle, make sure no value is NaN");
            }
            RectF rect = rectPB.rect;
            // A builder without a RectF gets a new one stored on it, so later use of the same
            // builder keeps that object.
            if (rect == null) {
                rect = new RectF();
                rectPB.rect = rect;
            }
            rect.set(minX, minY, maxX, maxY);
            Path rectPath = rectPB.path;
            RectF rectBounds = rectPB.rect;
            rectPath.addRect(rectBounds, Path.Direction.CCW);
            PathBuilder intersection = PathBuilders.obtain();
            Path.Op op = Path.Op.INTERSECT;
            Path intersectionPath = intersection.path;
            if (!(p instanceof PathBuilder)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            Path sourcePath = p.path;
            if (!(rectPB instanceof PathBuilder)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            // The overlap of the source path and the square is written into the second builder's
            // path, and any non-empty overlap counts as a hit.
            intersectionPath.op(sourcePath, rectPB.path, op);
            // Emptiness is read before both builders are released; neither builder is touched
            // after release.
            boolean empty = intersection.path.isEmpty();
            intersection.release();
            rectPB.release();
            return !empty;
    }

    // True unless the byte is a UTF-8 continuation byte
    public static boolean isUtf8LeadByte(byte b) {
        // As signed bytes, continuation bytes 0x80..0xBF are -128..-65, so only larger values
        // pass. ASCII 0x41 (65) and lead byte 0xC3 (-61) both return true.
        return b > -65;
    }

    /**
     * The radii argument packs rx in the high 32 bits and ry in the low 32 bits as float bits.
     * Points on the boundary count as inside: (3, 0) against center (0, 0) with rx 3 sums to
     * exactly 1. A zero radius makes its term infinite or NaN, so the result is then false.
     */
    public static final boolean isInsideEllipse(float x, float y, float cx, float cy, long radii) {
        float dx = x - cx;
        float dy = y - cy;
        float rx = Float.intBitsToFloat((int)(radii >> 32));
        float ry = Float.intBitsToFloat((int)(radii & 4294967295L));
        return dx * dx / (rx * rx) + dy * dy / (ry * ry) <= 1.0F;
    }

    /**
     * Resolves each anchor through scope and keeps one value. When min is true, a later value
     * replaces the kept one only if it is strictly greater. When min is false, a later value
     * replaces it whenever it is not greater. Values 3, 7, 5 give 7 with min true and 3 with min
     * false. An empty array, or a kept value that ends as NaN, returns defaultValue.
     */
    public static final float findExtremeAnchor(Density scope, boolean min, Anchor[] anchors, float defaultValue) {
        float bestY = Float.NaN;
        for (Anchor anchor : anchors) {
            float anchorY = scope.resolve(anchor);
            if (Float.isNaN(bestY) || min == anchorY > bestY) {
                bestY = anchorY;
            }
        }

        return !Float.isNaN(bestY) ? bestY : defaultValue;
    }

    /**
     * Accepts only the seven-character form of '#' followed by three two-digit hex pairs, parsed
     * base 16 into red, green and blue; '#FF8000' gives 255, 128, 0. Null input, any other length
     * or first character, or a pair that parses to null returns null.
     */
    public static final ColorValue parseHexColor(String hexColor) {
        if (hexColor != null && hexColor.length() == 7 && hexColor.charAt(0) == '#') {
            Integer r = Numbers.parseInt(hexColor.substring(1, 3), 16);
            Integer g = Numbers.parseInt(hexColor.substring(3, 5), 16);
            Integer b = Numbers.parseInt(hexColor.substring(5, 7), 16);
            if (r != null && g != null && b != null) {
                long argb = Sweep.colorOf(r, g, b);
                return new ColorValue(argb);
            }
        }
        return null;
    }

    /**
     * The writer must put an int flag before the object. A 0 means null and nothing more is read;
     * any other value means the creator reads the object that follows.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Handles two unit types read from the packed size, and any other type gives NaN. For the
     * first type, a density font scale of at most 1.05 uses density.toDp directly. Above that, the
     * size's raw value is divided by the raw value of density.toSp(fontScale) and multiplied by
     * fontScale. For the second type the raw value is simply scaled by fontScale.
     */
    public static final float toPixels(long size, float fontScale, Density density) {
        if (TextUnitTypes.isSame(TextUnitValues.rawType(size), 4294967296L)) {
            if (!(density.fontScale() > 1.05)) {
                return density.toDp(size);
            } else {
                long sp = density.toSp(fontScale);
                return (TextUnitValues.rawValue(size) / TextUnitValues.rawValue(sp)) * fontScale;
            }
        } else {
            return TextUnitTypes.isSame(TextUnitValues.rawType(size), 8589934592L) ? TextUnitValues.rawValue(size) * fontScale : Float.NaN;
        }
    }

    /**
     * The long color is converted by Sweep.toColorInt before it spans start..end, while the value
     * 16 sets no span at all.
     */
    public static final void setForegroundColor(Spannable spannable, long argb, int start, int end) {
        if (argb != 16L) {
            spannable.setSpan(new ForegroundColorSpan(Sweep.toColorInt(argb)), start, end, 33);
        }

    }

    /**
     * The first unit type becomes an AbsoluteSizeSpan: the density.toDp result is rounded to an
     * int and, with dip false, taken as pixels. The second type becomes a RelativeSizeSpan that
     * uses the raw value as its multiplier. Other unit types leave the text untouched.
     */
    public static final void setFontSize(Spannable spannable, long size, Density density, int start, int end) {
        if (TextUnitTypes.isSame(TextUnitValues.rawType(size), 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(Rounding.roundToInt(density.toDp(size)), false), start, end, 33);
        } else if (TextUnitTypes.isSame(TextUnitValues.rawType(size), 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitValues.rawValue(size)), start, end, 33);
        }

    }

    /**
     * A null set adds no span. Otherwise each item's Locale is gathered in order into a list
     * presized by Iterables.sizeOrDefault with fallback 10. The list is then wrapped in a
     * LocaleList for one LocaleSpan.
     */
    public static final void setLocales(Spannable spannable, LocaleSet locales, int start, int end) {
        if (locales != null) {
            ArrayList localeValues = new ArrayList<>(Iterables.sizeOrDefault(locales, 10));
            for (LocaleValue value : (List<LocaleValue>) locales.items) {
                localeValues.add(value.locale);
            }

            Locale[] localeArray = (Locale[]) localeValues.toArray(new Locale[0]);
            Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
            LocaleList localeList = new LocaleList(localeCopy);
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }

    /**
     * Maps only the top-left and bottom-right corners through scope.transform, each packed with x
     * in the high 32 bits and y in the low 32 bits. The two results are unpacked into a new
     * Bounds, and the other two corners are never transformed.
     */
    public static final Bounds computeBoundingRect(DrawScope scope) {
        Bounds bounds = Rects.fromScope(scope);
        long rectTopLeftPx = scope.transform(bounds.topLeftPacked());
        float right = bounds.right;
        float bottom = bounds.bottom;
        long rectBottomRightPx = scope.transform((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new Bounds(Float.intBitsToFloat((int) (rectTopLeftPx >> 32)), Float.intBitsToFloat((int) (rectTopLeftPx & 0xffffffffL)),
                Float.intBitsToFloat((int) (rectBottomRightPx >> 32)), Float.intBitsToFloat((int) (rectBottomRightPx & 0xffffffffL)));
    }

    /**
     * Casts value to Item and appends it to the holder's item list. A null value is ignored, and a
     * non-Item value fails the cast.
     */
    public void addItem(ItemHolder holder, Object value) {
        Item item = (Item)value;
        if (item != null) {
            ((ArrayList) holder.state.items).add(item);
        }

    }

    public GeneralUtils(int unused) {
    }
}
