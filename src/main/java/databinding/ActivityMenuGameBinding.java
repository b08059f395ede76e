/*
 * Holds the menu screen's buttons; MenuGameBindingFactory builds it after checking each is
 * non-null, passing the root as a ConstraintLayout, and MenuGameActivity attaches a listener to
 * each.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

/**
 * The four buttons of activity_menu_game.
 */
public final class ActivityMenuGameBinding implements ViewBinding {
    private final View root;

    public final Button btnBack;
    public final Button btnFirstGame;
    public final Button btnSecondGame;
    public final Button btnThirdGame;

    public ActivityMenuGameBinding(View root, Button btnBack, Button btnFirstGame, Button btnSecondGame, Button btnThirdGame) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnFirstGame = btnFirstGame;
        this.btnSecondGame = btnSecondGame;
        this.btnThirdGame = btnThirdGame;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
