/*
 * Holds the views of the second slot game's screen, a layout that matches the first game's but has
 * bet buttons and btnSpin. The constructor stores each argument unchanged and does no null checks,
 * and getRoot returns the root view. The 12 cells posRC form 3 rows of 4 columns.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_second_game. posRC is the cell in row R, column C.
 */
public final class ActivitySecondGameBinding implements ViewBinding {
    /**
     * Private and read only through getRoot.
     */
    private final View root;

    public final ImageView btnBetDecrement;
    public final ImageView btnBetIncrement;
    public final ImageView btnReturn;
    public final Button btnSpin;
    public final ImageView pos11;
    public final ImageView pos12;
    public final ImageView pos13;
    public final ImageView pos14;
    public final ImageView pos21;
    public final ImageView pos22;
    public final ImageView pos23;
    public final ImageView pos24;
    public final ImageView pos31;
    public final ImageView pos32;
    public final ImageView pos33;
    public final ImageView pos34;
    /**
     * The three text views for the bid, the total and the win.
     */
    public final TextView tvBid;
    public final TextView tvTotal;
    public final TextView tvWin;

    public ActivitySecondGameBinding(View root, ImageView btnBetDecrement, ImageView btnBetIncrement, ImageView btnReturn, Button btnSpin,
                                     ImageView pos11, ImageView pos12, ImageView pos13, ImageView pos14,
                                     ImageView pos21, ImageView pos22, ImageView pos23, ImageView pos24,
                                     ImageView pos31, ImageView pos32, ImageView pos33, ImageView pos34,
                                     TextView tvBid, TextView tvTotal, TextView tvWin) {
        // Stored by position: two ImageView arguments in the wrong order compile and silently bind
        // the wrong view.
        this.root = root;
        this.btnBetDecrement = btnBetDecrement;
        this.btnBetIncrement = btnBetIncrement;
        this.btnReturn = btnReturn;
        this.btnSpin = btnSpin;
        this.pos11 = pos11;
        this.pos12 = pos12;
        this.pos13 = pos13;
        this.pos14 = pos14;
        this.pos21 = pos21;
        this.pos22 = pos22;
        this.pos23 = pos23;
        this.pos24 = pos24;
        this.pos31 = pos31;
        this.pos32 = pos32;
        this.pos33 = pos33;
        this.pos34 = pos34;
        this.tvBid = tvBid;
        this.tvTotal = tvTotal;
        this.tvWin = tvWin;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
