package unnamed;

/** One locale of a LocaleSet. */
public final class LocaleValue {
    public java.util.Locale locale;
}
