package unnamed;

/** The colour scheme a tile layout is built with (the material3 theme). */
public final class SchemeHolder {
  public final TileColorScheme scheme;

  public SchemeHolder(TileColorScheme scheme) {
    this.scheme = scheme;
  }
}
