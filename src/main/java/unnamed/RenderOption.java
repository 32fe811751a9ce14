package unnamed;

/** The progress indicator style of a layout scope (kind 15). The tile shows none. */
public final class RenderOption {
  public final byte kind;

  public RenderOption(byte kind) {
    this.kind = kind;
  }
}
