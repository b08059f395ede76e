/*
 * Forwards each window-insets dispatch for a view to NoTouchActivity.handleWindowInsets and
 * returns the same insets object it was given, so this listener replaces nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.view.WindowInsets;

import com.telritia.divine.ui.NoTouchActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final NoTouchActivity activity;

    public WindowInsetsListener(NoTouchActivity noTouchActivity) {
        this.activity = noTouchActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        NoTouchActivity.handleWindowInsets(activity, view, windowInsets);
        return windowInsets;
    }

}
