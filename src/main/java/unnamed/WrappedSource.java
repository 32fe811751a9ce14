/*
 * ExtensibleBuilder subtype that only passes the given message to its superclass.
 */
package unnamed;

public final class WrappedSource extends ExtensibleBuilder {
    public WrappedSource(ExtensibleMessage source) {
        super(source);
    }
}
