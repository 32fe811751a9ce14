package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Merged static helpers of the Compose fragments. */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** The styled-content composable. Needs the Compose runtime, which this build does not include. */
    public static void styledContent(StyleSpec textStyle, Holder conversation, TextMeasure textMeasure, TextSpan span, boolean showMessageDate, Placement placement, Modifier2 modifier, Alignment2 maxWidth, LayoutScope composer, int changed, int changed1) {
        throw new UnsupportedOperationException("Styled content needs the Compose runtime, which this build does not include");
    }

    /** The block (a suspend receiver lambda) as a coroutine on receiver that completes into completion, not started. */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> bindCallback(Holder3 receiver, Holder3 completion, Callback block) {
        return (Continuation<Object>) (Object) IntrinsicsKt.createCoroutineUnintercepted((Function2<Object, Continuation<? super Object>, Object>) (Object) block, receiver, completion);
    }

    public static Bounds boundsInRoot(LayoutCoordinator coordinator) {
        return coordinator.boundsInRoot();
    }

    /**
     * The font size in sp for the device. Scalable text keeps its size and follows the user's
     * font scale; other text is divided by the device's font scale so it shows at its dp size. A
     * device that sends no font scale counts as scale 1.
     */
    public static float scaleFontSize(float size, ValueHolder device, boolean scalable) {
        float fontScale = ((DeviceParametersProto) device.value).getFontScale();
        return scalable || fontScale <= 0.0F ? size : size / fontScale;
    }
}
