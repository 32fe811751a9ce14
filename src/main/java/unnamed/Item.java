package unnamed;

/** An element of an ItemHolder's list. */
public interface Item {
}
