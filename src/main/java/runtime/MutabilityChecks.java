/*
 * Forwards to Kotlin's TypeIntrinsics.asMutableCollection to get a mutable Collection.
 */
package runtime;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

public final class MutabilityChecks {
    public static Collection asMutableCollection(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
