package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks, handed on to Kotlin's Intrinsics, and the bet rule.
 */
public final class ValidationKt {
    public static final double MINIMUM_BET = 10.0;

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Whether the bet is at the minimum of 10, below which it may not go.
     */
    public static boolean isAtMinimum(Double bet) {
        return Intrinsics.areEqual(bet, MINIMUM_BET);
    }
}
