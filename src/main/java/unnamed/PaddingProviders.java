package unnamed;

/** Paddings a layout scope provides for its slots. */
public final class PaddingProviders {
  private PaddingProviders() {
  }

  /**
   * The main slot's padding in a scope. The tile sets none of its sides, so the layout's own
   * margins (percentages of the screen) apply.
   */
  public static final ResultProducer CONTENT_PADDING = scope -> new PaddingBuilder().build();
}
