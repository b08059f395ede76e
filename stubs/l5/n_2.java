package l5;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Stand-in for the minified holder of Kotlin's reflection factory.
 */
public final class n_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
