/*
 * ProtoBuilder subtype that only passes its default instance to the superclass.
 */
package unnamed;

public final class WrappedBuilder extends ProtoBuilder {
    public WrappedBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
