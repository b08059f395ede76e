package databinding;

import android.widget.Button;

/**
 * The four buttons of activity_menu_game.
 */
public final class ActivityMenuGameBinding {
    public final Button btnBack;
    public final Button btnFirstGame;
    public final Button btnSecondGame;
    public final Button btnThirdGame;

    public ActivityMenuGameBinding(Button btnBack, Button btnFirstGame, Button btnSecondGame, Button btnThirdGame) {
        this.btnBack = btnBack;
        this.btnFirstGame = btnFirstGame;
        this.btnSecondGame = btnSecondGame;
        this.btnThirdGame = btnThirdGame;
    }
}
