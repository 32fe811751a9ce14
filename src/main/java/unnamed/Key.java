package unnamed;

/** A preferences key. */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
