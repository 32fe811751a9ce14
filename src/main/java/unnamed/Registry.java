package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Restorers of saved text values, each by its converter: STYLE a Style, BACKGROUND annotation ranges, MEASURE a TextUnit, POINT an Offset. */
public final class Registry {
    /** Saved as a list whose first element is the colour (FALSE when unset, else an ARGB int). */
    public static final Registry STYLE = new Registry(value -> {
        Object color = ((List<?>) value).get(0);
        return new Style(Boolean.FALSE.equals(color) ? ColorValue.UNSPECIFIED : Sweep.toColor((Integer) color));
    });
    /** Saved as a list of [item, start, end] lists. */
    public static final Registry BACKGROUND = new Registry(value -> {
        List<AnnotationRange> ranges = new ArrayList<>();
        for (Object saved : (List<?>) value) {
            List<?> range = (List<?>) saved;
            ranges.add(new AnnotationRange(range.get(0), (Integer) range.get(1), (Integer) range.get(2)));
        }
        return ranges;
    });
    /** Saved as [value, unit type]. */
    public static final Registry MEASURE = new Registry(value -> {
        List<?> saved = (List<?>) value;
        return new Measure((Long) saved.get(1) | Float.floatToRawIntBits((Float) saved.get(0)) & 0xffffffffL);
    });
    /** Saved as [x, y]. */
    public static final Registry POINT = new Registry(value -> {
        List<?> saved = (List<?>) value;
        return new Point((long) Float.floatToRawIntBits((Float) saved.get(0)) << 32 | Float.floatToRawIntBits((Float) saved.get(1)) & 0xffffffffL);
    });

    public final Converter converter;

    public Registry(Converter converter) {
        this.converter = converter;
    }
}
