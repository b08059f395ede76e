package b5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a minified lazy value: made once by the initializer on the first a().
 */
public final class d_2<T> {
    private final Lazy<T> lazy;

    public d_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }
}
