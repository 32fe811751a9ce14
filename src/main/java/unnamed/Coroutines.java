package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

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
}
