/*
 * Holds the four buttons of the main menu screen as final fields, next to the root view that
 * getRoot returns; the constructor stores each argument as given, with no null checks.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

/**
 * The four buttons of activity_main_menu.
 */
public final class ActivityMainMenuBinding implements ViewBinding {
    private final View root;

    public final Button btnExit;
    public final Button btnOptions;
    public final Button btnPlay;
    public final Button btnWebLink;

    public ActivityMainMenuBinding(View root, Button btnExit, Button btnOptions, Button btnPlay, Button btnWebLink) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnOptions = btnOptions;
        this.btnPlay = btnPlay;
        this.btnWebLink = btnWebLink;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
