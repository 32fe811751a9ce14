package unnamed;

/** The styled attributes a view reads at creation. */
public final class ViewAttributes {
    public int orientation;
    public int variant;
    public boolean enabled;
    public boolean clickable;
}
