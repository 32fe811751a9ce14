/*
 * Converts between 8-bit sRGB channels, linear RGB on a 0..100 scale and CIE XYZ, and turns L*
 * into Y. argbFromXyz applies the XYZ-to-linear matrix, runs delinearized on each channel and
 * packs an opaque ARGB int. fallbackArgb feeds it a colour on the neutral axis at fixed lightness.
 */
package unnamed

/** sRGB and CIE XYZ conversions and L* for the tile's HCT colour solver. */
object ColorMath {
    @JvmField
    val whitePoint = doubleArrayOf(95.047, 100.0, 108.883)

    @JvmField
    val linearRgbToXyz = arrayOf(
        doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
        doubleArrayOf(0.2126, 0.7152, 0.0722),
        doubleArrayOf(0.01932141, 0.11916382, 0.95034478)
    )

    @JvmField
    val xyzToLinearRgb = arrayOf(
        doubleArrayOf(3.2413774792388685, -1.5376652402851851, -0.49885366846268053),
        doubleArrayOf(-0.9691452513005321, 1.8758853451067872, 0.04156585616912061),
        doubleArrayOf(0.05562093689691305, -0.20395524564742123, 1.0571799111220335)
    )

    @JvmField
    val xyzToCam16Rgb = arrayOf(
        doubleArrayOf(0.401288, 0.650173, -0.051461),
        doubleArrayOf(-0.250268, 1.204414, 0.045854),
        doubleArrayOf(-0.002079, 0.048952, 0.953127)
    )

    @JvmField
    val cam16RgbToXyz = arrayOf(
        doubleArrayOf(1.86206786, -1.01125463, 0.14918677),
        doubleArrayOf(0.38752654, 0.62144744, -0.00897398),
        doubleArrayOf(-0.01584150, -0.03412294, 1.04996444)
    )

    /** An 8-bit sRGB channel as a linear value, 0..100. */
    @JvmStatic
    fun linearized(rgbComponent: Int): Double = linearizedFraction(rgbComponent / 255.0) * 100.0

    @JvmStatic
    fun linearizedFraction(normalized: Double): Double =
        if (normalized <= 0.040449936) normalized / 12.92 else Math.pow((normalized + 0.055) / 1.055, 2.4)

    /** A linear value, 0..100, as an 8-bit sRGB channel. */
    @JvmStatic
    fun delinearized(rgbComponent: Double): Int {
        val normalized = rgbComponent / 100.0
        val value = if (normalized <= 0.0031308) normalized * 12.92 else 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055
        // Rounding lands outside 0..255 for inputs outside 0..100, so the result is clamped:
        // negative input maps to 0, and input over 100 maps to 255.
        return Math.round(value * 255.0).toInt().coerceIn(0, 255)
    }

    @JvmStatic
    fun yFromLstar(lstar: Double): Double {
        val fy = (lstar + 16.0) / 116.0
        // L* above 8 uses the cube of fy, and L* up to 8 uses the linear segment. Example: L* 50
        // gives fy = 66 / 116 ≈ 0.569, whose cube is ≈ 0.184, so Y ≈ 18.4.
        return if (lstar > 8.0) fy * fy * fy * 100.0 else lstar / (24389.0 / 27.0) * 100.0
    }

    @JvmStatic
    fun argbFromXyz(x: Double, y: Double, z: Double): Int {
        val m = xyzToLinearRgb
        val r = delinearized(m[0][0] * x + m[0][1] * y + m[0][2] * z)
        val g = delinearized(m[1][0] * x + m[1][1] * y + m[1][2] * z)
        val b = delinearized(m[2][0] * x + m[2][1] * y + m[2][2] * z)
        return 0xff000000.toInt() or (r shl 16) or (g shl 8) or b
    }

    /** The gray of the solver's fixed tone, L* 68: its answer when no colour can be found. */
    @JvmStatic
    fun fallbackArgb(): Int {
        val y = yFromLstar(68.0)
        // x and z are the white point scaled by y / 100, which puts the colour on the neutral axis
        // at that lightness.
        return argbFromXyz(whitePoint[0] * y / 100.0, y, whitePoint[2] * y / 100.0)
    }
}
