/*
 * A shared click handler whose action number picks both the branch and the activity type that host
 * is cast to. Each branch starts by playing the host's click sound when one is present. The main
 * menu opens the options screen, and YourActivity toggles a view together with its isAuthorized
 * flag. The first game closes and returns its balance unless a round is running. The game menu
 * launches the third game with the current balance.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;
import com.telritia.divine.ui.MainMenuActivity;
import com.telritia.divine.ui.YourActivity;
import com.telritia.divine.ui.options.OptionsActivity;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;
import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;
import com.telritia.divine.ui.play.menu.MenuGameActivity;

import runtime.ValidationKt;
import util.AppUtils;

public final class ScreenActionClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    /**
     * Selects the branch; any value other than 0, 1 and 2 runs the game-menu branch.
     */
    public final int action;

    public ScreenActionClickListener(AppCompatActivity host, int action) {
        this.host = host;
        this.action = action;
    }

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
                mainMenuActivity.startActivity(new Intent(mainMenuActivity, OptionsActivity.class));
                break;
            case 1:
                YourActivity yourActivity = (YourActivity) host;
                ValidationKt.checkNotNullParameter(yourActivity, AppUtils.decode(-9124018318632357794L));
                MediaPlayer yourSound = yourActivity.clickSound;
                if (yourSound != null) {
                    yourSound.start();
                }
                // The flag and the view flip together: true shows toggledView and sets false, and
                // false hides it and sets true. After any click, isAuthorized is true exactly when
                // the view is gone, and ScreenClickListener reads the flag to decide whether an
                // email is required.
                if (yourActivity.isAuthorized) {
                    View shownView = yourActivity.getBinding().toggledView;
                    ValidationKt.checkNotNullExpressionValue(shownView, AppUtils.decode(-9124018348697128866L));
                    shownView.setVisibility(View.VISIBLE);
                    yourActivity.isAuthorized = false;
                } else {
                    View hiddenView = yourActivity.getBinding().toggledView;
                    ValidationKt.checkNotNullExpressionValue(hiddenView, AppUtils.decode(-9124018460366278562L));
                    hiddenView.setVisibility(View.GONE);
                    yourActivity.isAuthorized = true;
                }
                break;
            case 2:
                FirstGameActivity firstGameActivity = (FirstGameActivity) host;
                ValidationKt.checkNotNullParameter(firstGameActivity, "this$0");
                MediaPlayer firstGameSound = firstGameActivity.clickSoundPlayer;
                if (firstGameSound != null) {
                    firstGameSound.start();
                }
                // A null inProgress counts as idle; only an explicit true keeps the screen open
                // and shows the wait toast.
                if (ValidationKt.areEqual(firstGameActivity.getViewModel().amounts.inProgress, Boolean.TRUE)) {
                    String string = firstGameActivity.getString(R.string.wait_for_completion);
                    ValidationKt.checkNotNullExpressionValue(string, "getString(R.string.wait_for_completion)");
                    AppUtils.showToast(firstGameActivity, string);
                } else {
                    // The caller reads the current balance back under "new_game_balance".
                    firstGameActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("new_game_balance", firstGameActivity.getViewModel().amounts.balance));
                    // setResult comes before finish so the balance reaches the launching screen's
                    // result callback.
                    firstGameActivity.finish();
                }
                break;
            default:
                MenuGameActivity menuGameActivity = (MenuGameActivity) host;
                ValidationKt.checkNotNullParameter(menuGameActivity, "this$0");
                MediaPlayer menuSound = menuGameActivity.clickSound;
                if (menuSound != null) {
                    menuSound.start();
                }
                Intent intent = new Intent(menuGameActivity, ZenvoDexActivity.class);
                // The menu's balance goes out as game_balance, the same key each game launch in
                // these listeners uses.
                intent.putExtra("game_balance", menuGameActivity.getViewModel().balance);
                menuGameActivity.resultLauncher.launch(intent);
                break;
        }
    }
}
