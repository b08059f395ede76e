/*
 * Scores one spin over four slot lists and applies the result to a shared amount model. The
 * constructor only stores references. run then passes the icon list and three image views to the
 * pay table's static setIcons, and checks a fixed series of three- and four-cell lines across the
 * lists, keeping the multiplier of the last line that matched. That multiplier turns the bet in
 * the owner's AmountModel into winnings or a loss, which update the balance and lastWin before the
 * UI callback runs. mode picks whether FirstGamePayTable or PayTable supplies setIcons, the
 * multipliers and the owner type.
 */
package app.game.ui;

import android.widget.ImageView;

import functions.UiCallback;
import kotlin.jvm.internal.Intrinsics;
import model.AmountModel;
import slots.FirstGamePayTable;
import slots.PayTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so a task holds one spin's inputs. run
 * reads and writes only the owner's AmountModel and the static pay table methods; it keeps no
 * state of its own between calls.
 */
public final class SlotPayoutTask implements Runnable {
    /**
     * Only the value 0 is tested. Any other value, negative ones included, takes the PayTable
     * path.
     */
    public final int mode; // 0 - owner is a FirstGamePayTable, otherwise a PayTable
    /**
     * Typed as Object and cast inside run to the type mode selects. Only its amount field is read
     * there.
     */
    public final Object owner;

    /**
     * Read only as an argument to setIcons, together with the three image views; the payout checks
     * never look at it.
     */
    public final List icons;

    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    /**
     * Each of the four lists must hold at least three elements, each a Number, since run reads
     * indices 0, 1 and 2 of every list. Cells are compared by intValue, so 2 and 2.9 count as the
     * same icon.
     */
    public final List slot1Icons;
    public final List slot2Icons;
    public final List slot3Icons;
    public final List slot4Icons;

    /**
     * Invoked exactly once at the end of each run, after the amounts are written.
     */
    public final UiCallback updateUI;

    /**
     * Stores the given lists as they are, with no copy and no null check. A null or short list
     * surfaces only when run reads it.
     */
    public SlotPayoutTask(Object owner, ArrayList icons,
                          ImageView icon1, ImageView icon2, ImageView icon3,
                          ArrayList slot1Icons, ArrayList slot2Icons, ArrayList slot3Icons, ArrayList slot4Icons,
                          UiCallback updateUI, int mode) {
        this.mode = mode;
        this.owner = owner;

        this.icons = icons;

        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;

        this.slot1Icons = slot1Icons;
        this.slot2Icons = slot2Icons;
        this.slot3Icons = slot3Icons;
        this.slot4Icons = slot4Icons;

        this.updateUI = updateUI;
    }

