package unnamed;

/** An ordered list of LocaleValues. */
public final class LocaleSet {
    public java.util.List<LocaleValue> items;
}
