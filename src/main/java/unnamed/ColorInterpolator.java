package unnamed;

/** Interpolates between colours (ModifierNode kind 1 holds one). */
public interface ColorInterpolator {
}
