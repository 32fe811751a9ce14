/*
 * Holds one CAM16 appearance and turns it back into an opaque sRGB int under the given viewing
 * conditions. toArgb runs the forward model in reverse. Chroma and lightness give a response
 * strength t, and hue with t gives the opponent pair a and b. These give adapted cone responses,
 * whose adaptation is then reversed and divided by the conditions' rgbD. The result is mapped to
 * XYZ for ColorMath to pack.
 */
package unnamed

/**
 * A colour in the CAM16 appearance model: hue, chroma, lightness (J) and the CAM16-UCS
 * coordinates that distances between colours are measured in.
 */
class CamColor(
    @JvmField val hue: Float,
    @JvmField val chroma: Float,
    @JvmField val lightness: Float,
    @JvmField val ucsJ: Float,
    @JvmField val ucsA: Float,
    @JvmField val ucsB: Float,
) {
    /** The sRGB colour this appearance has under the given viewing conditions. */
    fun toArgb(conditions: ViewConditions): Int {
        val j = lightness.toDouble()
        // Zero chroma or lightness forces alpha to 0, which also avoids dividing by sqrt(0). With
        // alpha 0, t and gamma are 0, so a = b = 0 and all three adapted responses equal 460 * p2
        // / 1403, which gives a neutral gray.
        val alpha = if (chroma == 0.0f || lightness == 0.0f) 0.0 else chroma / Math.sqrt(j / 100.0)
        val t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73), 1.0 / 0.9)
        val hueRadians = Math.toRadians(hue.toDouble())
        val eHue = 0.25 * (Math.cos(hueRadians + 2.0) + 3.8)
        val ac = conditions.whiteAchromatic * Math.pow(j / 100.0, 1.0 / conditions.surroundFactor / conditions.baseExponent)
        val p1 = eHue * (50000.0 / 13.0) * conditions.surroundChroma * conditions.chromaInduction
        val p2 = ac / conditions.brightnessInduction
        val hueSin = Math.sin(hueRadians)
        val hueCos = Math.cos(hueRadians)
        val gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hueCos + 108.0 * t * hueSin)
        val a = gamma * hueCos
        val b = gamma * hueSin
        val adapted = doubleArrayOf(
            (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0,
            (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0,
            (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0
        )
        val rgbF = DoubleArray(3) {
            val base = Math.max(0.0, 27.13 * Math.abs(adapted[it]) / (400.0 - Math.abs(adapted[it])))
            Math.signum(adapted[it]) * (100.0 / conditions.luminanceAdaptation) * Math.pow(base, 1.0 / 0.42) / conditions.rgbD[it]
        }
        val m = ColorMath.cam16RgbToXyz
        return ColorMath.argbFromXyz(
            m[0][0] * rgbF[0] + m[0][1] * rgbF[1] + m[0][2] * rgbF[2],
            m[1][0] * rgbF[0] + m[1][1] * rgbF[1] + m[1][2] * rgbF[2],
            m[2][0] * rgbF[0] + m[2][1] * rgbF[1] + m[2][2] * rgbF[2]
        )
    }
}
