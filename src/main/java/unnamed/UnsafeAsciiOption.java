/*
 * Runtime-retained annotation with one flag, allowUnsafeNonAsciiValues, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME) public @interface UnsafeAsciiOption {
    public boolean allowUnsafeNonAsciiValues() default false;
}
