package unnamed;

/** Field types of the wire format (protobuf WireFormat.FieldType) that map entries use. */
public enum WireFieldType {
  STRING,
  MESSAGE
}
