package unnamed;

import android.os.Build;

/** The device's API level. */
public final class RuntimeInfo {
  public static final int level = Build.VERSION.SDK_INT;

  private RuntimeInfo() {
  }
}
