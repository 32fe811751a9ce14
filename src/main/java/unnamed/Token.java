package unnamed;

/** A lexed token: its text and its type. */
public final class Token {
    public final String value;
    public final Object type;

    public Token(String value, Object type) {
        this.value = value;
        this.type = type;
    }
}
