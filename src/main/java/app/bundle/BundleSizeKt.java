/*
 * Stores a Size or SizeF in a Bundle under a key; each method checks the bundle and key for null
 * first and passes the value, which may be null, to the matching Bundle put method.
 */
package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import runtime.ValidationKt;

public final class BundleSizeKt {
    public static final void putSize(Bundle bundle, String key, Size size) {
        ValidationKt.checkNotNullParameter(bundle, "bundle");
        ValidationKt.checkNotNullParameter(key, "key");
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
        ValidationKt.checkNotNullParameter(bundle, "bundle");
        ValidationKt.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, sizeF);
    }
}
