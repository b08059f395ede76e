/*
 * Holds the second slot game's state in a ViewModel: the six drawable icons the reels show and the
 * AmountModel carrying balance, bet and the in-progress flag. It also starts the spin animation of
 * a single cell.
 */
package app.game.second;

import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.telritia.divine.R;

import java.util.List;

import app.ui.effects.SpinnerAnimator;
import util.AppUtils;
import model.AmountModel;
import runtime.ValidationKt;

public final class SecondGameViewModel extends ViewModel {
    public final List<Integer> reelIcons = AppUtils.listOf(new Integer[]{R.drawable.ic_second_game_1, R.drawable.ic_second_game_2, R.drawable.ic_second_game_3, R.drawable.ic_second_game_4, R.drawable.ic_second_game_5, R.drawable.ic_second_game_6});
    public final AmountModel amountModels = new AmountModel(0);

    /**
     * Builds a new SpinnerAnimator bound to amountModels on every call, so each cell runs its own
     * animator.
     */
    public final void animateIcon(ImageView view, List<Integer> iconList, long delay, long duration, MediaPlayer mediaPlayer) {
        ValidationKt.checkNotNullParameter(iconList, "iconList");
        new SpinnerAnimator(this.amountModels).startSpinner(view, iconList, delay, duration, mediaPlayer);
    }
}
