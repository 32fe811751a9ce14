package fi.tallevo.clockifywear.tile

import android.os.Build
import android.provider.Settings
import fi.tallevo.clockifywear.ui.MainActivity
import unnamed.ActionMessage
import unnamed.ActivityMessage
import unnamed.AlignmentMessage
import unnamed.AlignmentValue
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.BackgroundMessage
import unnamed.BaseTileService
import unnamed.BoxMessage
import unnamed.CamColor
import unnamed.ClickableMessage
import unnamed.ClockifyRepository
import unnamed.ClockifyTileContent
import unnamed.ColorMath
import unnamed.ColorMessage
import unnamed.ColorSolver
import unnamed.ColorTools
import unnamed.ColorValue
import unnamed.CommonUtils
import unnamed.CornerMessage
import unnamed.Dimensions
import unnamed.DpMessage
import unnamed.ElementWrapper
import unnamed.FingerprintConverter
import unnamed.LaunchActionMessage
import unnamed.LayoutDefaults
import unnamed.LayoutElementMessage
import unnamed.LayoutFingerprint
import unnamed.LayoutMessage
import unnamed.LayoutRoot
import unnamed.LoadActionMessage
import unnamed.ModifiersMessage
import unnamed.PairHolder
import unnamed.PaletteColors
import unnamed.RenderFlags
import unnamed.RenderOption
import unnamed.RepositoryCall
import unnamed.RowMessage
import unnamed.ServiceScope
import unnamed.SettingsCallback
import unnamed.SettingsStore
import unnamed.SpacerMessage
import unnamed.StyleOption
import unnamed.TextStyles
import unnamed.TextValue
import unnamed.TileColorScheme
import unnamed.TileDefaults
import unnamed.TileMessage
import unnamed.TileRenderContext
import unnamed.TileRequestMessage
import unnamed.TileResult
import unnamed.TileStateResult
import unnamed.TimeEntry
import unnamed.TimelineEntryMessage
import unnamed.TimelineMessage
import unnamed.TimerError
import unnamed.TimerRunning
import unnamed.TreeFingerprintMessage
import unnamed.UserSettings
import unnamed.ValueTriple
import unnamed.ValueWrapper
import unnamed.ViewConditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlin.random.Random
import unnamed.BoxProto
import unnamed.DynamicProperty
import unnamed.Errors
import unnamed.LayoutColor
import unnamed.MapValueProto
import unnamed.SetupError
import unnamed.ProtoBuilder
import unnamed.ProtoLayoutElement
import unnamed.SchemeHolder
import unnamed.StateProto
import unnamed.Sweep
import unnamed.ComposeUtils
import unnamed.TileBuilder
import unnamed.LoginError

class ClockifyTileService : BaseTileService() {
    val requester: DynamicProperty = DynamicProperty(14.toByte())
    @JvmField
    val scope: ServiceScope

    init {
        val parentJob = SupervisorJob()
        Dispatchers.Main
        // The scope has its own job so that onDestroy can cancel all the work it started.
        scope = CoroutineScope(parentJob + Dispatchers.Main.immediate)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no coroutine of this service keeps running through
        // teardown.
        this@ClockifyTileService.scope.cancel(null)
        super.onDestroy()
    }

