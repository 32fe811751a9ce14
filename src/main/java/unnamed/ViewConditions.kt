/*
 * Computes CAM16 viewing conditions from a white point, an adapting luminance, a background L* and
 * a surround, and keeps the derived values for colour conversion. make turns the white point into
 * cone responses with the XYZ-to-CAM16 matrix, then derives adaptation, luminance level, induction
 * factors and the achromatic white response from them.
 */
package unnamed

/**
 * CAM16 viewing conditions (the colour appearance model's surround and adaptation values); the
 * tile's colour solver reads the default ones: D65 white, 50 L* background, average surround.
 */
class ViewConditions(
    @JvmField val backgroundRatio: Double,
    @JvmField val whiteAchromatic: Double,
    @JvmField val brightnessInduction: Double,
    @JvmField val chromaInduction: Double,
    @JvmField val surroundFactor: Double,
    @JvmField val surroundChroma: Double,
    @JvmField val rgbD: DoubleArray,
    @JvmField val luminanceAdaptation: Double,
    @JvmField val luminanceAdaptationRoot: Double,
    @JvmField val baseExponent: Double,
) {
    companion object {
        @JvmField
        val defaultConditions: ViewConditions = make(
            ColorMath.whitePoint, 200.0 / Math.PI * ColorMath.yFromLstar(50.0) / 100.0, 50.0, 2.0
        )

        private fun make(whitePoint: DoubleArray, adaptingLuminance: Double, backgroundLstar: Double, surround: Double): ViewConditions {
            val m = ColorMath.xyzToCam16Rgb
            val rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2]
            val gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2]
            val bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2]
            // Surround 2.0 gives f = 1.0, so c takes the upper branch: 0.59 + 0.1 × 1 = 0.69.
            val f = 0.8 + surround / 10.0
            val c = if (f >= 0.9) 0.59 + (0.69 - 0.59) * ((f - 0.9) * 10.0) else 0.525 + (0.59 - 0.525) * ((f - 0.8) * 10.0)
            // The degree of adaptation is clamped to 0..1, so rgbD blends between no adaptation
            // and full adaptation and never beyond either.
            val d = (f * (1.0 - 1.0 / 3.6 * Math.exp((-adaptingLuminance - 42.0) / 92.0))).coerceIn(0.0, 1.0)
            val rgbD = doubleArrayOf(d * (100.0 / rW) + 1.0 - d, d * (100.0 / gW) + 1.0 - d, d * (100.0 / bW) + 1.0 - d)
            val k = 1.0 / (5.0 * adaptingLuminance + 1.0)
            val k4 = k * k * k * k
            val k4F = 1.0 - k4
            val fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance)
            val n = ColorMath.yFromLstar(backgroundLstar) / whitePoint[1]
            val z = 1.48 + Math.sqrt(n)
            val nbb = 0.725 / Math.pow(n, 0.2)
            val factors = doubleArrayOf(
                Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)
            )
            val rgbA = DoubleArray(3) { 400.0 * factors[it] / (factors[it] + 27.13) }
            val aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb
            // Argument order matters: n, then aw, then nbb twice for brightness and chroma
            // induction, then c as surroundFactor and f as surroundChroma.
            return ViewConditions(n, aw, nbb, nbb, c, f, rgbD, fl, Math.pow(fl, 0.25), z)
        }
    }
}
