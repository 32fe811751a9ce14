/*
 * Tests two pointer ids for equality with a plain long comparison.
 */
package unnamed;

/** Compares pointer ids. */
public final class IdMatcher {
  private IdMatcher() {}

  public static boolean matches(long first, long second) {
    return first == second;
  }
}
