package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A data store's data as a flow that also tells its current state (ModifierNode kind 25 wraps
 * one, as PreferenceDataStore wraps a DataStore).
 */
public interface StoreSource extends Flow<Object> {
  Object getState();
}
