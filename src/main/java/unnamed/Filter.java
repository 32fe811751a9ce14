/*
 * Tests a start..end range of text against match data and exposes an attached value.
 */
package unnamed;

public interface Filter {
    Object getValue();

    boolean filter(CharSequence text, int start, int end, MatchData data);
}
