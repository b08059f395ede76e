package app.zenvodex.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;

public final class ResultBackCallback extends OnBackPressedCallback {
    public final ZenvoDexActivity activity;

    public ResultBackCallback(ZenvoDexActivity zenvoDexActivity) {
        // Enabled from creation, so back presses always leave through this handler.
        super(true);
        this.activity = zenvoDexActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        ZenvoDexActivity zenvoDexActivity = this.activity;
        // The result must be set before finish() for the caller to receive the balance under
        // "new_game_balance".
        zenvoDexActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("new_game_balance", zenvoDexActivity.getViewModel().balance));
        zenvoDexActivity.finish();
    }
}
