/*
 * Stand-in for Compose Foundation's shrunk class androidx.compose.foundation.d, which kept its
 * package: b(composer) reads the default placement of styled content from its composition local.
 */
package androidx.compose.foundation;

import unnamed.LayoutScope;
import unnamed.LocalValueKey;
import unnamed.Placement;

public final class d {
    private d() {
    }

    /** The placement local; none is provided unless the content's host gives one. */
    public static final LocalValueKey LocalPlacement = LocalValueKey.required("LocalPlacement");

    public static Placement b(LayoutScope composer) {
        return (Placement) composer.consume(LocalPlacement);
    }
}
