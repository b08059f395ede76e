package com.telritia.divine.ui.play.menu;

import androidx.lifecycle.ViewModel;

/**
 * The balance the game menu hands to each game and takes back from its result.
 */
public final class MenuGameViewModel extends ViewModel {
    public double balance = 1000.0;
}
