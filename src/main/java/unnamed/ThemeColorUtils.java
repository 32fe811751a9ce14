/*
 * Resolves color theme attributes from a Context into plain colors or ColorStateLists, including a
 * disabled-state color. resolveAlphaColor first tries the attribute's stateful list; failing that,
 * it scales the alpha of resolveThemeColor's result by a float theme attribute. The methods share
 * one TypedValue per thread and a single one-slot attribute array that each call overwrites.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class ThemeColorUtils {
   /**
    * This holds one lazily created TypedValue per thread, reused across resolveAlphaColor calls.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal();
   public static final int[] stateDisabledSet = new int[]{-16842910};
   public static final int[] stateFocusedSet = new int[]{16842908};
   public static final int[] statePressedSet = new int[]{16842919};
   public static final int[] stateCheckedSet = new int[]{16842912};
   public static final int[] emptyStateSet = new int[0];
   /**
    * The array is refilled with the requested attribute just before each obtainStyledAttributes
    * call.
    */
   public static final int[] singleAttrBuffer = new int[1];

   public static int resolveAlphaColor(Context context, int attrRes) {
      ColorStateList list = resolveColorStateList(context, attrRes);
      if (list != null && list.isStateful()) {
         // A stateful list answers directly with its color for stateDisabledSet, falling back to
         // its default color.
         return list.getColorForState(stateDisabledSet, list.getDefaultColor());
      }

      ThreadLocal cache = typedValueCache;
      TypedValue value = (TypedValue) cache.get();
      if (value == null) {
         value = new TypedValue();
         cache.set(value);
      }

      // Apply the theme's disabledAlpha to the resolved color
      context.getTheme().resolveAttribute(16842803, value, true);
      float alpha = value.getFloat();
      int color = resolveThemeColor(context, attrRes);
      // The color's alpha is scaled by the float and rounded, and the RGB bits are kept. For
      // example, alpha 255 and 0.38 give round(96.9) = 97.
      int roundedAlpha = Math.round((float) Color.alpha(color) * alpha);
      int alphaSupport = AlphaColorSupport.initMarker;
      // A float above 1 can push the scaled alpha past 255, and that case takes the error path.
      if (roundedAlpha >= 0 && roundedAlpha <= 255) {
         return 16777215 & color | roundedAlpha << 24;
      }

      Errors.argumentError("alpha must be between 0 and 255.");
      return 0;
   }

   public static int resolveThemeColor(Context context, int attrRes) {
      int[] buffer = singleAttrBuffer;
      buffer[0] = attrRes;
      TypedArray array = context.obtainStyledAttributes((AttributeSet) null, buffer);

      try {
         // A missing attribute yields color 0.
         attrRes = array.getColor(0, 0);
      } finally {
         // Recycling in finally returns the TypedArray even when reading the color throws.
         array.recycle();
      }

      return attrRes;
   }

   public static ColorStateList resolveColorStateList(Context context, int attrRes) {
      int[] buffer = singleAttrBuffer;
      buffer[0] = attrRes;
      TypedArray array = context.obtainStyledAttributes((AttributeSet) null, buffer);

      try {
         // A color resource id is preferred and loaded through the context. Otherwise, the array's
         // own list is returned, which is null when the attribute is undefined.
         if (array.hasValue(0)) {
            int resourceId = array.getResourceId(0, 0);
            if (resourceId != 0) {
               int resourceSupport = ContextColorSupport.initMarker;
               ColorStateList colorStateList = context.getColorStateList(resourceId);
               if (colorStateList != null) {
                  return colorStateList;
               }
            }
         }

         return array.getColorStateList(0);
      } finally {
         array.recycle();
      }
   }
}
