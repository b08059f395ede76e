package by.kirich1409.viewbindingdelegate;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Stand-in for the view-binding delegate library's lazy binding property (its minified name):
 * the first read builds the binding with the factory from the owner, later reads return it.
 */
public final class a_2 {
    private final Function1 viewBinder;
    private Object binding;

    public a_2(Function1 viewBinder) {
        this.viewBinder = viewBinder;
    }

    public Object b(Object thisRef, KProperty property) {
        if (binding == null) {
            binding = viewBinder.invoke(thisRef);
        }
        return binding;
    }
}
