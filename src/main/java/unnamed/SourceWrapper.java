/*
 * Wraps one EmptyTransition as a ConfigProvider through a public final field.
 */
package unnamed;

public final class SourceWrapper implements ConfigProvider {
  public final EmptyTransition source;

  public SourceWrapper(EmptyTransition source) {
    this.source = source;
  }
}
