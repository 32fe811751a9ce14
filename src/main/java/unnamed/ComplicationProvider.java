/*
 * Contract for a provider that lists items and creates data from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComplicationProvider {
    List getItems();

    Object createData(Context context);
}