    /**
     * Builds the tile: reads the first settings value, resolves the timer state, picks the tap
     * action, applies dynamic colors when enabled, then wraps the layout in a one-entry timeline.
     */
    suspend fun buildTimeline(request: ValueWrapper, repository: ClockifyRepository, settingsStore: SettingsStore): TileResult {
        val settings: UserSettings = settingsStore.settings.first()
        val tileRequest = request.target as TileRequestMessage
        // A request without state falls back to the default state, so lastClickableId is always
        // read from a message.
        val stateHolder = if (tileRequest.hasCurrentState()) {
            DynamicProperty(tileRequest.getCurrentState(), 10.toByte())
        } else {
            DynamicProperty(StateProto.getDefaultInstance(), 10.toByte())
        }
        val lastClickableId = (stateHolder.payload as StateProto).lastClickableId
        val callbacks = PairHolder(
            SettingsCallback(settingsStore, null, 0.toByte()),
            SettingsCallback(settingsStore, null, 1.toByte()),
            24.toByte()
        )
        val hasProject = settings.selectedProject != null
        val actions = ValueTriple(
            repository::refresh,
            RepositoryCall(settings, repository, null, 2.toByte()),
            repository::reset,
            23.toByte()
        )
        // The last clicked id, the settings callbacks, whether a project is selected and the three
        // repository calls all go into loadState. Everything below is derived from its result.
        val stateResult: TileStateResult = requester.handleTimerMessage(lastClickableId, callbacks, hasProject, actions)

        val timerState = stateResult.state
        val runningEntry = (timerState as? TimerRunning)?.entry
        val timerError = timerState as? TimerError
        val hasError = timerError != null
        // Some errors leave the user unable to start a timer from the tile
        val blocksStart = if (timerError != null) {
            val kind = timerError.error
            kind is SetupError || kind is LoginError
        } else {
            false
        }
        // Looked up only while a timer runs with a project. The result is null when fetching
        // fails or no listed project matches.
        val timeEntry = runningEntry?.projectId?.let { findEntry(repository, it) }

        val canStart = settings.selectedProject != null
        // Refresh more often while a timer runs or an error is shown
        val refreshMillis = if (runningEntry == null && !hasError) {
            TileDefaults.spacerWidth
            // 1800000 ms is 30 minutes while idle; the 60000 ms below is one minute while a timer
            // runs or an error shows.
            1800000L
        } else {
            TileDefaults.spacerWidth
            60000L
        }

        val openBuilder = ClickableMessage.newBuilder()
        // The fingerprint records one value per field set below, 1 for the id and 2 for the click
        // action, alongside the matching builder calls.
        val openFingerprint = LayoutFingerprint(812136104)
        openBuilder.copyOnWrite()
        (openBuilder.instance as ClickableMessage).setId("open_clockify")
        // Fixed hash, because the id set just above is the fixed "open_clockify".
        openFingerprint.record(1, -1006954877)
        val launchBuilder = LaunchActionMessage.newBuilder()
        val activityBuilder = ActivityMessage.newBuilder()
        val appPackage = packageName
        activityBuilder.copyOnWrite()
        (activityBuilder.instance as ActivityMessage).setPackageName(appPackage)
        // Same 31-based hash the fingerprint uses: starting from 0, each field adds its number and
        // then its value's hash. So packageHash is 31 + hash(packageName), and activityHash then
        // folds in field 2 with the class name's hash.
        val packageHash = (0 * 31 + 1) * 31 + appPackage.hashCode()
        val activityClass = MainActivity::class.java.name
        activityBuilder.copyOnWrite()
        (activityBuilder.instance as ActivityMessage).setClassName(activityClass)
        val activityHash = (packageHash * 31 + 2) * 31 + activityClass.hashCode()
        val activity = activityBuilder.build() as ActivityMessage
        launchBuilder.copyOnWrite()
        (launchBuilder.instance as LaunchActionMessage).setActivity(activity)
        val launchAction = launchBuilder.build() as LaunchActionMessage
        val openActionBuilder = ActionMessage.newBuilder()
        openActionBuilder.copyOnWrite()
        (openActionBuilder.instance as ActionMessage).setLaunchAction(launchAction)
        val openAction = openActionBuilder.build() as ActionMessage
        openBuilder.copyOnWrite()
        (openBuilder.instance as ClickableMessage).setOnClick(openAction)
        // The click fingerprint is built from activityHash. If the launch target or its fields
        // change, this value has to be recomputed to match.
        openFingerprint.record(2, ((-1799520061 * 31 + activityHash) * 31 + 0 + 2019380027) * 31)
        val openClickable = openBuilder.build() as ClickableMessage
        val openApp = PairHolder(openClickable, openFingerprint, 5.toByte())

        // A fresh suffix keeps each click id distinct
        Random.Default
        // The nonce is a signed long in decimal, so ids look like "start_timer:-42". The part
        // before the colon stays fixed.
        val nonce = Random.nextLong().toString()
        // A running timer takes precedence, so the tap stops it even when an error is present.
        // With no running timer, a blocking error or no selected project makes the tap open the
        // app instead of starting a timer.
        val clickAction = if (runningEntry != null) {
            loadClickable("stop_timer:$nonce")
        } else if (blocksStart || !canStart) {
            openApp
        } else {
            loadClickable("start_timer:$nonce")
        }

        val deviceInfo = request.getDeviceConfiguration()
        val content = ClockifyTileContent(openApp, this, runningEntry, timeEntry, hasError, blocksStart, stateResult, clickAction)
        var colorScheme = TileColorScheme(1.toByte())
        val sdkInt = Build.VERSION.SDK_INT
        // Use the system's dynamic colors when the watch theme enables them
        if (sdkInt >= 34 && sdkInt >= 35 && Settings.Global.getInt(contentResolver, "dynamic_color_theme_enabled", 0) == 1) {
            val primaryFixed = CommonUtils.colorOf(this, android.R.color.system_primary_fixed)
            CommonUtils.colorOf(this, android.R.color.system_primary_fixed_dim)
            CommonUtils.colorOf(this, android.R.color.system_primary_container_dark)
            val onPrimaryFixed = CommonUtils.colorOf(this, android.R.color.system_on_primary_fixed)
            CommonUtils.colorOf(this, android.R.color.system_on_primary_container_dark)
            CommonUtils.colorOf(this, android.R.color.system_secondary_fixed)
            CommonUtils.colorOf(this, android.R.color.system_secondary_fixed_dim)
            CommonUtils.colorOf(this, android.R.color.system_secondary_container_dark)
            CommonUtils.colorOf(this, android.R.color.system_on_secondary_fixed)
            CommonUtils.colorOf(this, android.R.color.system_on_secondary_container_dark)
            CommonUtils.colorOf(this, android.R.color.system_tertiary_fixed)
            CommonUtils.colorOf(this, android.R.color.system_tertiary_fixed_dim)
            CommonUtils.colorOf(this, android.R.color.system_tertiary_container_dark)
            CommonUtils.colorOf(this, android.R.color.system_on_tertiary_fixed)
            CommonUtils.colorOf(this, android.R.color.system_on_tertiary_container_dark)
            CommonUtils.colorOf(this, android.R.color.system_surface_container_low_dark)
            CommonUtils.colorOf(this, android.R.color.system_surface_container_dark)
            CommonUtils.colorOf(this, android.R.color.system_surface_container_high_dark)
            val onSurface = CommonUtils.colorOf(this, android.R.color.system_on_surface_dark)
            val onSurfaceVariant = CommonUtils.colorOf(this, android.R.color.system_on_surface_variant_dark)
            CommonUtils.colorOf(this, android.R.color.system_outline_dark)
            CommonUtils.colorOf(this, android.R.color.system_outline_variant_dark)
            CommonUtils.colorOf(this, android.R.color.system_background_dark)
            val onBackground = CommonUtils.colorOf(this, android.R.color.system_on_background_dark)
            CommonUtils.colorOf(this, android.R.color.system_error_dark)
            CommonUtils.colorOf(this, android.R.color.system_error_container_dark)
            // The hue and chroma of the error container color feed the solver below, whose result
            // is stored in errorArgb.
            val errorContainer = CommonUtils.camFromArgb(resources.getColor(android.R.color.system_error_container_dark, theme))
            val hue = errorContainer.hue
            var chroma = errorContainer.chroma
            val conditions = ViewConditions.defaultConditions
            var errorArgb = 0
            // Solves for an ARGB color with the container's hue and chroma at a fixed tone
            run solve@{
                if (conditions == conditions) {
                    val hueValue = hue.toDouble()
                    val chromaValue = chroma.toDouble()
                    val yFromLinear = ColorSolver.yFromLinearRgb
                    // Below 0.0001 chroma the hue has no effect, so the branch below returns a
                    // gray instead.
                    if (!(chromaValue < 0.0001)) {
                        val hueModulo = hueValue % 360.0
                        // Kotlin's % keeps the sign of the dividend, so a negative hue is shifted
                        // into 0..360 before converting to radians.
                        val hueRadians = Math.toRadians(if (hueModulo < 0.0) hueModulo + 360.0 else hueModulo)
                        // 0.72413... is (68 + 16) / 116, so cubing and scaling by 100 gives about
                        // 37.97. That is the luminance of L* 68 under the same L* formula the
                        // bisection branch uses.
                        val targetY = Math.pow(0.7241379310344828, 3.0) * 100.0
                        // First guess for J: sqrt(37.97) is about 6.16, and times 11 that is about
                        // 67.8.
                        var j = Math.sqrt(targetY) * 11.0
                        val tInnerCoefficient = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73)
                        val eHue = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 *
                            conditions.surroundChroma * conditions.chromaInduction
                        val hueSin = Math.sin(hueRadians)
                        val hueCos = Math.cos(hueRadians)
                        var iteration = 0
                        while (true) {
                            if (iteration < 5) {
                                val jNormalized = j / 100.0
                                val t = Math.pow(
                                    (if (chromaValue == 0.0 || j == 0.0) 0.0 else chromaValue / Math.sqrt(jNormalized)) * tInnerCoefficient,
                                    1.1111111111111112
                                )
                                val exponent = 1.0 / conditions.surroundFactor / conditions.baseExponent
                                val achromaticWhite = conditions.whiteAchromatic
                                val achromatic = Math.pow(jNormalized, exponent) * achromaticWhite / conditions.brightnessInduction
                                val gamma = (0.305 + achromatic) * 23.0 * t /
                                    (108.0 * t * hueSin + (11.0 * t * hueCos + 23.0 * eHue))
                                val aComponent = gamma * hueCos
                                val bComponent = gamma * hueSin
                                val achromaticScaled = achromatic * 460.0
                                val rAdapted = ColorSolver.inverseChromaticAdaptation(
                                    (288.0 * bComponent + (451.0 * aComponent + achromaticScaled)) / 1403.0
                                )
                                val gAdapted = ColorSolver.inverseChromaticAdaptation(
                                    (achromaticScaled - 891.0 * aComponent - 261.0 * bComponent) / 1403.0
                                )
                                val bAdapted = ColorSolver.inverseChromaticAdaptation(
                                    (achromaticScaled - aComponent * 220.0 - bComponent * 6300.0) / 1403.0
                                )
                                val matrix = ColorSolver.linearRgbFromScaled
                                val row0 = matrix[0]
                                val linearR = row0[2] * bAdapted + (row0[1] * gAdapted + row0[0] * rAdapted)
                                val row1 = matrix[1]
                                val linearG = row1[2] * bAdapted + (row1[1] * gAdapted + row1[0] * rAdapted)
                                val row2 = matrix[2]
                                val linearB = bAdapted * row2[2] + (gAdapted * row2[1] + rAdapted * row2[0])
                                if (!(linearR < 0.0) && !(linearG < 0.0) && !(linearB < 0.0)) {
                                    val y = yFromLinear[2] * linearB + (yFromLinear[1] * linearG + yFromLinear[0] * linearR)
                                    if (!(y <= 0.0)) {
                                        // On the last allowed pass the error test is skipped, so
                                        // any in-gamut color it produced is accepted as is.
                                        if (iteration != 4) {
                                            val yError = y - targetY
                                            if (!(Math.abs(yError) < 0.002)) {
                                                // Newton step that treats luminance as growing
                                                // roughly with the square of J. The slope is then
                                                // about 2y/j, so the correction is yError * j /
                                                // (2y); with y 40, targetY 37.97 and j 68, j drops
                                                // by about 1.73.
                                                j -= yError * j / (2.0 * y)
                                                iteration++
                                                continue
                                            }
                                        }
                                        // Components may pass 100 by a small rounding tolerance;
                                        // above 100.01 the candidate is out of gamut and the loop
                                        // gives up.
                                        if (!(linearR > 100.01) && !(linearG > 100.01) && !(linearB > 100.01)) {
                                            val red = ColorMath.delinearized(linearR)
                                            val green = ColorMath.delinearized(linearG)
                                            // Each channel is masked to 8 bits and alpha is forced
                                            // to 0xff.
                                            errorArgb = (ColorMath.delinearized(linearB) and 0xff) or
                                                (((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8))
                                            break
                                        }
                                    }
                                }
                            }
                            // Reached when a step lands outside the RGB cube, gives non-positive
                            // luminance, or five steps pass without success. 0 marks failure for
                            // the check below, and it cannot clash with a real result because
                            // every packed color here carries alpha 0xff.
                            errorArgb = 0
                            break
                        }
                        // Iteration failed: bisect along the RGB cube edges towards the hue
                        if (errorArgb == 0) {
                            var left = doubleArrayOf(-1.0, -1.0, -1.0)
                            var leftHue = 0.0
                            var rightHue = 0.0
                            var isFirst = true
                            var right = left
                            var found = false
                            // Walks the 12 edges of the linear RGB cube, 0..100 per channel. Each
                            // block of four makes one channel the unknown, and coordA and coordB
                            // take the four 0/100 combinations. The unknown is solved so the
                            // point's luminance equals targetY, and edges with no in-range
                            // solution give the -1 marker.
                            for (planeIndex in 0 until 12) {
                                val kR = yFromLinear[0]
                                val kG = yFromLinear[1]
                                val kB = yFromLinear[2]
                                val coordA = if (planeIndex % 4 <= 1) 0.0 else 100.0
                                val coordB = if (planeIndex % 2 == 0) 0.0 else 100.0
                                val point: DoubleArray
                                if (planeIndex < 4) {
                                    val r = (targetY - kG * coordA - kB * coordB) / kR
                                    point = if (ColorSolver.isBounded(r)) {
                                        doubleArrayOf(r, coordA, coordB)
                                    } else {
                                        doubleArrayOf(-1.0, -1.0, -1.0)
                                    }
                                } else if (planeIndex < 8) {
                                    val g = (targetY - kR * coordB - kB * coordA) / kG
                                    point = if (ColorSolver.isBounded(g)) {
                                        doubleArrayOf(coordB, g, coordA)
                                    } else {
                                        doubleArrayOf(-1.0, -1.0, -1.0)
                                    }
                                } else {
                                    val b = (targetY - kR * coordA - kG * coordB) / kB
                                    point = if (ColorSolver.isBounded(b)) {
                                        doubleArrayOf(coordA, coordB, b)
                                    } else {
                                        doubleArrayOf(-1.0, -1.0, -1.0)
                                    }
                                }
                                // A negative first component marks an edge the luminance plane
                                // does not cross.
                                if (!(point[0] < 0.0)) {
                                    val pointHue = ColorSolver.hueOf(point)
                                    if (!found) {
                                        left = point
                                        right = left
                                        leftHue = pointHue
                                        rightHue = leftHue
                                        found = true
                                    } else if (isFirst || ColorSolver.areInCyclicOrder(leftHue, pointHue, rightHue)) {
                                        if (ColorSolver.areInCyclicOrder(leftHue, hueRadians, pointHue)) {
                                            right = point
                                            rightHue = pointHue
                                        } else {
                                            left = point
                                            leftHue = pointHue
                                        }
                                        isFirst = false
                                    }
                                }
                            }
                            val segment = arrayOf(left, right)
                            var leftPoint = segment[0]
                            var leftPointHue = ColorSolver.hueOf(leftPoint)
                            var rightPoint = segment[1]
                            // Narrows the bracket one channel at a time by bisecting over
                            // criticalPlanes. It stops after 8 steps or once the two plane indices
                            // are adjacent.
                            for (axis in 0 until 3) {
                                val leftValue = leftPoint[axis]
                                val rightValue = rightPoint[axis]
                                if (leftValue != rightValue) {
                                    var lowPlane: Int
                                    val highPlaneValue: Double
                                    if (leftValue < rightValue) {
                                        // Floor for the start and ceil for the end so the plane
                                        // range covers both endpoints; the rounding swaps when the
                                        // channel decreases along the segment.
                                        lowPlane = Math.floor(ColorSolver.trueDelinearized(leftValue) - 0.5).toInt()
                                        highPlaneValue = Math.ceil(ColorSolver.trueDelinearized(rightPoint[axis]) - 0.5)
                                    } else {
                                        lowPlane = Math.ceil(ColorSolver.trueDelinearized(leftValue) - 0.5).toInt()
                                        highPlaneValue = Math.floor(ColorSolver.trueDelinearized(rightPoint[axis]) - 0.5)
                                    }
                                    var highPlane = highPlaneValue.toInt()
                                    var step = 0
                                    while (step < 8 && !(Math.abs((highPlane - lowPlane).toDouble()) <= 1.0)) {
                                        val midPlane = Math.floor((lowPlane + highPlane) / 2.0).toInt()
                                        val planeValue = ColorSolver.criticalPlanes[midPlane]
                                        val start = leftPoint[axis]
                                        var fraction = rightPoint[axis]
                                        if (fraction != start) {
                                            // Fraction of the way along the segment at which this
                                            // channel reaches the plane. All three channels use
                                            // the same fraction so the new point stays on the
                                            // segment.
                                            fraction = (planeValue - start) / (fraction - start)
                                        }
                                        val startR = leftPoint[0]
                                        val midR = (rightPoint[0] - startR) * fraction + startR
                                        val startG = leftPoint[1]
                                        val midG = (rightPoint[1] - startG) * fraction + startG
                                        val startB = leftPoint[2]
                                        val midPoint = doubleArrayOf(midR, midG, (rightPoint[2] - startB) * fraction + startB)
                                        val midHue = ColorSolver.hueOf(midPoint)
                                        // If the target hue lies between the left hue and the
                                        // midpoint, the midpoint becomes the right end; otherwise
                                        // it becomes the new left end.
                                        if (ColorSolver.areInCyclicOrder(leftPointHue, hueRadians, midHue)) {
                                            highPlane = midPlane
                                            rightPoint = midPoint
                                        } else {
                                            lowPlane = midPlane
                                            leftPoint = midPoint
                                            leftPointHue = midHue
                                        }
                                        step++
                                    }
                                }
                            }
                            // Midpoint of the final bracket, packed with alpha 0xff like the
                            // iterative result.
                            val averageR = (leftPoint[0] + rightPoint[0]) / 2.0
                            val averageG = (leftPoint[1] + rightPoint[1]) / 2.0
                            val averageB = (leftPoint[2] + rightPoint[2]) / 2.0
                            val red = ColorMath.delinearized(averageR)
                            val green = ColorMath.delinearized(averageG)
                            val blue = ColorMath.delinearized(averageB)
                            errorArgb = ((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff)
                        }
                    } else {
                        // Without chroma the result is a gray of the target tone
                        val whitePoint = ColorMath.whitePoint
                        // 0.3797... is targetY / 100, so this scales the white point to a gray
                        // whose luminance matches targetY when the white point's Y is 100.
                        val x = whitePoint[0] * 0.3797203657386527
                        val y = whitePoint[1] * 0.3797203657386527
                        val z = 0.3797203657386527 * whitePoint[2]
                        val toRgb = ColorMath.xyzToLinearRgb
                        val rowR = toRgb[0]
                        val linearR = rowR[2] * z + (rowR[1] * y + rowR[0] * x)
                        val rowG = toRgb[1]
                        val linearG = rowG[2] * z + (rowG[1] * y + rowG[0] * x)
                        val rowB = toRgb[2]
                        val linearB = rowB[2] * z + (rowB[1] * y + rowB[0] * x)
                        val red = ColorMath.delinearized(linearR)
                        val green = ColorMath.delinearized(linearG)
                        val blue = ColorMath.delinearized(linearB)
                        errorArgb = ((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff)
                    }
                } else if (!(chroma.toDouble() < 1.0) &&
                    !(Math.round(68.0f).toDouble() <= 0.0) &&
                    !(Math.round(68.0f).toDouble() >= 100.0)
                ) {
                    val clampedHue = if (hue < 0.0f) 0.0f else Math.min(360.0f, hue)
                    var low = 0.0f
                    var mid = chroma
                    var isFirst = true
                    var best: CamColor? = null
                    while (Math.abs((low - chroma).toDouble()) >= 0.4000000059604645) {
                        var bestLstarDelta = 1000.0f
                        var lowJ = 0.0f
                        var bestDeltaE = 1000.0f
                        var highJ = 100.0f
                        var answer: CamColor? = null
                        while (Math.abs((lowJ - highJ).toDouble()) > 0.009999999776482582) {
                            val midJ = (highJ - lowJ) / 2.0f + lowJ
                            val candidate = CommonUtils.camFromJch(midJ, mid, clampedHue).toArgb(ViewConditions.defaultConditions)
                            val linearR = ColorMath.linearized((candidate shr 16) and 0xff)
                            val linearG = ColorMath.linearized((candidate shr 8) and 0xff)
                            val linearB = ColorMath.linearized(candidate and 0xff)
                            val yRow = ColorMath.linearRgbToXyz[1]
                            val yValue = (linearB * yRow[2] + (linearG * yRow[1] + linearR * yRow[0])).toFloat() / 100.0f
                            val lstar = if (yValue <= 0.008856452f) {
                                yValue * 903.2963f
                            } else {
                                Math.cbrt(yValue.toDouble()).toFloat() * 116.0f - 16.0f
                            }
                            val lstarDelta = Math.abs((68.0f - lstar).toDouble()).toFloat()
                            if (lstarDelta < 0.2f) {
                                val candidateCam = CommonUtils.camFromArgb(candidate)
                                val reference = CommonUtils.camFromJch(candidateCam.lightness, candidateCam.chroma, clampedHue)
                                val deltaJ = candidateCam.ucsJ - reference.ucsJ
                                val deltaA = candidateCam.ucsA - reference.ucsA
                                val deltaB = candidateCam.ucsB - reference.ucsB
                                val deltaE = (Math.pow(Math.sqrt((deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)).toDouble()), 0.63) * 1.41).toFloat()
                                if (deltaE <= 1.0f) {
                                    bestDeltaE = deltaE
                                    bestLstarDelta = lstarDelta
                                    answer = candidateCam
                                }
                            }
                            if (bestLstarDelta == 0.0f && bestDeltaE == 0.0f) {
                                break
                            }
                            if (lstar < 68.0f) {
                                lowJ = midJ
                                continue
                            }
                            highJ = midJ
                        }
                        if (isFirst) {
                            if (answer != null) {
                                errorArgb = answer.toArgb(conditions)
                                return@solve
                            }
                            mid = (chroma - low) / 2.0f + low
                            isFirst = false
                        } else {
                            if (answer == null) {
                                chroma = mid
                            } else {
                                best = answer
                                low = mid
                            }
                            mid = (chroma - low) / 2.0f + low
                        }
                    }
                    errorArgb = if (best == null) {
                        ColorMath.fallbackArgb()
                    } else {
                        best.toArgb(conditions)
                    }
                } else {
                    errorArgb = ColorMath.fallbackArgb()
                }
            }
            LayoutColor(errorArgb)
            CommonUtils.colorOf(this, android.R.color.system_on_error_dark)
            CommonUtils.colorOf(this, android.R.color.system_on_error_container_dark)
            // Only these five system colors reach the scheme; without dynamic colors the default
            // scheme built above stays in place.
            colorScheme = TileColorScheme(primaryFixed, onPrimaryFixed, onSurface, onSurfaceVariant, onBackground)
        }

        val themeHolder = SchemeHolder(colorScheme)
        val textStyles = TextStyles(0, null, 1023)
        ColorTools.defaultColor
        val iconWidth = Dimensions.dp(24.0f)
        val iconHeight = Dimensions.dp(24.0f)
        val iconColor = LayoutColor(PaletteColors.iconColor)
        val iconStyle = ValueTriple(iconWidth, iconHeight, iconColor, 9.toByte())
        Dimensions.defaultDimension
        ColorTools.withAlpha(LayoutColor(PaletteColors.contentColor), 0.6f)
        LayoutDefaults.baseSize
        val primaryStyle = StyleOption(27.toByte())
        Dimensions.dp(24.0f)
        Dimensions.dp(24.0f)
        val secondaryStyle = StyleOption(26.toByte())
        val flags = RenderFlags(false, false, false)
        val renderOption = RenderOption(15.toByte())
        val layout = content.invoke(
            TileRenderContext(
                this, deviceInfo, null, true, themeHolder, textStyles, iconStyle,
                primaryStyle, secondaryStyle, flags, renderOption
            )
        ) as LayoutRoot

        val tileBuilder = TileMessage.newBuilder()
        tileBuilder.copyOnWrite()
        (tileBuilder.instance as TileMessage).setResourcesVersion("2")
        tileBuilder.copyOnWrite()
        (tileBuilder.instance as TileMessage).setFreshnessIntervalMillis(refreshMillis)
        val timelineBuilder = TimelineMessage.newBuilder()
        val entryBuilder = TimelineEntryMessage.newBuilder()
        val layoutBuilder = LayoutMessage.newBuilder()
        val root = layout.toElementProto()
        layoutBuilder.copyOnWrite()
        (layoutBuilder.instance as LayoutMessage).setRoot(root)
        val fingerprint = layout.getFingerprint()
        // The layout fingerprint is optional; without one the layout is sent with no fingerprint.
        if (fingerprint != null) {
            val fingerprintBuilder = TreeFingerprintMessage.newBuilder()
            val nodeFingerprint = FingerprintConverter.toProto(fingerprint)
            fingerprintBuilder.copyOnWrite()
            (fingerprintBuilder.instance as TreeFingerprintMessage).setRoot(nodeFingerprint)
            layoutBuilder.copyOnWrite()
            (layoutBuilder.instance as LayoutMessage).setFingerprint(fingerprintBuilder.build() as TreeFingerprintMessage)
        }
        val layoutMessage = layoutBuilder.build() as LayoutMessage
        entryBuilder.copyOnWrite()
        (entryBuilder.instance as TimelineEntryMessage).setLayout(layoutMessage)
        val entry = entryBuilder.build() as TimelineEntryMessage
        // Single entry with no validity window set here, so the layout stays until the next
        // refresh.
        timelineBuilder.copyOnWrite()
        (timelineBuilder.instance as TimelineMessage).addEntry(entry)
        val timeline = timelineBuilder.build() as TimelineMessage
        tileBuilder.copyOnWrite()
        (tileBuilder.instance as TileMessage).setTimeline(timeline)
        val tile = tileBuilder.build() as TileMessage
        return TileResult(tile)
    }

    companion object {
        /** Read by the Java layout code only to initialise this class; its value is not used. */
        @JvmField
        val defaultValue: Int = 0

        @JvmStatic
        fun wrapInt(value: Int): MapValueProto {
            val outerBuilder = MapValueProto.newBuilder()
            outerBuilder.copyOnWrite()
            (outerBuilder.instance as MapValueProto).setInt32Val(value)
            return outerBuilder.build() as MapValueProto
        }

        @JvmStatic
        fun loadClickable(id: String): PairHolder {
            val clickableBuilder = ClickableMessage.newBuilder()
            val fingerprint = LayoutFingerprint(812136104)
            clickableBuilder.copyOnWrite()
            (clickableBuilder.instance as ClickableMessage).setId(id)
            fingerprint.record(1, id.hashCode())
            val loadAction = LoadActionMessage.newBuilder().build() as LoadActionMessage
            val actionBuilder = ActionMessage.newBuilder()
            actionBuilder.copyOnWrite()
            (actionBuilder.instance as ActionMessage).setLoadAction(loadAction)
            val action = actionBuilder.build() as ActionMessage
            clickableBuilder.copyOnWrite()
            (clickableBuilder.instance as ClickableMessage).setOnClick(action)
            // Constant, because the load action carries no fields.
            fingerprint.record(2, (674205536 * 31 + 0) * 31 + 0)
            val clickable = clickableBuilder.build() as ClickableMessage
            return PairHolder(clickable, fingerprint, 5.toByte())
        }

        @JvmStatic
        fun buildLayout(context: TileBuilder, project: ColorValue?, label: String): ProtoLayoutElement? {
            val row = PairHolder(2.toByte())
            val alignmentBuilder = AlignmentMessage.newBuilder()
            val alignment = AlignmentValue.forNumber(2)
            alignmentBuilder.copyOnWrite()
            (alignmentBuilder.instance as AlignmentMessage).setValue(alignment)
            val alignmentMessage = alignmentBuilder.build() as AlignmentMessage
            val rowBuilder: ProtoBuilder = row.proto as ProtoBuilder
            rowBuilder.copyOnWrite()
            (rowBuilder.instance as RowMessage).setVerticalAlignment(alignmentMessage)
            val rowFingerprint = row.fingerprint as LayoutFingerprint
            rowFingerprint.record(2, -85642521)
            // Without a project a fixed color is used; otherwise the project color's ARGB.
            val color = if (project != null) {
                Sweep.toColorInt(project.value)
            } else {
                -6643546
            }

            // Colored dot for the project
            val dotSize = Dimensions.dp(10.0f)
            val dotBuilder = BoxMessage.newBuilder()
            val dotFingerprint = LayoutFingerprint(-2113485818)
            val width = dotSize.toContainerDimension()
            dotBuilder.copyOnWrite()
            (dotBuilder.instance as BoxMessage).setWidth(width)
            val widthFingerprint = dotSize.fingerprint as LayoutFingerprint
            dotFingerprint.record(3, widthFingerprint.value())
            val height = dotSize.toContainerDimension()
            dotBuilder.copyOnWrite()
            (dotBuilder.instance as BoxMessage).setHeight(height)
            val heightFingerprint = dotSize.fingerprint as LayoutFingerprint
            dotFingerprint.record(2, heightFingerprint.value())
            val modifiersBuilder = ModifiersMessage.newBuilder()
            val backgroundBuilder = BackgroundMessage.newBuilder()
            val colorBuilder = ColorMessage.newBuilder()
            colorBuilder.copyOnWrite()
            (colorBuilder.instance as ColorMessage).setArgb(color)
            // Rejects a color that carries only a dynamic value and no static ARGB.
            if ((colorBuilder.instance as ColorMessage).hasDynamicValue() && !(colorBuilder.instance as ColorMessage).hasArgb()) {
                Errors.reportInvalid("Static value is missing.")
                return null
            }
            val colorMessage = colorBuilder.build() as ColorMessage
            backgroundBuilder.copyOnWrite()
            (backgroundBuilder.instance as BackgroundMessage).setColor(colorMessage)
            val colorHash = (0 * 31 + 1) * 31 + (color - 495912338) * 31
            val cornerBuilder = CornerMessage.newBuilder()
            val radius = Dimensions.dp(5.0f)
            // The corner takes only a static radius; with a dynamic one nothing is added to the
            // row and null is returned.
            if (radius.dynamicValue() == null) {
                val radiusValue = radius.value as DpMessage
                cornerBuilder.copyOnWrite()
                (cornerBuilder.instance as CornerMessage).setRadius(radiusValue)
                val radiusHash = (radius.fingerprint as LayoutFingerprint).value()
                val corner = cornerBuilder.build() as CornerMessage
                backgroundBuilder.copyOnWrite()
                (backgroundBuilder.instance as BackgroundMessage).setCorner(corner)
                val background = backgroundBuilder.build() as BackgroundMessage
                modifiersBuilder.copyOnWrite()
                (modifiersBuilder.instance as ModifiersMessage).setBackground(background)
                val modifiers = modifiersBuilder.build() as ModifiersMessage
                dotBuilder.copyOnWrite()
                (dotBuilder.instance as BoxMessage).setModifiers(modifiers)
                dotFingerprint.record(
                    6,
                    ((-1234051555 * 31 + ((colorHash * 31 + 2) * 31 + (radiusHash + 669582005) * 31)) * 31 + 0 - 1758570696) * 31
                )
                // Child order is dot, spacer, label. The spacer goes into rowBuilder and
                // rowFingerprint directly instead of through addContent.
                row.addContent(ProtoLayoutElement(dotBuilder.build() as BoxProto, dotFingerprint, 1.toByte()))

                val spacerBuilder = SpacerMessage.newBuilder()
                val spacerFingerprint = LayoutFingerprint(-156449821)
                val spacerWidth = TileDefaults.spacerWidth
                val spacerDimension = spacerWidth.toSpacerDimension()
                spacerBuilder.copyOnWrite()
                (spacerBuilder.instance as SpacerMessage).setWidth(spacerDimension)
                spacerFingerprint.record(1, (spacerWidth.fingerprint as LayoutFingerprint).value())
                val spacer = spacerBuilder.build() as SpacerMessage
                val elementBuilder = LayoutElementMessage.newBuilder()
                elementBuilder.copyOnWrite()
                (elementBuilder.instance as LayoutElementMessage).setSpacer(spacer)
                val element = elementBuilder.build() as LayoutElementMessage
                rowBuilder.copyOnWrite()
                (rowBuilder.instance as RowMessage).addContents(element)
                rowFingerprint.addChildNode(spacerFingerprint)
                row.addContent(ComposeUtils.textProto(context, TextValue(label), 18, context.colors.scheme.textColor, 4082))
                return ElementWrapper(rowBuilder.build() as RowMessage, rowFingerprint, 2.toByte())
            }
            Errors.argumentError("Corner.Builder.setRadius doesn't support dynamic values.")
            return null
        }
    }

    /**
     * One loadCached call per lookup, returning the project with the given id. Null on failure or
     * when no project matches.
     */
    suspend fun findEntry(repository: ClockifyRepository, entryId: String): TimeEntry? {
        return when (val result = repository.loadCached()) {
            is ApiSuccess -> result.value.firstOrNull { it.id == entryId }
            is ApiFailure -> null
        }
    }
}
