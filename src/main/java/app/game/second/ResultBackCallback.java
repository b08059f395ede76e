package app.game.second;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.telritia.divine.ui.play.games.second.SecondGameActivity;

/**
 * Replaces normal back handling so the activity finishes with its current balance as the result.
 */
public final class ResultBackCallback extends OnBackPressedCallback {
    public final SecondGameActivity activity;

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        SecondGameActivity gameActivity = this.activity;
        // The balance is passed as a boxed Double, so the Serializable overload is used and a
        // null balance is not unboxed.
        gameActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("new_game_balance", gameActivity.getViewModel().amountModels.balance));
        gameActivity.finish();
    }

    public ResultBackCallback(SecondGameActivity gameActivity) {
        // Enabled from construction, so back is intercepted as soon as the callback is registered.
        super(true);
        this.activity = gameActivity;
    }
}
