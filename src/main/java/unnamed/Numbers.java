package unnamed;

/** Number parsing that answers null instead of throwing. */
public final class Numbers {
    private Numbers() {
    }

    /** The int the string spells in the radix, or null when it spells none. */
    public static Integer parseInt(String text, int radix) {
        try {
            return Integer.parseInt(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
