package unnamed;

import kotlin.Unit;

/** The default text-layout callback (kind 6): it ignores the layout result. */
public final class TextLayoutCallback implements ResultProducer {
    public final byte kind;

    public TextLayoutCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layoutResult) {
        return Unit.INSTANCE;
    }
}
