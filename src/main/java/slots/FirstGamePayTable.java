package slots;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.telritia.divine.R;

import java.util.ArrayList;
import java.util.List;

import app.game.ui.IconHideTask;
import model.AmountModel;

/**
 * The first game's pay table: the amounts a spin pays into, the icons the reels pick from, and
 * each icon's multiplier.
 */
public final class FirstGamePayTable {
    public final AmountModel amount;
    public final List<Integer> icons;

    public FirstGamePayTable(AmountModel amount, List<Integer> icons) {
        this.amount = amount;
        this.icons = icons;
    }

    /**
     * Shows the first three icons of the list on the three views once delayMs has passed, on the
     * main thread.
     */
    public final void animateReel(ArrayList list, ImageView view1, ImageView view2, ImageView view3, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new IconHideTask(this, list, view1, view2, view3), delayMs);
    }

    // The list holds drawable ids; fewer than three entries throw IndexOutOfBoundsException.
    public static void setIcons(List list, ImageView view1, ImageView view2, ImageView view3) {
        view1.setImageResource(((Number) list.get(0)).intValue());
        view2.setImageResource(((Number) list.get(1)).intValue());
        view3.setImageResource(((Number) list.get(2)).intValue());
    }

    /**
     * The multiplier of a first-game icon; 0 for any other drawable id.
     */
    public static double multiplier(int icon) {
        if (icon == R.drawable.ic_first_game_1) {
            return 1.0;
        } else if (icon == R.drawable.ic_first_game_2) {
            return 1.5;
        } else if (icon == R.drawable.ic_first_game_3) {
            return 2.0;
        } else if (icon == R.drawable.ic_first_game_4) {
            return 2.5;
        } else if (icon == R.drawable.ic_first_game_5) {
            return 3.0;
        } else if (icon == R.drawable.ic_first_game_6) {
            return 4.0;
        } else if (icon == R.drawable.ic_first_game_7) {
            return 5.0;
        } else if (icon == R.drawable.ic_first_game_8) {
            return 10.0;
        }
        return 0.0;
    }
}
