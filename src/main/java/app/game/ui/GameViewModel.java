/*
 * View model holding the first game's state across the activity's lifetime. It keeps one
 * AmountModel constructed with 0 and the eight drawable ids the spinners and pay table draw from.
 * animateIcon creates a new SpinnerAnimator on that same AmountModel for each call, so every
 * spinner works against one shared set of amounts.
 */
package app.game.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.telritia.divine.R;

import app.ui.effects.SpinnerAnimator;
import util.AppUtils;
import model.AmountModel;

import java.util.List;

public final class GameViewModel extends ViewModel {
    
    public final AmountModel amounts = new AmountModel(0);
    /**
     * The list works as a pool for random picks, so entry order does not affect results.
     */
    public final List<Integer> gameIcons = AppUtils.listOf(new Integer[]{
              R.drawable.ic_first_game_1,
              R.drawable.ic_first_game_2,
              R.drawable.ic_first_game_3,
              R.drawable.ic_first_game_4,
              R.drawable.ic_first_game_5,
              R.drawable.ic_first_game_6,
              R.drawable.ic_first_game_7,
              R.drawable.ic_first_game_8
    });

    /**
     * A fresh animator is made per view on each call. GameButtonClickListener calls this twelve
     * times per spin.
     */
    public final void animateIcon(ImageView spinner, List<Integer> iconList, long intervalMillis, long duration, MediaPlayer player) {
        new SpinnerAnimator(amounts).startSpinner(spinner, iconList, intervalMillis, duration, player);
    }
}
