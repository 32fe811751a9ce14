// Stand-in for a class of Wear Compose foundation's lazy layout (not served by any registry here):
// the lazy-list state only creates it.
package androidx.wear.compose.foundation.lazy.layout;

/** A helper of the lazy layout, made by the lazy-list state. */
public final class a {
}
