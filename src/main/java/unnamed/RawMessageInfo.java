package unnamed;

/** A message's field list as its dynamicMethod gives it (protobuf-lite RawMessageInfo). */
public final class RawMessageInfo {
  public final ProtoMessage defaultInstance;
  public final String info;
  public final Object[] objects;

  public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
