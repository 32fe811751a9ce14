package unnamed;

/** Integer bounds of a layout. */
public interface IntRect {
}
