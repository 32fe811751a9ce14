package unnamed;

/**
 * The composer composable functions run against: restart and replace groups, skipping, change
 * checks of the arguments, remembered slots, defaults groups and composition locals.
 */
public interface LayoutScope {
    void startRestartGroup(int key);

    /** The scope that can run the group again, or null when nothing was read in it. */
    RequestHolder endRestartGroup();

    void startReplaceGroup(int key);

    /** Ends the current group; isNode tells whether it was a node group. */
    void endGroup(boolean isNode);

    /** Whether the body must run: not when the arguments are unchanged and the composer is skipping. */
    boolean shouldExecute(int parametersChanged, boolean hasChanges);

    boolean getSkipping();

    void skipToGroupEnd();

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean changedInt(int value);

    boolean changedLong(long value);

    boolean changedBoolean(boolean value);

    /** The value remembered in the current slot, or ComposerSlotType.EMPTY. */
    Object rememberedValue();

    void updateRememberedValue(Object value);

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    Object consume(LocalValueKey local);

    void startProvider(ProvidedValue value);

    void endProvider();

    /** The coroutine context the composition applies changes on. */
    kotlin.coroutines.CoroutineContext getApplyCoroutineContext();
}
