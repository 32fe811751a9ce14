package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** A colour read from resources: a plain colour, or a shader or colour state list behind it. */
public final class ComplexColorValue {
    public final Object shader;
    public final int color;

    public ComplexColorValue(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }

    /** The colour state list behind the resource id, with its default colour. */
    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) {
        ColorStateList list = resources.getColorStateList(id, theme);
        return new ComplexColorValue(list, list.getDefaultColor());
    }
}
