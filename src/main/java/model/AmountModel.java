package model;

/**
 * The money of one slot game: balance, bet and last win, and whether a spin is running.
 */
public final class AmountModel {
    public Double balance;
    // 10 is the minimum that the bet rules keep (ValidationKt.isAtMinimum).
    public Double bet = 10.0;
    public Double lastWin = 0.0;
    public Boolean inProgress = Boolean.FALSE;

    public AmountModel(int balance) {
        this.balance = (double) balance;
    }
}
