/*
 * One click handler serves several screens. The action number chosen at construction picks both
 * the branch and the activity type that host is cast to, so a mismatched pair fails with a
 * ClassCastException on the first click. Most branches first play the host's click sound when it
 * has one. The branches open a web page from the main menu, flip the options vibration flag and
 * icon, raise the first game's bet, and start a board in the third game by charging its balance
 * and wiring its nine tiles. The last launches the second game from the game menu with the current
 * balance.
 */
package app.ui.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;
import com.telritia.divine.ui.MainMenuActivity;
import com.telritia.divine.ui.options.OptionsActivity;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;
import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;
import com.telritia.divine.ui.play.menu.MenuGameActivity;

import model.AmountModel;
import runtime.ValidationKt;
import app.zenvodex.ui.GameOverToastLambda;
import app.zenvodex.ui.UpdateBonusTextLambda;
import app.zenvodex.ui.ZenvoDexViewModel;
import app.zenvodex.ui.TileClickListener;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class GameClickListener implements View.OnClickListener {

    /**
     * The activity this listener acts on; its runtime type must match the branch that action
     * selects.
     */
    public final AppCompatActivity host;
    /**
     * Selects the branch: 0, 1, 2 and 3 pick specific screens, and any other value falls to the
     * game-menu branch.
     */
    public final int action;

    public GameClickListener(AppCompatActivity host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainMenuActivity mainMenuActivity = (MainMenuActivity) host;
                // A cast of null succeeds, so this check is what throws when host is null; a wrong
                // type has already failed at the cast.
                ValidationKt.checkNotNullParameter(mainMenuActivity, "this$0");
                MediaPlayer mainMenuSound = mainMenuActivity.clickSound;
                if (mainMenuSound != null) {
                    mainMenuSound.start();
                }
                // The page opens in whichever app handles ACTION_VIEW, and the main menu is not
                // finished, so it stays underneath.
                mainMenuActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/")));
                break;
            case 1:
                OptionsActivity optionsActivity = (OptionsActivity) host;
                ValidationKt.checkNotNullParameter(optionsActivity, "this$0");
                // Vibration has its own state, apart from the music toggle's isActive.
                optionsActivity.isVibrationActive = !optionsActivity.isVibrationActive;
                // The icon is chosen from the new flag value, so ic_vibration_on shows exactly
                // when isVibrationActive is now true.
                optionsActivity.getBinding().ivVibration.setImageResource(optionsActivity.isVibrationActive ? R.drawable.ic_vibration_on : R.drawable.ic_vibration_off);
                break;
            case 2:
                FirstGameActivity firstGameActivity = (FirstGameActivity) host;
                ValidationKt.checkNotNullParameter(firstGameActivity, "this$0");
                MediaPlayer firstGameSound = firstGameActivity.clickSoundPlayer;
                if (firstGameSound != null) {
                    firstGameSound.start();
                }
                // areEqual against Boolean.TRUE treats a null inProgress as idle, so only an
                // explicit true blocks the bet change and shows the wait toast.
                if (ValidationKt.areEqual(firstGameActivity.getViewModel().amounts.inProgress, Boolean.TRUE)) {
                    String string = firstGameActivity.getString(R.string.wait_for_completion);
                    ValidationKt.checkNotNullExpressionValue(string, "getString(R.string.wait_for_completion)");
                    AppUtils.showToast(firstGameActivity, string);
                } else {
                    AmountModel amountModel = firstGameActivity.getViewModel().amounts;
                    ValidationKt.checkNotNullParameter(amountModel, "amountModels");
                    Double bet = amountModel.bet;
                    // A null bet or balance throws here, before anything is changed.
                    ValidationKt.checkNotNull(bet);
                    Double balance = amountModel.balance;
                    ValidationKt.checkNotNull(balance);
                    // The bet grows by 10 while it stays within the balance
                    if (bet.doubleValue() + 10 <= balance) {
                        Double currentBet = amountModel.bet;
                        // Example: bet 250 with balance 300 becomes 260. Each further click adds
                        // 10 until another 10 would pass the balance: 295 stays 295.
                        amountModel.bet = currentBet != null ? Double.valueOf(currentBet.doubleValue() + 10) : null;
                    }
                }
                // Runs on both paths, so the labels are refreshed even when the toast blocked the
                // change.
                firstGameActivity.updateLabels();
                break;
            case 3:
                ZenvoDexActivity zenvoDexActivity = (ZenvoDexActivity) host;
                ValidationKt.checkNotNullParameter(zenvoDexActivity, "this$0");
                View spinButton = zenvoDexActivity.getBinding().btnSpinGame;
                ValidationKt.checkNotNullExpressionValue(spinButton, "binding.btnSpinGame");
                // The spin button is hidden before the board is set up, so it cannot start a
                // second board meanwhile.
                spinButton.setVisibility(View.GONE);
                ZenvoDexViewModel viewModel = zenvoDexActivity.getViewModel();
                // A spin costs a fixed 250 from the view model balance; for example 1000 becomes
                // 750 before updateBonusText redraws it.
                viewModel.balance -= (double) 250;
                zenvoDexActivity.updateBonusText();
                ZenvoDexViewModel boardModel = zenvoDexActivity.getViewModel();
                ImageView icon11 = zenvoDexActivity.getBinding().icon11;
                ValidationKt.checkNotNullExpressionValue(icon11, "binding.icon11");
                ImageView icon12 = zenvoDexActivity.getBinding().icon12;
                ValidationKt.checkNotNullExpressionValue(icon12, "binding.icon12");
                ImageView icon13 = zenvoDexActivity.getBinding().icon13;
                ValidationKt.checkNotNullExpressionValue(icon13, "binding.icon13");
                ImageView icon21 = zenvoDexActivity.getBinding().icon21;
                ValidationKt.checkNotNullExpressionValue(icon21, "binding.icon21");
                ImageView icon22 = zenvoDexActivity.getBinding().icon22;
                ValidationKt.checkNotNullExpressionValue(icon22, "binding.icon22");
                ImageView icon23 = zenvoDexActivity.getBinding().icon23;
                ValidationKt.checkNotNullExpressionValue(icon23, "binding.icon23");
                ImageView icon31 = zenvoDexActivity.getBinding().icon31;
                ValidationKt.checkNotNullExpressionValue(icon31, "binding.icon31");
                ImageView icon32 = zenvoDexActivity.getBinding().icon32;
                ValidationKt.checkNotNullExpressionValue(icon32, "binding.icon32");
                ImageView icon33 = zenvoDexActivity.getBinding().icon33;
                ValidationKt.checkNotNullExpressionValue(icon33, "binding.icon33");
                // Both lambdas capture the activity and are handed to every TileClickListener
                // created below as its callbacks.
                UpdateBonusTextLambda updateBonusTextLambda = new UpdateBonusTextLambda(zenvoDexActivity);
                GameOverToastLambda gameOverToastLambda = new GameOverToastLambda(zenvoDexActivity);
                Objects.requireNonNull(boardModel);
                ArrayList tiles = boardModel.tileViews;
                // The nine views are appended in the order icon11 through icon33, so among the new
                // entries they take indexes 0 to 8 in that order.
                tiles.add(icon11);
                tiles.add(icon12);
                tiles.add(icon13);
                tiles.add(icon21);
                tiles.add(icon22);
                tiles.add(icon23);
                tiles.add(icon31);
                tiles.add(icon32);
                tiles.add(icon33);
                // The loop walks the whole tileViews list, so any tiles already in it from an
                // earlier click also get a new listener, each bound to the same board model.
                Iterator iterator = ((ArrayList) boardModel.tileViews).iterator();
                while (iterator.hasNext()) {
                    ImageView tile = (ImageView) iterator.next();
                    tile.setOnClickListener(new TileClickListener(boardModel, tile, updateBonusTextLambda, gameOverToastLambda));
                }
                break;
            default:
                MenuGameActivity menuGameActivity = (MenuGameActivity) host;
                ValidationKt.checkNotNullParameter(menuGameActivity, "this$0");
                MediaPlayer menuSound = menuGameActivity.clickSound;
                if (menuSound != null) {
                    menuSound.start();
                }
                Intent intent = new Intent(menuGameActivity, SecondGameActivity.class);
                // The balance travels as the game_balance extra; the result comes back through
                // resultLauncher, and the games fill it with new_game_balance when they close.
                intent.putExtra("game_balance", menuGameActivity.getViewModel().balance);
                menuGameActivity.resultLauncher.launch(intent);
                break;
        }
    }

}
