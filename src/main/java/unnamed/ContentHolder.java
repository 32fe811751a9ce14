/*
 * Wraps one three-argument function in a public final field, in a class implementing z91.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContentHolder implements z91 {
    public final Function3<Object, Object, Object, Object> content;

    public ContentHolder(Function3<Object, Object, Object, Object> content) {
        this.content = content;
    }
}
