package unnamed;

import kotlin.jvm.functions.Function0;

/** The defaults of ComposeStyles' locals: kind 9 the default text style, 10 the default text settings. */
public final class DefaultValueFactory implements Function0<Object> {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return TextStyleSpec.DEFAULT;
        }
        return new TextDefaultValues(null, (byte) 2, Integer.MAX_VALUE);
    }
}
