/*
 * Contract for values that can be expressed as a java.time.Instant.
 */
package unnamed;

import java.time.Instant;

public interface InstantConvertible {
    Instant toInstant();
}
