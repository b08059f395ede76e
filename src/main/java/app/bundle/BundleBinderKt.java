/*
 * Stores a possibly null IBinder in a Bundle under a key, after checking that the bundle and key
 * are not null.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

import runtime.ValidationKt;

public final class BundleBinderKt {
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        ValidationKt.checkNotNullParameter(bundle, "bundle");
        ValidationKt.checkNotNullParameter(key, "key");
        bundle.putBinder(key, binder);
    }
}
