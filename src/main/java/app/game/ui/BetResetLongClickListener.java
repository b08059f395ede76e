/*
 * Long-click handler shared by two game screens and picked by mode. Mode 0 casts the activity to
 * the first game and sets the bet to the minimum. Any other mode casts it to the second game and
 * stakes the whole balance. Both paths refuse with a toast while their AmountModel reports a spin
 * in progress.
 */
package app.game.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;

import model.AmountModel;
import util.AppUtils;
import runtime.ValidationKt;

/**
 * Mode 0 resets the first game's bet to 10; any other mode sets the second game's bet to the balance.
 */
public final class BetResetLongClickListener implements View.OnLongClickListener {

	public final int mode;
	public final AppCompatActivity activity;

	public BetResetLongClickListener(AppCompatActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v) {
		switch (mode) {
			case 0: {
				// The cast throws ClassCastException if mode 0 is paired with an activity that is
				// not a FirstGameActivity. The same applies to SecondGameActivity in the default
				// branch.
				FirstGameActivity activity = (FirstGameActivity) this.activity;
				String string;
				if (Boolean.TRUE.equals(activity.getViewModel().amounts.inProgress)) {
					string = activity.getString(R.string.wait_for_completion);
					AppUtils.showToast(activity, string);
				} else {
					AmountModel viewModel = activity.getViewModel().amounts;
					// The bet is rewritten only when isAtMinimum reports false, so a bet already
					// at the minimum is left alone.
					if (!ValidationKt.isAtMinimum(viewModel.bet)) {
						viewModel.bet = ValidationKt.MINIMUM_BET;
					}

				}
				return false;
			}
			default: {
				// The second game keeps its amounts in a field named amountModels, not amounts.
				SecondGameActivity activity = (SecondGameActivity) this.activity;
				String string;
				if (Boolean.TRUE.equals(activity.getViewModel().amountModels.inProgress)) {
					string = activity.getString(R.string.wait_for_completion);
					AppUtils.showToast(activity, string);
				} else {
					AmountModel viewModel = activity.getViewModel().amountModels;
					viewModel.bet = viewModel.balance;
				}
				// Both branches return false, leaving the long click unconsumed.
				return false;
			}
		}
	}
}
