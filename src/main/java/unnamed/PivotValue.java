package unnamed;

/** A transformation pivot: a dp offset (ProtoWrapper) or a location ratio. */
public interface PivotValue {
}
