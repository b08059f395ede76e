package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that {@link ComponentStartup} creates once, after the components it depends on.
 */
public interface ComponentInitializer<T> {
    T create(Context context);

    List<Class<? extends ComponentInitializer<?>>> dependencies();
}
