/*
 * Handles a long press on a bet control of SecondGameActivity. While a spin is in progress it
 * shows a wait toast; otherwise it sets the bet to MINIMUM_BET unless isAtMinimum already holds.
 * It returns false, so Android does not treat the press as consumed and may still deliver a click
 * when it ends.
 */
package app.game.second;

import android.view.View;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;

import util.AppUtils;
import model.AmountModel;
import runtime.ValidationKt;

public final class BetLongClickListener implements View.OnLongClickListener {
    public final SecondGameActivity activity;

    public BetLongClickListener(SecondGameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        SecondGameActivity gameActivity = this.activity;
        ValidationKt.checkNotNullParameter(gameActivity, "this$0");
        // inProgress is a boxed Boolean; comparing it with Boolean.TRUE lets a null value count as
        // idle.
        if (ValidationKt.areEqual(gameActivity.getViewModel().amountModels.inProgress, Boolean.TRUE)) {
            String string = gameActivity.getString(R.string.wait_for_completion);
            ValidationKt.checkNotNullExpressionValue(string, "getString(R.string.wait_for_completion)");
            AppUtils.showToast(gameActivity, string);
        } else {
            AmountModel amountModel = gameActivity.getViewModel().amountModels;
            ValidationKt.checkNotNullParameter(amountModel, "amountModels");
            if (!ValidationKt.isAtMinimum(amountModel.bet)) {
                amountModel.bet = ValidationKt.MINIMUM_BET;
            }
        }
        return false;
    }
}
