package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Merged static helpers. */
public final class Coroutines {
    private Coroutines() {
    }

    /** The colour space adapted to the D50 white point. */
    public static ColorSpaceModel adapt(ColorSpaceModel space) {
        return space.adaptToD50();
    }

    /** The view model's scope (viewModelScope): cancelled when the model is cleared. */
    public static CoroutineScope scopeOf(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    /** A scope on the context (a Job is added when it has none). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
