package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/** Focus handling and composition effects: remembered state, the composition's coroutine scope, launched and disposable effects. */
public final class Guard {
    private Guard() {
    }

    /** Gives the session focus. */
    public static void activate(Session session) {
        session.active = true;
    }

    /** A state remembered at this call site that always holds the latest value (rememberUpdatedState). */
    public static ValueState rememberUpdated(Object value, LayoutScope composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSlotType.EMPTY) {
            remembered = new ValueState(value);
            composer.updateRememberedValue(remembered);
        }
        ((ValueState) remembered).value = value;
        return (ValueState) remembered;
    }

    /** A coroutine scope on the composer's coroutine context with a job of its own. */
    public static CoroutineScope createScope(LayoutScope composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        return CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(null)));
    }

    /** LaunchedEffect: runs the block in the composition while the key stays. Needs the Compose runtime, which this build does not include. */
    public static void launchedEffect(LayoutScope composer, Callback block, Object key) {
        throw new UnsupportedOperationException("LaunchedEffect needs the Compose runtime, which this build does not include");
    }

    /** DisposableEffect keyed by two values. Needs the Compose runtime, which this build does not include. */
    public static void disposableEffect(Object key1, Object key2, EffectCallback effect, LayoutScope composer) {
        throw new UnsupportedOperationException("DisposableEffect needs the Compose runtime, which this build does not include");
    }
}
