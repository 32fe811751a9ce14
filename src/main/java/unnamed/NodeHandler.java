package unnamed;

/** A node told when the configuration it lays out under changes. */
public interface NodeHandler {
    void onConfigurationChanged();
}
