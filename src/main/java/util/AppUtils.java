package util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import java.util.List;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class AppUtils {
    /**
     * Stands where the code hid its own strings. It decodes nothing and holds no text: the
     * placeholder is the key's digits, so no hidden string is ever matched.
     */
    public static String decode(long key) {
        return Long.toString(key);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /**
     * A binding built from the activity's views by the factory the first time it is read.
     */
    public static LazyViewBindingProperty viewBinding(ComponentActivity activity, Function1 factory) {
        return new LazyViewBindingProperty(factory);
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
