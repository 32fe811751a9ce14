/*
 * Holds one shared EntryMetadata built from STRING, MESSAGE and MapValueProto's default.
 */
package unnamed;

public abstract class ConverterDefaults {
    public static final EntryMetadata stringMessageMapper = new EntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, MapValueProto.getDefaultInstance());
}
