package unnamed;

/** A modifier of a composable's layout, drawing or input. */
public interface LayoutModifier {
}
