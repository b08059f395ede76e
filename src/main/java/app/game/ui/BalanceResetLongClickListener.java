/*
 * Long-click handler for the first game that stakes the whole balance by copying it into the bet
 * of the shared AmountModel. It shows a toast and changes nothing while a spin is running.
 */
package app.game.ui;

import android.view.View;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;

import model.AmountModel;
import util.AppUtils;

/**
 * Sets the bet to the whole balance unless a spin is running.
 */
public final class BalanceResetLongClickListener implements View.OnLongClickListener {

	public final FirstGameActivity activity;

	public BalanceResetLongClickListener(FirstGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View it) {
		FirstGameActivity activity = this.activity;
		String string;
		// inProgress is a Boolean that may be null, and Boolean.TRUE.equals treats null as idle.
		if (Boolean.TRUE.equals(activity.getViewModel().amounts.inProgress)) {
			string = activity.getString(R.string.wait_for_completion);
			AppUtils.showToast(activity, string);
		} else {
			AmountModel viewModel = activity.getViewModel().amounts;
			viewModel.bet = viewModel.balance;
		}
		// Returning false leaves the long click unconsumed.
		return false;
	}
}
