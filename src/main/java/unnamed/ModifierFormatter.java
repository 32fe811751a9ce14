/*
 * Builds a one-line description of a Modifiers proto in field order: clickable, semantics,
 * padding, border, background, metadata.
 */
package unnamed;

/** Prints a Modifiers proto the way ModifiersBuilders.Modifiers.toString does. */
public final class ModifierFormatter {
  private ModifierFormatter() {
  }

  public static String describe(ModifiersProto modifiers) {
    // Each unset field prints as null. Clickable is wrapped in a kind-5 MessageBuilder so it
    // prints as Clickable{id=...}, padding uses its own toString, and the other fields are wrapped
    // in ModifierNode with a per-field kind.
    return "Modifiers{clickable=" + (modifiers.hasClickable() ? new MessageBuilder(modifiers.getClickable(), null, (byte) 5) : null)
        + ", semantics=" + (modifiers.hasSemantics() ? new ModifierNode(modifiers.getSemantics(), (byte) 13) : null)
        + ", padding=" + (modifiers.hasPadding() ? modifiers.getPadding() : null)
        + ", border=" + (modifiers.hasBorder() ? new ModifierNode(modifiers.getBorder(), (byte) 6) : null)
        + ", background=" + (modifiers.hasBackground() ? new ModifierNode(modifiers.getBackground(), (byte) 5) : null)
        + ", metadata=" + (modifiers.hasMetadata() ? new ModifierNode(modifiers.getMetadata(), (byte) 8) : null) + "}";
  }
}
