package app.game.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.telritia.divine.ui.play.games.first.FirstGameActivity;

/**
 * On back, finishes the game and hands the balance back to the caller.
 */
public final class GameExitCallback extends OnBackPressedCallback {

	public final FirstGameActivity activity;

	public GameExitCallback(FirstGameActivity activity) {
		// true enables the callback at once, so back is intercepted from the start.
		super(true);
		this.activity = activity;
	}

	@Override
	public final void handleOnBackPressed() {
		FirstGameActivity activity = this.activity;
		// The caller reads the balance under "new_game_balance".
		activity.setResult(
				Activity.RESULT_OK,
				(new Intent()).putExtra("new_game_balance",
						activity.getViewModel().amounts.balance
				)
		);
		activity.finish();
	}
}
