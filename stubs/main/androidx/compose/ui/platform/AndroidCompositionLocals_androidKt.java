/*
 * Stand-in for Compose UI's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the
 * composition locals the shrunk files read, under the shrunk field names they use (b =
 * LocalContext, c_2 = LocalResources) and the getter getLocalLifecycleOwner(). Compose itself is
 * not on the class path, so the locals are the project's LocalValueKey.
 */
package androidx.compose.ui.platform;

import unnamed.LocalValueKey;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    public static final LocalValueKey b = LocalValueKey.required("LocalContext");
    public static final LocalValueKey c_2 = LocalValueKey.required("LocalResources");
    private static final LocalValueKey lifecycleOwner = LocalValueKey.required("LocalLifecycleOwner");

    public static LocalValueKey getLocalLifecycleOwner() {
        return lifecycleOwner;
    }
}
