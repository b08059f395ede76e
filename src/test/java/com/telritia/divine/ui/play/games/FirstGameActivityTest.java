/*
 * Drives the first slot game screen under Robolectric. Each test opens it with a balance extra and
 * checks what it shows and how it answers clicks, back presses and lifecycle changes. Time moves
 * only by idling the main looper, so a spin's delayed steps run at exact moments: the win is
 * scored at 2400 ms and input is refused until 2800 ms. The expected amounts after a spin come
 * from SlotPayoutTaskTest.scoreShownIcons, which scores whatever icons the cells end up showing,
 * so the checks hold for any random spin. The controller kept by start lets later tests drive
 * pause, stop, destroy and recreate.
 */
package com.telritia.divine.ui.play.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;
import databinding.ActivityFirstGameBinding;
import java.util.concurrent.TimeUnit;
import model.AmountModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FirstGameActivityTest {
    /**
     * Set by each start call and used by the tests that step the lifecycle after opening.
     */
    private ActivityController<FirstGameActivity> controller;

    /**
     * setup() runs create, start and resume, so the returned screen already shows its texts.
     */
    private FirstGameActivity start(double balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstGameActivity.class)
                .putExtra("game_balance", balance);
        controller = Robolectric.buildActivity(FirstGameActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Advances the main looper's clock by ms and runs each task due by then; calls add up, so 2399
     * then 1 reaches 2400.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void opensShowingTotalBetAndWinAsWholeNumbers() {
        // 1234.9 is shown as 1234, so the total is cut to a whole number, not rounded up.
        FirstGameActivity a = start(1234.9);
        ActivityFirstGameBinding b = a.getBinding();
        assertEquals(a.getString(R.string.total, 1234), b.tvTotal.getText().toString());
        assertEquals(a.getString(R.string.rate, 10), b.tvBid.getText().toString());
        assertEquals(a.getString(R.string.win, 0), b.tvWin.getText().toString());
    }

    @Test
    public void spinScoresTheFinalIconsAt2400AndRefusesInputUntil2800() {
        FirstGameActivity a = start(1000);
        ActivityFirstGameBinding b = a.getBinding();
        AmountModel amounts = a.getViewModel().amounts;
        b.btnSpinSlot.performClick();
        // One millisecond before scoring, the balance is still untouched.
        idle(2399);
        assertEquals(1000.0, amounts.balance, 0);
        idle(1);

        // Rescores the twelve shown icons from 1000 in mode 0 with the screen's own icon list, so
        // the expected win matches whatever the random spin drew.
        AmountModel expected = SlotPayoutTaskTest.scoreShownIcons(0, a.getViewModel().gameIcons,
                b.pos11, b.pos21, b.pos31, b.pos12, b.pos22, b.pos32, b.pos13, b.pos23, b.pos33, b.pos14, b.pos24, b.pos34);
        assertEquals(a.getString(R.string.total, expected.balance.intValue()), b.tvTotal.getText().toString());
        assertEquals(a.getString(R.string.win, expected.lastWin.intValue()), b.tvWin.getText().toString());

        // Each of these must only raise the wait toast while the spin is still finishing; the
        // toast is reset before each input so an earlier toast can't pass the check.
        Runnable[] inputs = {b.btnRateIncrement::performClick, b.btnRateDecrement::performClick,
            b.btnRateIncrement::performLongClick, b.btnSpinSlot::performClick, b.btnReturn::performClick};
        for (Runnable input : inputs) {
            ShadowToast.reset();
            input.run();
            assertEquals(a.getString(R.string.wait_for_completion), ShadowToast.getTextOfLatestToast());
        }
        // The bet is still the starting 10 and the screen did not close, so the refused inputs had
        // no effect.
        assertEquals(10.0, amounts.bet, 0);
        assertFalse(a.isFinishing());
        // 2400 + 400 = 2800, after which the increment works again and 10 becomes 20.
        idle(400);
        b.btnRateIncrement.performClick();
        assertEquals(20.0, amounts.bet, 0);
    }

    @Test
    public void spinWithZeroBalanceOrBetAboveBalanceIsRefused() {
        // A balance of 0 has no money at all, and 5 is below the starting bet of 10.
        for (double balance : new double[] {0, 5}) {
            FirstGameActivity a = start(balance);
            a.getBinding().btnSpinSlot.performClick();
            assertEquals(a.getString(R.string.not_enough_money), ShadowToast.getTextOfLatestToast());
            assertFalse(a.getViewModel().amounts.inProgress);
        }
    }

    @Test
    public void betStepsByTenWithinBalanceAndLongPressesJumpToBalanceAndTen() {
        // With 35, three increments give 20, then 30, and then stay at 30 because 40 would exceed
        // 35. Three decrements give 20, then 10, and then stay at the floor of 10. A long press on
        // increment jumps to the whole balance of 35, and one on decrement goes back to 10.
        FirstGameActivity a = start(35);
        ActivityFirstGameBinding b = a.getBinding();
        AmountModel amounts = a.getViewModel().amounts;
        for (int i = 0; i < 3; i++) {
            b.btnRateIncrement.performClick();
        }
        assertEquals(30.0, amounts.bet, 0);
        assertEquals(a.getString(R.string.rate, 30), b.tvBid.getText().toString());
        for (int i = 0; i < 3; i++) {
            b.btnRateDecrement.performClick();
        }
        assertEquals(10.0, amounts.bet, 0);
        b.btnRateIncrement.performLongClick();
        assertEquals(35.0, amounts.bet, 0);
        b.btnRateDecrement.performLongClick();
        assertEquals(10.0, amounts.bet, 0);
    }

    @Test
    public void returnButtonAndSystemBackFinishWithTheBalance() {
        // Way 0 uses the screen's return button and way 1 the system back dispatcher; both must
        // end the same way.
        for (int way = 0; way < 2; way++) {
            FirstGameActivity a = start(700);
            if (way == 0) {
                a.getBinding().btnReturn.performClick();
            } else {
                a.getOnBackPressedDispatcher().onBackPressed();
            }
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            // -1 is the fallback for a missing extra, so it can never match 700.
            assertEquals(700.0, shadowOf(a).getResultIntent().getDoubleExtra("new_game_balance", -1), 0);
        }
    }

    @Test
    public void leavingTheScreenReleasesItsSoundPlayers() {
        // Robolectric's media player needs media info registered for each data source before it
        // can prepare it. These URIs name the two raw sound resources by package and id, with a
        // 500 ms duration and no preparation delay.
        String resources = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
        for (int sound : new int[] {R.raw.animated_sound, R.raw.click_button_sound}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(resources + sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        FirstGameActivity a = start(1000);
        // Full teardown; END is the state a released player ends in.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.animationSoundPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.clickSoundPlayer).getState());
    }

    @Test
    public void balanceSurvivesRecreation() {
        FirstGameActivity a = start(1000);
        a.getBinding().btnSpinSlot.performClick();
        // 2800 ms lets the spin finish, so the balance carries the spin's result.
        idle(2800);
        double balance = a.getViewModel().amounts.balance;
        controller.recreate();
        FirstGameActivity b = controller.get();
        // The recreated screen holds the same balance and shows it truncated, so the balance is
        // kept across recreation and not reset.
        assertEquals(balance, b.getViewModel().amounts.balance, 0);
        assertEquals(b.getString(R.string.total, (int) balance), b.getBinding().tvTotal.getText().toString());
    }
}
