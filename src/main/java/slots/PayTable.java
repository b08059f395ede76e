package slots;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.telritia.divine.R;

import java.util.ArrayList;
import java.util.List;

import app.game.second.SpinCompleteRunnable;
import model.AmountModel;

/**
 * The second game's pay table: the amounts a spin pays into, the icons the reels pick from, and
 * each icon's multiplier.
 */
public final class PayTable {
    public final AmountModel amount;
    public final List<Integer> icons;

    public PayTable(AmountModel amount, List<Integer> icons) {
        this.amount = amount;
        this.icons = icons;
    }

    /**
     * Shows the first three icons of the list on the three views once delayMs has passed, on the
     * main thread.
     */
    public final void animateReel(ArrayList list, ImageView v1, ImageView v2, ImageView v3, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new SpinCompleteRunnable(this, list, v1, v2, v3), delayMs);
    }

    // The list holds drawable ids; fewer than three entries throw IndexOutOfBoundsException.
    public static void setIcons(List list, ImageView v1, ImageView v2, ImageView v3) {
        v1.setImageResource(((Number) list.get(0)).intValue());
        v2.setImageResource(((Number) list.get(1)).intValue());
        v3.setImageResource(((Number) list.get(2)).intValue());
    }

    /**
     * The multiplier of a second-game icon; 0 for any other drawable id.
     */
    public static double multiplier(int icon) {
        if (icon == R.drawable.ic_second_game_1) {
            return 1.0;
        } else if (icon == R.drawable.ic_second_game_2) {
            return 2.0;
        } else if (icon == R.drawable.ic_second_game_3) {
            return 3.0;
        } else if (icon == R.drawable.ic_second_game_4) {
            return 4.0;
        } else if (icon == R.drawable.ic_second_game_5) {
            return 5.0;
        } else if (icon == R.drawable.ic_second_game_6) {
            return 10.0;
        }
        return 0.0;
    }
}
