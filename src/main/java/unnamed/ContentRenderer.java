package unnamed;

/** The composable that a FloatUpdater restarts; its body is not part of this build. */
public final class ContentRenderer {
  private ContentRenderer() {}

  public static void render(float scale, TransitionSpec transition, LayoutScope composer, int changed) {
    throw new UnsupportedOperationException("the restarted composable is not part of this build");
  }
}
