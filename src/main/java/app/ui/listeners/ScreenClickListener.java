/*
 * A shared click handler selected by an action number, which also fixes the activity type that
 * host is cast to. Each branch first plays the host's click sound when present. The main menu
 * opens the game menu. YourActivity moves to the main menu, and when isAuthorized is set it first
 * requires a valid email and saves the flag. The second game raises its bet by 10 within the
 * balance, and the game menu performs a back press.
 */
package app.ui.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;
import com.telritia.divine.ui.MainMenuActivity;
import com.telritia.divine.ui.YourActivity;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;
import com.telritia.divine.ui.play.menu.MenuGameActivity;

import model.AmountModel;
import runtime.ValidationKt;
import storage.PreferencesHolder;
import util.AppUtils;

import java.util.regex.Pattern;

public final class ScreenClickListener implements View.OnClickListener {


    public ScreenClickListener(AppCompatActivity host, int action) {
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
                // The main menu is not finished, so back returns to it.
                mainMenuActivity.startActivity(new Intent(mainMenuActivity, MenuGameActivity.class));
                break;
            case 1:
                YourActivity yourActivity = (YourActivity) host;
                ValidationKt.checkNotNullParameter(yourActivity, AppUtils.decode(-9124018288567586722L));
                MediaPlayer yourSound = yourActivity.clickSound;
                if (yourSound != null) {
                    yourSound.start();
                }
                // isAuthorized is true while ScreenActionClickListener has toggledView hidden;
                // only then is an email needed.
                if (yourActivity.isAuthorized) {
                    String email = yourActivity.getBinding().emailInput.getText().toString();
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    ValidationKt.checkNotNullExpressionValue(pattern, AppUtils.decode(-9124018228438044578L));
                    ValidationKt.checkNotNullParameter(email, "input");
                    // The whole text must match the platform email pattern; text without an @
                    // fails, for example, and leaves the user on this screen with a toast.
                    if (pattern.matcher(email).matches()) {
                        PreferencesHolder preferencesHolder = yourActivity.preferences;
                        if (preferencesHolder != null) {
                            // authorized is always true here, because this branch runs only when
                            // isAuthorized is set, so the stored value is true.
                            boolean authorized = yourActivity.isAuthorized;
                            preferencesHolder.preferences.edit().putBoolean("isAuthorized", authorized).apply();
                            // finish removes this screen, so back from the main menu does not
                            // return here.
                            yourActivity.startActivity(new Intent(yourActivity, MainMenuActivity.class));
                            yourActivity.finish();
                        } else {
                            // A null preferences holder throws, even though the email has already
                            // passed the check.
                            ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124017983624908706L));
                            throw null;
                        }
                    } else {
                        String message = yourActivity.getString(R.string.enter_a_valid_email);
                        ValidationKt.checkNotNullExpressionValue(message, AppUtils.decode(-9124018056639352738L));
                        AppUtils.showToast(yourActivity, message);
                    }
                } else {
                    // With the flag cleared the user moves on without an email, and nothing is
                    // saved.
                    yourActivity.startActivity(new Intent(yourActivity, MainMenuActivity.class));
                    yourActivity.finish();
                }
                break;
            case 2:
                SecondGameActivity secondGameActivity = (SecondGameActivity) host;
                ValidationKt.checkNotNullParameter(secondGameActivity, "this$0");
                MediaPlayer secondGameSound = secondGameActivity.clickSoundPlayer;
                if (secondGameSound != null) {
                    secondGameSound.start();
                }
                // Only an explicit true blocks the change; a null inProgress is treated as idle.
                if (ValidationKt.areEqual(secondGameActivity.getViewModel().amountModels.inProgress, Boolean.TRUE)) {
                    String waitMessage = secondGameActivity.getString(R.string.wait_for_completion);
                    ValidationKt.checkNotNullExpressionValue(waitMessage, "getString(R.string.wait_for_completion)");
                    AppUtils.showToast(secondGameActivity, waitMessage);
                } else {
                    AmountModel amountModel = secondGameActivity.getViewModel().amountModels;
                    ValidationKt.checkNotNullParameter(amountModel, "amountModels");
                    Double bet = amountModel.bet;
                    ValidationKt.checkNotNull(bet);
                    Double balance = amountModel.balance;
                    ValidationKt.checkNotNull(balance);
                    // The bet grows by 10 while it stays within the balance
                    if (bet.doubleValue() + 10 <= balance) {
                        // Example: bet 90 with balance 100 becomes 100, while 95 stays 95.
                        Double currentBet = amountModel.bet;
                        amountModel.bet = currentBet != null ? Double.valueOf(currentBet.doubleValue() + 10) : null;
                    }
                }
                // Runs on both paths, so the shown texts match the model after every click.
                secondGameActivity.updateTexts();
                break;
            default:
                MenuGameActivity menuGameActivity = (MenuGameActivity) host;
                ValidationKt.checkNotNullParameter(menuGameActivity, "this$0");
                MediaPlayer menuSound = menuGameActivity.clickSound;
                if (menuSound != null) {
                    menuSound.start();
                }
                // This goes through the activity's back handling, so any onBackPressed override in
                // the menu runs too.
                menuGameActivity.onBackPressed();
                break;
        }
    }

}
