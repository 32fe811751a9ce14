package unnamed;

/** Maps a packed screen position into a node's local coordinates. */
public interface CoordinateMapper {
  long toLocal(long positionOnScreen);
}
