package app.accessibility;

import android.view.View;

/**
 * An accessibility action performed on a view; answers whether it was handled.
 */
public interface ViewCommand {
    boolean perform(View view);
}
