package unnamed;

/** The key and value types of a map field and its default value (protobuf-lite MapEntryLite). */
public final class EntryMetadata {
  public final WireFieldType keyType;
  public final WireFieldType valueType;
  public final Object defaultValue;

  public EntryMetadata(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
