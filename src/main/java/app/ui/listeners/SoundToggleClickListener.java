/*
 * A shared click handler selected by an action number, which also fixes the activity type that
 * host is cast to. The main menu closes every activity of its task and ends the process. The
 * options screen flips its music flag and icon. The second game closes with its balance unless a
 * round is running. The game menu launches the first game with the current balance.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;
import com.telritia.divine.ui.MainMenuActivity;
import com.telritia.divine.ui.options.OptionsActivity;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;
import com.telritia.divine.ui.play.menu.MenuGameActivity;

import runtime.ValidationKt;
import util.AppUtils;

public final class SoundToggleClickListener implements View.OnClickListener {


    public SoundToggleClickListener(AppCompatActivity host, int action) {
        this.host = host;
        this.action = action;
    }

    public final AppCompatActivity host;
    /**
     * 0, 1 and 2 pick their screens; any other value runs the game-menu branch.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainMenuActivity mainMenuActivity = (MainMenuActivity) host;
                ValidationKt.checkNotNullParameter(mainMenuActivity, "this$0");
                MediaPlayer mainMenuSound = mainMenuActivity.clickSound;
                if (mainMenuSound != null) {
                    mainMenuSound.start();
                }
                // finishAffinity closes the task's activities before System.exit ends the process.
                mainMenuActivity.finishAffinity();
                System.exit(0);
                // System.exit does not return in normal operation, so this throw is not reached;
                // it ends the case in place of a break.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 1:
                OptionsActivity optionsActivity = (OptionsActivity) host;
                ValidationKt.checkNotNullParameter(optionsActivity, "this$0");
                // No click sound plays in this branch. isActive is the music state only; the
                // vibration toggle keeps its own.
                optionsActivity.isActive = !optionsActivity.isActive;
                // The icon is chosen from the new value: true shows ic_music_on, false shows
                // ic_music_off.
                optionsActivity.getBinding().ivMusic.setImageResource(optionsActivity.isActive ? R.drawable.ic_music_on : R.drawable.ic_music_off);
                break;
            case 2:
                SecondGameActivity secondGameActivity = (SecondGameActivity) host;
                ValidationKt.checkNotNullParameter(secondGameActivity, "this$0");
                MediaPlayer secondGameSound = secondGameActivity.clickSoundPlayer;
                if (secondGameSound != null) {
                    secondGameSound.start();
                }
                // Same guard as the first game's exit: a null inProgress counts as idle.
                if (ValidationKt.areEqual(secondGameActivity.getViewModel().amountModels.inProgress, Boolean.TRUE)) {
                    String string = secondGameActivity.getString(R.string.wait_for_completion);
                    ValidationKt.checkNotNullExpressionValue(string, "getString(R.string.wait_for_completion)");
                    AppUtils.showToast(secondGameActivity, string);
                } else {
                    // The balance returns under new_game_balance, the key the first game also
                    // uses.
                    secondGameActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("new_game_balance", secondGameActivity.getViewModel().amountModels.balance));
                    secondGameActivity.finish();
                }
                break;
            default:
                MenuGameActivity menuGameActivity = (MenuGameActivity) host;
                ValidationKt.checkNotNullParameter(menuGameActivity, "this$0");
                MediaPlayer menuSound = menuGameActivity.clickSound;
                if (menuSound != null) {
                    menuSound.start();
                }
                Intent intent = new Intent(menuGameActivity, FirstGameActivity.class);
                // The first game receives the menu's balance as game_balance, and its result comes
                // back through resultLauncher.
                intent.putExtra("game_balance", menuGameActivity.getViewModel().balance);
                menuGameActivity.resultLauncher.launch(intent);
                break;
        }
    }

}
