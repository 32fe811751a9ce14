package unnamed;

/** Dispatches back presses to registered callbacks (OnBackPressedDispatcher). */
public interface BackDispatcher {
}
