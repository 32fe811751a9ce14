/*
 * Resolves strings from the app's resources: two by numeric id, one of them formatted with two
 * longs, and one through R.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import fi.tallevo.clockifywear.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric uses a plain Application here, not the app's own Application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  @Test
  public void pinnedAndNamedStringsResolve() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("Signed out: open the app to sign in", context.getString(2131558502));
    // The two long arguments fill the hours and minutes, giving "2h 5m".
    assertEquals("2h 5m", context.getString(2131558498, 2L, 5L));
    assertEquals("Not logged in", context.getString(R.string.complication_not_logged_in));
  }
}
