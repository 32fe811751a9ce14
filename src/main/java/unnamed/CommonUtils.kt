/*
 * Wraps Context colour lookup and builds CAM16 appearances, either from sRGB ints or from
 * lightness, chroma and hue, all under ViewConditions.defaultConditions. camFromArgb runs the
 * forward model to get J, chroma and hue. It then hands them to camFromJch, which adds the UCS
 * coordinates that CamColor stores.
 */
package unnamed

import android.content.Context

/** Small statics of the tile service: system colours and CAM16 colours. */
object CommonUtils {
    @JvmStatic
    fun colorOf(context: Context, id: Int): Int = context.getColor(id)

    /** The appearance of an sRGB colour under the default viewing conditions. */
    @JvmStatic
    fun camFromArgb(argb: Int): CamColor {
        val conditions = ViewConditions.defaultConditions
        val linear = doubleArrayOf(
            ColorMath.linearized((argb shr 16) and 0xff),
            ColorMath.linearized((argb shr 8) and 0xff),
            ColorMath.linearized(argb and 0xff)
        )
        val toXyz = ColorMath.linearRgbToXyz
        val xyz = DoubleArray(3) { toXyz[it][0] * linear[0] + toXyz[it][1] * linear[1] + toXyz[it][2] * linear[2] }
        val toCam = ColorMath.xyzToCam16Rgb
        val adapted = DoubleArray(3) {
            val discounted = conditions.rgbD[it] * (toCam[it][0] * xyz[0] + toCam[it][1] * xyz[1] + toCam[it][2] * xyz[2])
            val factor = Math.pow(conditions.luminanceAdaptation * Math.abs(discounted) / 100.0, 0.42)
            Math.signum(discounted) * 400.0 * factor / (factor + 27.13)
        }
        val a = (11.0 * adapted[0] - 12.0 * adapted[1] + adapted[2]) / 11.0
        val b = (adapted[0] + adapted[1] - 2.0 * adapted[2]) / 9.0
        val u = (20.0 * adapted[0] + 20.0 * adapted[1] + 21.0 * adapted[2]) / 20.0
        val p2 = (40.0 * adapted[0] + 20.0 * adapted[1] + adapted[2]) / 20.0
        val degrees = Math.toDegrees(Math.atan2(b, a))
        // atan2 yields -180..180 degrees, so negative hues are shifted up by 360 to land in
        // 0..360.
        val hue = if (degrees < 0.0) degrees + 360.0 else if (degrees >= 360.0) degrees - 360.0 else degrees
        val ac = p2 * conditions.brightnessInduction
        val j = 100.0 * Math.pow(ac / conditions.whiteAchromatic, conditions.surroundFactor * conditions.baseExponent)
        val huePrime = if (hue < 20.14) hue + 360.0 else hue
        val eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8)
        val p1 = 50000.0 / 13.0 * eHue * conditions.surroundChroma * conditions.chromaInduction
        val t = p1 * Math.hypot(a, b) / (u + 0.305)
        val alpha = Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * Math.pow(t, 0.9)
        // Example: black (argb 0) gives zero linear values, zero adapted responses, a = b = 0 and
        // p2 = 0. So hue is 0, and t, alpha and chroma are 0 whatever J comes out as.
        return camFromJch(j, alpha * Math.sqrt(j / 100.0), hue)
    }

    /** The appearance with the given lightness J, chroma and hue in degrees. */
    @JvmStatic
    fun camFromJch(j: Float, chroma: Float, hue: Float): CamColor = camFromJch(j.toDouble(), chroma.toDouble(), hue.toDouble())

    private fun camFromJch(j: Double, chroma: Double, hue: Double): CamColor {
        val colorfulness = chroma * ViewConditions.defaultConditions.luminanceAdaptationRoot
        val hueRadians = Math.toRadians(hue)
        val ucsM = 1.0 / 0.0228 * Math.log1p(0.0228 * colorfulness)
        // ucsJ is 1.7 J / (1 + 0.007 J), so J = 100 maps to 170 / 1.7 = 100. ucsA and ucsB split
        // the log-compressed colourfulness by the hue angle.
        return CamColor(
            hue.toFloat(), chroma.toFloat(), j.toFloat(), ((1.0 + 100.0 * 0.007) * j / (1.0 + 0.007 * j)).toFloat(),
            (ucsM * Math.cos(hueRadians)).toFloat(), (ucsM * Math.sin(hueRadians)).toFloat()
        )
    }
}
