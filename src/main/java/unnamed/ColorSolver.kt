/*
 * Holds the matrices and per-channel steps the HCT solver builds on. These move linear RGB into a
 * scaled cone space and back, apply the CAM16 adaptation curve and its inverse, and order hues
 * around the circle. hueOf chains scaledFromLinearRgb with chromaticAdaptation and takes atan2 of
 * the opponent pair.
 */
package unnamed

/** Constants and steps of the HCT solver: finds an sRGB colour of a given hue, chroma and tone. */
object ColorSolver {
    @JvmField
    val yFromLinearRgb = doubleArrayOf(0.2126, 0.7152, 0.0722)

    @JvmField
    val scaledFromLinearRgb = arrayOf(
        doubleArrayOf(0.001200833568784504, 0.002389694492170889, 0.0002795742885861124),
        doubleArrayOf(0.0005891086651375999, 0.0029785502573438758, 0.0003270666104008398),
        doubleArrayOf(0.00010146692491640572, 0.0005364214359186694, 0.0032979401770712076)
    )

    /**
     * Multiplying by scaledFromLinearRgb and then by this matrix gives back the input, up to
     * rounding.
     */
    @JvmField
    val linearRgbFromScaled = arrayOf(
        doubleArrayOf(1373.2198709594231, -1100.4251190754821, -7.278681089101213),
        doubleArrayOf(-271.815969077903, 559.6580465940733, -32.46047482791194),
        doubleArrayOf(1.9622899599665666, -57.173814538844006, 308.7233197812385)
    )

    /** The linear values, 0..100, at which an 8-bit channel steps from i to i + 1. */
    @JvmField
    val criticalPlanes = planes()

    private fun planes(): DoubleArray {
        val planes = DoubleArray(255)
        for (index in planes.indices) {
            // Index i holds the linear value at channel level i + 0.5, where rounding flips from i
            // to i + 1. Example: index 0 gives 0.5 / 255 ≈ 0.00196, below the threshold, so
            // 0.00196 / 12.92 × 100 ≈ 0.0152.
            planes[index] = ColorMath.linearizedFraction((index + 0.5) / 255.0) * 100.0
        }
        return planes
    }

    @JvmStatic
    fun isBounded(x: Double): Boolean = x in 0.0..100.0

    @JvmStatic
    fun trueDelinearized(rgbComponent: Double): Double {
        val normalized = rgbComponent / 100.0
        val value = if (normalized <= 0.0031308) normalized * 12.92 else 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055
        return value * 255.0
    }

    @JvmStatic
    fun chromaticAdaptation(component: Double): Double {
        val adapted = Math.pow(Math.abs(component), 0.42)
        return Math.signum(component) * 400.0 * adapted / (adapted + 27.13)
    }

    @JvmStatic
    fun inverseChromaticAdaptation(adapted: Double): Double {
        val adaptedAbs = Math.abs(adapted)
        // max(0, …) keeps the base non-negative when |adapted| is 400 or more. Example: 200 gives
        // 27.13 × 200 / 200 = 27.13, and 27.13^(1 / 0.42) is the component that
        // chromaticAdaptation maps to 200.
        val base = Math.max(0.0, 27.13 * adaptedAbs / (400.0 - adaptedAbs))
        return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42)
    }

    /** The CAM16 hue, in radians, of a linear RGB point. */
    @JvmStatic
    fun hueOf(linearRgb: DoubleArray): Double {
        val m = scaledFromLinearRgb
        val r = chromaticAdaptation(m[0][0] * linearRgb[0] + m[0][1] * linearRgb[1] + m[0][2] * linearRgb[2])
        val g = chromaticAdaptation(m[1][0] * linearRgb[0] + m[1][1] * linearRgb[1] + m[1][2] * linearRgb[2])
        val b = chromaticAdaptation(m[2][0] * linearRgb[0] + m[2][1] * linearRgb[1] + m[2][2] * linearRgb[2])
        return Math.atan2((r + g - 2.0 * b) / 9.0, (11.0 * r - 12.0 * g + b) / 11.0)
    }

    /** Whether b lies on the way from a to c going counter-clockwise. */
    @JvmStatic
    fun areInCyclicOrder(a: Double, b: Double, c: Double): Boolean = sanitizeRadians(b - a) < sanitizeRadians(c - a)

    /**
     * Adding 8π before the modulo keeps results in 0..2π for angles down to -8π. Example: a = 3, b
     * = -3 and c = 0 give 0.283 for b and 3.283 for c, so b comes first and the answer is true.
     */
    private fun sanitizeRadians(angle: Double): Double = (angle + Math.PI * 8.0) % (Math.PI * 2.0)
}
