/*
 * Handles the two click actions of SecondGameActivity's slot screen, chosen by actionType: 0
 * starts a spin, and any other value lowers the bet by 10. Both actions play the click sound first
 * and refuse with a wait toast while amountModels.inProgress is TRUE. A spin needs a positive
 * balance no smaller than the bet. It then draws four random icons per column from a PayTable,
 * starts all twelve cells spinning through ReelRevealAction, lands columns one to three with
 * staggered timings, and posts column four together with the final step, whose FinishSpinAction
 * refreshes the texts.
 */
package app.game.second;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;

import java.util.ArrayList;
import java.util.List;

import app.game.ui.SlotPayoutTask;
import collections.ListUtils;
import util.AppUtils;
import model.AmountModel;
import random.RandomPicker;
import runtime.ValidationKt;
import slots.PayTable;

public final class GameActionClickListener implements View.OnClickListener {
    public final SecondGameActivity activity;
    /**
     * 0 selects the spin action; every other value falls to the bet decrease in the default
     * branch.
     */
    public final int actionType;

    public GameActionClickListener(SecondGameActivity gameActivity, int type) {
        this.actionType = type;
        this.activity = gameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Source text reported if the toast message turns out to be null
        String expression = "getString(R.string.wait_for_completion)";
        switch (this.actionType) {
            case 0: {
                SecondGameActivity gameActivity = this.activity;
                ValidationKt.checkNotNullParameter(gameActivity, "this$0");
                MediaPlayer mediaPlayer = gameActivity.clickSoundPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                String str;
                if (ValidationKt.areEqual(gameActivity.getViewModel().amountModels.inProgress, Boolean.TRUE)) {
                    str = gameActivity.getString(R.string.wait_for_completion);
                } else {
                    Double balance = gameActivity.getViewModel().amountModels.balance;
                    ValidationKt.checkNotNull(balance);
                    // Example: balance 100.0 with bet 50.0 passes both tests and spins; balance
                    // 30.0 with bet 50.0, or a balance of 0.0, falls through to the
                    // not-enough-money toast.
                    if (balance > 0.0) {
                        Double bet = gameActivity.getViewModel().amountModels.bet;
                        ValidationKt.checkNotNull(bet);
                        double betValue = bet;
                        Double currentBalance = gameActivity.getViewModel().amountModels.balance;
                        ValidationKt.checkNotNull(currentBalance);
                        if (betValue <= currentBalance) {
                            SecondGameViewModel viewModel = gameActivity.getViewModel();
                            // Cells are named by row then column: pos11, pos21 and pos31 are
                            // animated together as reel 1, and the second digit runs up to column
                            // 4.
                            ImageView pos11 = gameActivity.getBinding().pos11;
                            ValidationKt.checkNotNullExpressionValue(pos11, "binding.pos11");
                            ImageView pos21 = gameActivity.getBinding().pos21;
                            ValidationKt.checkNotNullExpressionValue(pos21, "binding.pos21");
                            ImageView pos31 = gameActivity.getBinding().pos31;
                            ValidationKt.checkNotNullExpressionValue(pos31, "binding.pos31");
                            ImageView pos12 = gameActivity.getBinding().pos12;
                            ValidationKt.checkNotNullExpressionValue(pos12, "binding.pos12");
                            ImageView pos22 = gameActivity.getBinding().pos22;
                            ValidationKt.checkNotNullExpressionValue(pos22, "binding.pos22");
                            ImageView pos32 = gameActivity.getBinding().pos32;
                            ValidationKt.checkNotNullExpressionValue(pos32, "binding.pos32");
                            ImageView pos13 = gameActivity.getBinding().pos13;
                            ValidationKt.checkNotNullExpressionValue(pos13, "binding.pos13");
                            ImageView pos23 = gameActivity.getBinding().pos23;
                            ValidationKt.checkNotNullExpressionValue(pos23, "binding.pos23");
                            ImageView pos33 = gameActivity.getBinding().pos33;
                            ValidationKt.checkNotNullExpressionValue(pos33, "binding.pos33");
                            ImageView pos14 = gameActivity.getBinding().pos14;
                            ValidationKt.checkNotNullExpressionValue(pos14, "binding.pos14");
                            ImageView pos24 = gameActivity.getBinding().pos24;
                            ValidationKt.checkNotNullExpressionValue(pos24, "binding.pos24");
                            ImageView pos34 = gameActivity.getBinding().pos34;
                            ValidationKt.checkNotNullExpressionValue(pos34, "binding.pos34");
                            ReelRevealAction revealAction = new ReelRevealAction(gameActivity);
                            FinishSpinAction finishAction = new FinishSpinAction(gameActivity);
                            PayTable payTable = new PayTable(viewModel.amountModels, viewModel.reelIcons);
                            ArrayList reel1Icons = new ArrayList();
                            ArrayList reel2Icons = new ArrayList();
                            ArrayList reel3Icons = new ArrayList();
                            ArrayList reel4Icons = new ArrayList();
                            gameActivity.initSounds();
                            // Each pass adds one icon to every column list, so after four passes
                            // each list holds four randomly picked icons, all drawn with the same
                            // random source.
                            for (int i = 0; i < 4; i++) {
                                List icons = (List) payTable.icons;
                                RandomPicker.Source source = RandomPicker.DEFAULT;
                                reel1Icons.add(ListUtils.pickRandom(icons, source));
                                reel2Icons.add(ListUtils.pickRandom((List) payTable.icons, source));
                                reel3Icons.add(ListUtils.pickRandom((List) payTable.icons, source));
                                reel4Icons.add(ListUtils.pickRandom((List) payTable.icons, source));
                            }
                            // Every cell starts spinning, with staggered delays, before any column
                            // is landed.
                            revealAction.invoke();
                            // Columns 1 to 3 are landed with 1200, 1600 and 2000 ms, the same
                            // values ReelRevealAction gives as the spin durations of those
                            // columns.
                            payTable.animateReel(reel1Icons, pos11, pos21, pos31, 1200L);
                            payTable.animateReel(reel2Icons, pos12, pos22, pos32, 1600L);
                            payTable.animateReel(reel3Icons, pos13, pos23, pos33, 2000L);
                            // Column 4 is not landed directly; after 2400 ms, its spin duration,
                            // its cells, all four icon lists and finishAction go to SlotPayoutTask
                            // on the main thread, so the texts refresh only at the end.
                            new Handler(Looper.getMainLooper()).postDelayed(new SlotPayoutTask(payTable, reel4Icons, pos14, pos24, pos34, reel1Icons, reel2Icons, reel3Icons, reel4Icons, finishAction, 1), 2400L);
                            return;
                        }
                    }
                    // Reached both when the balance is zero or below and when the bet exceeds the
                    // balance; expression is switched so a null message reports the matching
                    // resource.
                    str = gameActivity.getString(R.string.not_enough_money);
                    expression = "getString(R.string.not_enough_money)";
                }
                ValidationKt.checkNotNullExpressionValue(str, expression);
                AppUtils.showToast(gameActivity, str);
                return;
            }
            default: {
                SecondGameActivity gameActivity = this.activity;
                ValidationKt.checkNotNullParameter(gameActivity, "this$0");
                MediaPlayer mediaPlayer = gameActivity.clickSoundPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                if (ValidationKt.areEqual(gameActivity.getViewModel().amountModels.inProgress, Boolean.TRUE)) {
                    String string = gameActivity.getString(R.string.wait_for_completion);
                    ValidationKt.checkNotNullExpressionValue(string, "getString(R.string.wait_for_completion)");
                    AppUtils.showToast(gameActivity, string);
                } else {
                    AmountModel amountModel = gameActivity.getViewModel().amountModels;
                    ValidationKt.checkNotNullParameter(amountModel, "amountModels");
                    // Example: a bet of 50.0 that is not at the minimum becomes 40.0; a null bet
                    // stays null, and a bet at the minimum is left unchanged.
                    if (!ValidationKt.isAtMinimum(amountModel.bet)) {
                        Double currentBet = amountModel.bet;
                        amountModel.bet = currentBet != null ? Double.valueOf(currentBet.doubleValue() - 10) : null;
                    }
                }
                // Texts are refreshed even when the wait toast was shown and the bet did not
                // change.
                gameActivity.updateTexts();
                return;
            }
        }
    }
}
