/*
 * Runs the second slot game screen under Robolectric through the same checks as the first game:
 * the opening texts, the timing of a spin, refusing a spin the balance can't cover, stepping the
 * bet and leaving with the balance. Its view model keeps the amounts in amountModels and the icons
 * in reelIcons, and the spin and bet buttons are btnSpin, btnBetIncrement and btnBetDecrement.
 * Scoring is checked in mode 1 of SlotPayoutTaskTest.scoreShownIcons against the icons the cells
 * show after the spin. No controller is kept, because none of these tests steps the lifecycle
 * after opening.
 */
package com.telritia.divine.ui.play.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.second.SecondGameActivity;
import databinding.ActivitySecondGameBinding;
import java.util.concurrent.TimeUnit;
import model.AmountModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondGameActivityTest {
    /**
     * setup() brings the screen to resumed, so its texts are set when this returns.
     */
    private static SecondGameActivity start(double balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondGameActivity.class)
                .putExtra("game_balance", balance);
        return Robolectric.buildActivity(SecondGameActivity.class, intent).setup().get();
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due; successive calls add
     * up.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void opensShowingTotalBetAndWinAsWholeNumbers() {
        // A balance of 1234.9 shows as 1234: cut, not rounded.
        SecondGameActivity a = start(1234.9);
        ActivitySecondGameBinding b = a.getBinding();
        assertEquals(a.getString(R.string.total, 1234), b.tvTotal.getText().toString());
        assertEquals(a.getString(R.string.rate, 10), b.tvBid.getText().toString());
        assertEquals(a.getString(R.string.win, 0), b.tvWin.getText().toString());
    }

    @Test
    public void spinScoresTheFinalIconsAt2400AndRefusesInputUntil2800() {
        SecondGameActivity a = start(1000);
        ActivitySecondGameBinding b = a.getBinding();
        AmountModel amounts = a.getViewModel().amountModels;
        b.btnSpin.performClick();
        // At 2399 ms nothing has been scored yet; the next millisecond reaches 2400.
        idle(2399);
        assertEquals(1000.0, amounts.balance, 0);
        idle(1);

        // Mode 1 scores with the second game's pay table from a fresh 1000, which matches the
        // screen's result for whatever icons were drawn.
        AmountModel expected = SlotPayoutTaskTest.scoreShownIcons(1, a.getViewModel().reelIcons,
                b.pos11, b.pos21, b.pos31, b.pos12, b.pos22, b.pos32, b.pos13, b.pos23, b.pos33, b.pos14, b.pos24, b.pos34);
        assertEquals(a.getString(R.string.total, expected.balance.intValue()), b.tvTotal.getText().toString());
        assertEquals(a.getString(R.string.win, expected.lastWin.intValue()), b.tvWin.getText().toString());

        // Between 2400 and 2800 ms each of these inputs, return included, only shows the wait
        // toast.
        Runnable[] inputs = {b.btnBetIncrement::performClick, b.btnBetDecrement::performClick,
            b.btnBetIncrement::performLongClick, b.btnSpin::performClick, b.btnReturn::performClick};
        for (Runnable input : inputs) {
            ShadowToast.reset();
            input.run();
            assertEquals(a.getString(R.string.wait_for_completion), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(10.0, amounts.bet, 0);
        assertFalse(a.isFinishing());
        // The clock is now at 2800 ms, so the bet steps from 10 to 20.
        idle(400);
        b.btnBetIncrement.performClick();
        assertEquals(20.0, amounts.bet, 0);
    }

    @Test
    public void spinWithZeroBalanceOrBetAboveBalanceIsRefused() {
        // A spin needs the balance to cover the bet of 10, and both 0 and 5 fall short.
        for (double balance : new double[] {0, 5}) {
            SecondGameActivity a = start(balance);
            a.getBinding().btnSpin.performClick();
            assertEquals(a.getString(R.string.not_enough_money), ShadowToast.getTextOfLatestToast());
            assertFalse(a.getViewModel().amountModels.inProgress);
        }
    }

    @Test
    public void betStepsByTenWithinBalanceAndLongPressesJumpToBalanceAndTen() {
        // With 30, clicks give 20, then 30, and then stay at 30 because 40 is over the balance;
        // decrements stop at 10. Long presses jump to 30 and back to 10.
        SecondGameActivity a = start(30);
        ActivitySecondGameBinding b = a.getBinding();
        AmountModel amounts = a.getViewModel().amountModels;
        for (int i = 0; i < 3; i++) {
            b.btnBetIncrement.performClick();
        }
        assertEquals(30.0, amounts.bet, 0);
        assertEquals(a.getString(R.string.rate, 30), b.tvBid.getText().toString());
        for (int i = 0; i < 3; i++) {
            b.btnBetDecrement.performClick();
        }
        assertEquals(10.0, amounts.bet, 0);
        b.btnBetIncrement.performLongClick();
        assertEquals(30.0, amounts.bet, 0);
        b.btnBetDecrement.performLongClick();
        assertEquals(10.0, amounts.bet, 0);
    }

    @Test
    public void returnButtonAndSystemBackFinishWithTheBalance() {
        for (int way = 0; way < 2; way++) {
            SecondGameActivity a = start(700);
            if (way == 0) {
                a.getBinding().btnReturn.performClick();
            } else {
                a.getOnBackPressedDispatcher().onBackPressed();
            }
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            // -1 is returned only when the extra is absent, so only a returned 700 passes.
            assertEquals(700.0, shadowOf(a).getResultIntent().getDoubleExtra("new_game_balance", -1), 0);
        }
    }
}
