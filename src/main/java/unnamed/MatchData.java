package unnamed;

/** A matched emoji, as handed to a Filter. */
public interface MatchData {
}
