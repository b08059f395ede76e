/*
 * Checks the slot payout task in both game modes. Each case builds the reel columns by hand, runs
 * the task once, and reads the balance, the last win, how often the task calls back and what the
 * three given views show. Mode 0 pairs the task with FirstGamePayTable and mode 1 with PayTable,
 * both sharing the AmountModel the task updates. The static helper scoreShownIcons reuses the task
 * to score any twelve cells, so the activity tests can predict a random spin's outcome.
 */
package com.telritia.divine.ui.play.games;

import static org.junit.Assert.assertEquals;
import static com.telritia.divine.R.drawable.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import app.game.ui.SlotPayoutTask;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import model.AmountModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import slots.FirstGamePayTable;
import slots.PayTable;

@RunWith(RobolectricTestRunner.class)
public class SlotPayoutTaskTest {
    // Per mode, the icons whose multipliers are 1, 2, 3, 4, 5 and 10.
    private static final int[][] ICONS = {
        {ic_first_game_1, ic_first_game_3, ic_first_game_5, ic_first_game_6, ic_first_game_7, ic_first_game_8},
        {ic_second_game_1, ic_second_game_2, ic_second_game_3, ic_second_game_4, ic_second_game_5, ic_second_game_6}};

    // Grid: four columns of three cells (top to bottom); a digit is an icon index, '.' a unique non-icon.
    private static final Object[][] CASES = {
        {".2..2..2....", 10.0, 130.0, 30.0}, // middle row of three
        {"..1..1..1..1", 10.0, 120.0, 20.0}, // four in a row: the row over columns 2-4 overrides the product
        {"1...1...1...", 10.0, 180.0, 80.0}, // diagonal over columns 1-3
        {".....2.2.2..", 10.0, 370.0, 270.0}, // diagonal over columns 2-4
        {"1...1...1444", 10.0, 150.0, 50.0}, // a full column overrides the diagonal before it
        {"............", 10.0, 90.0, -10.0},
        {".2..2..2....", 2.5, 107.0, 7.5},
        {"............", 2.5, 98.0, -2.5}};

    /**
     * From 100 with a bet of 10: the middle row of icon 2 (x3) wins 30, giving 130. The diagonal
     * of icon 1 (x2) multiplies to 2x2x2 = 8 and wins 80. The diagonal over columns 2-4 of icon 2
     * gives 3x3x3 = 27 and wins 270. No line loses the bet, leaving 90. With a bet of 2.5 the
     * balance is made whole: 107.5 becomes 107 and 97.5 becomes 98, while lastWin keeps 7.5 and
     * -2.5.
     */
    @Test
    public void bothModesScoreRowsDiagonalsOverridesAndLossesIntoWholeBalance() {
        for (int mode = 0; mode < 2; mode++) {
            for (Object[] c : CASES) {
                String grid = (String) c[0];
                AmountModel amounts = new AmountModel(100);
                amounts.bet = (Double) c[1];
                List<ArrayList<Integer>> cols = new ArrayList<>();
                for (int i = 0; i < 12; i++) {
                    if (i % 3 == 0) {
                        cols.add(new ArrayList<>());
                    }
                    char cell = grid.charAt(i);
                    // Cell i fills column i / 3. A '.' becomes -1 - i, a negative id unlike any
                    // icon or any other '.' cell, so it can never form a line.
                    cols.get(i / 3).add(cell == '.' ? -1 - i : ICONS[mode][cell - '0']);
                }
                // The icons the task draws into the three views; the check at the end expects each
                // view to show the matching entry.
                ArrayList<Integer> shown = new ArrayList<>(List.of(ICONS[mode][0], ICONS[mode][1], ICONS[mode][2]));
                ImageView[] views = new ImageView[3];
                for (int i = 0; i < 3; i++) {
                    views[i] = new ImageView(RuntimeEnvironment.getApplication());
                }
                Object owner = mode == 0 ? new FirstGamePayTable(amounts, shown) : new PayTable(amounts, shown);
                // An array so the lambda can count; the task must call back exactly once per run.
                int[] calls = {0};
                new SlotPayoutTask(owner, shown, views[0], views[1], views[2],
                        cols.get(0), cols.get(1), cols.get(2), cols.get(3),
                        () -> { calls[0]++; return Unit.INSTANCE; }, mode).run();

                String at = "mode " + mode + " grid " + grid + " bet " + c[1];
                assertEquals(at, (Double) c[2], amounts.balance, 0);
                assertEquals(at, (Double) c[3], amounts.lastWin, 0);
                assertEquals(at, 1, calls[0]);
                for (int i = 0; i < 3; i++) {
                    // getCreatedFromResId gives the drawable resource the view was set from.
                    assertEquals(at, (int) shown.get(i), shadowOf(views[i].getDrawable()).getCreatedFromResId());
                }
            }
        }
    }

    // The amounts a spin from a balance of 1000 ends with when scored on the icons the twelve cells show.
    static AmountModel scoreShownIcons(int mode, List<Integer> icons, ImageView... cells) {
        // Rebuilds the four columns of three from the resource ids the cells show, in the order
        // the cells are given.
        List<ArrayList<Integer>> cols = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (i % 3 == 0) {
                cols.add(new ArrayList<>());
            }
            cols.get(i / 3).add(shadowOf(cells[i].getDrawable()).getCreatedFromResId());
        }
        // Always starts from 1000, the balance the activity spin tests open with.
        AmountModel amounts = new AmountModel(1000);
        Object owner = mode == 0 ? new FirstGamePayTable(amounts, icons) : new PayTable(amounts, icons);
        // The last column and its three cells are passed as the list and views to redraw, so the
        // task draws back what they already show; the callback does nothing.
        new SlotPayoutTask(owner, cols.get(3), cells[9], cells[10], cells[11],
                cols.get(0), cols.get(1), cols.get(2), cols.get(3), () -> Unit.INSTANCE, mode).run();
        return amounts;
    }
}