    @Override
    public void run() {
        // The two cases differ only in which pay table class is called and which owner type is
        // cast.
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if mode is 0 but owner is not a FirstGamePayTable.
                FirstGamePayTable owner = (FirstGamePayTable) this.owner;

                // Called before any payout check, with the static method of the class; the cast
                // owner plays no part in it.
                FirstGamePayTable.setIcons(icons, icon1, icon2, icon3);

                // Later matching lines override the multiplier found by earlier ones
                double payout;
                // This first check either sets a multiplier or sets 0.0. Every later check only
                // overwrites payout when its line matches, so payout stays 0.0 when no line
                // matches.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot2Icons.get(0)).intValue() && ((Number) slot2Icons.get(0)).intValue() == ((Number) slot3Icons.get(0)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(0)).intValue());
                else
                    payout = 0.0D;
                if (((Number) slot1Icons.get(1)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(1)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(1)).intValue());
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(2)).intValue() && ((Number) slot2Icons.get(2)).intValue() == ((Number) slot3Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(2)).intValue());
                // When all four lists show the same icon at index 0, payout is that icon's
                // multiplier raised to the fourth power, since all four factors are equal. A
                // multiplier of 3 gives 81.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot2Icons.get(0)).intValue() && ((Number) slot2Icons.get(0)).intValue() == ((Number) slot3Icons.get(0)).intValue() && ((Number) slot3Icons.get(0)).intValue() == ((Number) slot4Icons.get(0)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(0)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot2Icons.get(0)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(0)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                }
                // Same four-wide rule as the check above, for index 1 in all four lists.
                if (((Number) slot1Icons.get(1)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot4Icons.get(1)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot2Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot4Icons.get(1)).intValue());
                }
                // Same four-wide rule for index 2 in all four lists.
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(2)).intValue() && ((Number) slot2Icons.get(2)).intValue() == ((Number) slot3Icons.get(2)).intValue() && ((Number) slot3Icons.get(2)).intValue() == ((Number) slot4Icons.get(2)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(2)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot2Icons.get(2)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(2)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot4Icons.get(2)).intValue());
                }
                // Diagonal over the first three lists, from index 0 down to index 2. A match
                // yields the multiplier cubed, so a multiplier of 2 gives 8.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(2)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(0)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot2Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(2)).intValue());
                }
                // Opposite diagonal over the first three lists, from index 2 up to index 0, also
                // cubed.
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(0)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(2)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot2Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(0)).intValue());
                }
                // Diagonal over lists 2 to 4, running from list 4 index 0 to list 2 index 2, cubed
                // like the two above.
                if (((Number) slot4Icons.get(0)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(2)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot2Icons.get(2)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                }
                // Diagonal over lists 2 to 4 in the other direction, from list 4 index 2 to list 2
                // index 0.
                if (((Number) slot4Icons.get(2)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(0)).intValue()) {
                    payout = FirstGamePayTable.multiplier(((Number) slot2Icons.get(0)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot3Icons.get(1)).intValue())
                            * FirstGamePayTable.multiplier(((Number) slot4Icons.get(2)).intValue());
                }
                // From here on each match sets the single multiplier, not a product. This check
                // and the three after it match when one list shows the same icon at all three
                // indices.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot1Icons.get(1)).intValue() && ((Number) slot1Icons.get(1)).intValue() == ((Number) slot1Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot1Icons.get(0)).intValue());
                if (((Number) slot2Icons.get(0)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot2Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot2Icons.get(0)).intValue());
                if (((Number) slot3Icons.get(0)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot3Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot3Icons.get(0)).intValue());
                if (((Number) slot4Icons.get(0)).intValue() == ((Number) slot4Icons.get(1)).intValue() && ((Number) slot4Icons.get(1)).intValue() == ((Number) slot4Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                // Any four-wide match found earlier also satisfies this check or one of the next
                // two. For example, if index 0 shows icon value 2 in all four lists, the check at
                // 72 sets 16 and the check at 122 then sets payout back to 2.
                if (((Number) slot4Icons.get(2)).intValue() == ((Number) slot3Icons.get(2)).intValue() && ((Number) slot3Icons.get(2)).intValue() == ((Number) slot2Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot4Icons.get(2)).intValue());
                if (((Number) slot4Icons.get(1)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(1)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot4Icons.get(1)).intValue());
                if (((Number) slot4Icons.get(0)).intValue() == ((Number) slot3Icons.get(0)).intValue() && ((Number) slot3Icons.get(0)).intValue() == ((Number) slot2Icons.get(0)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                // The product is not used here: a match sets the multiplier of the middle cell,
                // list 3 index 1.
                if (((Number) slot4Icons.get(2)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot3Icons.get(1)).intValue());
                // Takes the multiplier of list 2 index 1 when it equals list 1 index 2 and list 3
                // index 2.
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(2)).intValue())
                    payout = FirstGamePayTable.multiplier(((Number) slot2Icons.get(1)).intValue());

                // The cast throws ClassCastException unless owner.amount holds an AmountModel.
                AmountModel amount = (AmountModel) owner.amount;
                Double winnings; // bet times multiplier on a win, the lost bet otherwise
                // Only a positive multiplier counts as a win. A matched line whose multiplier is 0
                // or below takes the loss branch and costs the bet.
                if (payout > 0.0D) {
                    Double bet = amount.bet;
                    // A multiplier of 2.5 on a bet of 4 gives winnings of 10.0.
                    winnings = bet == null ? null : payout * bet;
                } else {
                    Double bet = amount.bet;
                    // A null bet fails here with a NullPointerException before balance or lastWin
                    // change. On the win path a null bet yields null winnings instead of throwing.
                    Intrinsics.checkNotNull(bet);
                    // A loss records the bet as a negative amount, so a bet of 5 yields -5.0 and
                    // the balance drops by 5.
                    winnings = -bet;
                }
                if (winnings != null) {
                    // Only the whole part of winnings reaches the balance, cut toward zero. A win of 7.5
                    // on a balance of 100 gives 107.0, and a loss of 2.5 gives 98.0. A null balance
                    // stays null, and lastWin below keeps the unrounded value.
                    amount.balance = amount.balance != null ? (double) ((int) winnings.doubleValue() + amount.balance) : null;
                }
                // Written even when it is null, which happens only on the win path with a null
                // bet; in that case the balance above is left untouched.
                amount.lastWin = winnings;

                // This is called only after balance and lastWin are written, so the callback sees
                // this spin's amounts.
                updateUI.invoke();
            }
            // Without this break, control would fall into the default branch and score the spin a
            // second time against PayTable.
            break;

            // Every mode other than 0 lands here and needs a PayTable owner. This branch repeats
            // mode 0 step for step, with PayTable in place of FirstGamePayTable.
            default: {
                // Throws ClassCastException if mode is not 0 but owner is not a PayTable.
                PayTable owner = (PayTable) this.owner;

                // As in mode 0, this runs before scoring, through the static method, without using
                // the cast owner.
                PayTable.setIcons(icons, icon1, icon2, icon3);

                // Later matching lines override the multiplier found by earlier ones
                double payout;
                // The lines checked and their order match mode 0 exactly, so the last matching
                // line decides the multiplier here too.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot2Icons.get(0)).intValue() && ((Number) slot2Icons.get(0)).intValue() == ((Number) slot3Icons.get(0)).intValue())
                    payout = PayTable.multiplier(((Number) slot1Icons.get(0)).intValue());
                else
                    payout = 0.0D;
                if (((Number) slot1Icons.get(1)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(1)).intValue())
                    payout = PayTable.multiplier(((Number) slot1Icons.get(1)).intValue());
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(2)).intValue() && ((Number) slot2Icons.get(2)).intValue() == ((Number) slot3Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot1Icons.get(2)).intValue());
                // Four-wide matches yield the multiplier to the fourth power, but as in mode 0 a
                // later same-index check over lists 2 to 4 resets it to the single multiplier.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot2Icons.get(0)).intValue() && ((Number) slot2Icons.get(0)).intValue() == ((Number) slot3Icons.get(0)).intValue() && ((Number) slot3Icons.get(0)).intValue() == ((Number) slot4Icons.get(0)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot1Icons.get(0)).intValue())
                            * PayTable.multiplier(((Number) slot2Icons.get(0)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(0)).intValue())
                            * PayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                }
                if (((Number) slot1Icons.get(1)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot4Icons.get(1)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot1Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot2Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot4Icons.get(1)).intValue());
                }
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(2)).intValue() && ((Number) slot2Icons.get(2)).intValue() == ((Number) slot3Icons.get(2)).intValue() && ((Number) slot3Icons.get(2)).intValue() == ((Number) slot4Icons.get(2)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot1Icons.get(2)).intValue())
                            * PayTable.multiplier(((Number) slot2Icons.get(2)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(2)).intValue())
                            * PayTable.multiplier(((Number) slot4Icons.get(2)).intValue());
                }
                // Diagonals over three lists yield the multiplier cubed, unless a later matching
                // check overwrites it.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(2)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot1Icons.get(0)).intValue())
                            * PayTable.multiplier(((Number) slot2Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(2)).intValue());
                }
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(0)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot1Icons.get(2)).intValue())
                            * PayTable.multiplier(((Number) slot2Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(0)).intValue());
                }
                if (((Number) slot4Icons.get(0)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(2)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot2Icons.get(2)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                }
                if (((Number) slot4Icons.get(2)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(0)).intValue()) {
                    payout = PayTable.multiplier(((Number) slot2Icons.get(0)).intValue())
                            * PayTable.multiplier(((Number) slot3Icons.get(1)).intValue())
                            * PayTable.multiplier(((Number) slot4Icons.get(2)).intValue());
                }
                // Checks from here on set the single multiplier of one cell.
                if (((Number) slot1Icons.get(0)).intValue() == ((Number) slot1Icons.get(1)).intValue() && ((Number) slot1Icons.get(1)).intValue() == ((Number) slot1Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot1Icons.get(0)).intValue());
                if (((Number) slot2Icons.get(0)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot2Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot2Icons.get(0)).intValue());
                if (((Number) slot3Icons.get(0)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot3Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot3Icons.get(0)).intValue());
                if (((Number) slot4Icons.get(0)).intValue() == ((Number) slot4Icons.get(1)).intValue() && ((Number) slot4Icons.get(1)).intValue() == ((Number) slot4Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                if (((Number) slot4Icons.get(2)).intValue() == ((Number) slot3Icons.get(2)).intValue() && ((Number) slot3Icons.get(2)).intValue() == ((Number) slot2Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot4Icons.get(2)).intValue());
                if (((Number) slot4Icons.get(1)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(1)).intValue())
                    payout = PayTable.multiplier(((Number) slot4Icons.get(1)).intValue());
                if (((Number) slot4Icons.get(0)).intValue() == ((Number) slot3Icons.get(0)).intValue() && ((Number) slot3Icons.get(0)).intValue() == ((Number) slot2Icons.get(0)).intValue())
                    payout = PayTable.multiplier(((Number) slot4Icons.get(0)).intValue());
                if (((Number) slot4Icons.get(2)).intValue() == ((Number) slot3Icons.get(1)).intValue() && ((Number) slot3Icons.get(1)).intValue() == ((Number) slot2Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot3Icons.get(1)).intValue());
                if (((Number) slot1Icons.get(2)).intValue() == ((Number) slot2Icons.get(1)).intValue() && ((Number) slot2Icons.get(1)).intValue() == ((Number) slot3Icons.get(2)).intValue())
                    payout = PayTable.multiplier(((Number) slot2Icons.get(1)).intValue());

                // The cast throws ClassCastException unless owner.amount holds an AmountModel. The
                // winnings and balance rules of mode 0 apply unchanged below.
                AmountModel amount = (AmountModel) owner.amount;
                Double winnings; // bet times multiplier on a win, the lost bet otherwise
                // As in mode 0, a payout of 0.0 or below counts as a loss of the bet.
                if (payout > 0.0D) {
                    Double bet = amount.bet;
                    winnings = bet == null ? null : payout * bet;
                } else {
                    Double bet = amount.bet;
                    // Throws NullPointerException for a null bet before balance or lastWin change,
                    // while a null bet on the win path yields null winnings.
                    Intrinsics.checkNotNull(bet);
                    winnings = -bet;
                }
                if (winnings != null) {
                    // Before the addition, winnings are cut toward zero as an int. Values beyond
                    // the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE rather than
                    // wrapping.
                    amount.balance = amount.balance != null ? (double) ((int) winnings.doubleValue() + amount.balance) : null;
                }
                // Keeps the unrounded winnings, so lastWin can differ from the balance change by
                // less than one.
                amount.lastWin = winnings;

                // Runs after balance and lastWin are written, so the callback sees this spin's
                // amounts.
                updateUI.invoke();
            }
            // Ends the switch for every non-zero mode; no branch returns a value.
            break;
        }
    }
}
