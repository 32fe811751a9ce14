package unnamed;

/** An image style of a layout scope: kind 27 background images, 26 avatars. The tile shows neither. */
public final class StyleOption {
  public final byte kind;

  public StyleOption(byte kind) {
    this.kind = kind;
  }
}
