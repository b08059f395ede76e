/*
 * Holds the views of the 3x3 game screen. ZenvoDexBindingFactory passes them in after checking
 * that each one is non-null. The constructor stores the views unchanged, one per field, with the
 * icons grouped row by row. getRoot returns the root view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_zenvo_dex: the start button, the 3x3 board (iconRC is row R, column C) and
 * the balance label.
 */
public final class ActivityZenvoDexBinding implements ViewBinding {
    private final View root;

    public final Button btnSpinGame;
    public final ImageView icon11;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon21;
    public final ImageView icon22;
    public final ImageView icon23;
    public final ImageView icon31;
    public final ImageView icon32;
    public final ImageView icon33;
    public final TextView tvBalance;

    public ActivityZenvoDexBinding(View root, Button btnSpinGame,
                                   ImageView icon11, ImageView icon12, ImageView icon13,
                                   ImageView icon21, ImageView icon22, ImageView icon23,
                                   ImageView icon31, ImageView icon32, ImageView icon33,
                                   TextView tvBalance) {
        // Parameters are grouped by board row, and all nine icons share the ImageView type, so a
        // misordered argument compiles but shows on the wrong tile.
        this.root = root;
        this.btnSpinGame = btnSpinGame;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon21 = icon21;
        this.icon22 = icon22;
        this.icon23 = icon23;
        this.icon31 = icon31;
        this.icon32 = icon32;
        this.icon33 = icon33;
        this.tvBalance = tvBalance;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
