package app.zenvodex.ui;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;

import kotlin.reflect.KProperty;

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
        KProperty<Object>[] delegatedProperties = ZenvoDexActivity.bindingProperties;
        zenvoDexActivity.getClass();
        // -1 is RESULT_OK. The result must be set before finish() for the caller to receive the
        // balance under "new_game_balance".
        zenvoDexActivity.setResult(-1, new Intent().putExtra("new_game_balance", zenvoDexActivity.getViewModel().balance));
        zenvoDexActivity.finish();
    }
}
