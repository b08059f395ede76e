package databinding;

import android.widget.Button;

/**
 * The four buttons of activity_main_menu.
 */
public final class ActivityMainMenuBinding {
    public final Button btnExit;
    public final Button btnOptions;
    public final Button btnPlay;
    public final Button btnWebLink;

    public ActivityMainMenuBinding(Button btnExit, Button btnOptions, Button btnPlay, Button btnWebLink) {
        this.btnExit = btnExit;
        this.btnOptions = btnOptions;
        this.btnPlay = btnPlay;
        this.btnWebLink = btnWebLink;
    }
}
