package unnamed;

/** A disposable effect's block. */
public interface EffectCallback {
}
