package unnamed;

/** A one-dimensional animation vector: one float (Compose's AnimationVector1D). */
public final class FloatVector {
  public float value;

  public FloatVector(float value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "AnimationVector1D: value = " + value;
  }
}
