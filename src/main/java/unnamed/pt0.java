package unnamed;

/** Integer bounds of a layout. */
public interface pt0 {
}
