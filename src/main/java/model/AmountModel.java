package model;

import runtime.ValidationKt;

/**
 * The money of one slot game: balance, bet and last win, and whether a spin is running.
 */
public final class AmountModel {
    public Double balance;
    // The bet starts at the minimum that the bet rules keep.
    public Double bet = ValidationKt.MINIMUM_BET;
    public Double lastWin = 0.0;
    public Boolean inProgress = Boolean.FALSE;

    public AmountModel(int balance) {
        this.balance = (double) balance;
    }
}
