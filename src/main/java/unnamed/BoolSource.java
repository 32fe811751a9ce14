package unnamed;

/** A dynamic bool source (DynamicBuilders.DynamicBool): it turns into its proto. */
public interface BoolSource {
  BoolSourceProto toProto();
}
