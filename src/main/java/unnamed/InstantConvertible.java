package unnamed;

public interface InstantConvertible {
    TimePoint toInstant();
}
