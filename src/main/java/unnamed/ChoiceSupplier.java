/*
 * Produces a value from a wrapped Invalidatable according to kind. Kind 0 evaluates the source
 * only for its effect and returns Suspended.INSTANCE. Kind 1 wraps the unevaluated source in an
 * AnimatedFloat starting at 0. Any other kind maps a Boolean result to 1.0 or 0.0.
 */
package unnamed;

public final class ChoiceSupplier implements Invalidatable {
    public final byte kind;
    public final Invalidatable source;

    public ChoiceSupplier(Invalidatable source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        float off = 0.0F;
        Invalidatable source = this.source;
        switch (kind) {
            case 0:
                {
                    source.get();
                    return Suspended.INSTANCE;
                }
            case 1:
                return new AnimatedFloat(1, 0.0F, source);
            default:
                // A result that is not a Boolean fails the cast, and a null result fails on
                // unboxing.
                return ((Boolean) source.get()).booleanValue() ? 1.0F : off;
        }
    }
}
