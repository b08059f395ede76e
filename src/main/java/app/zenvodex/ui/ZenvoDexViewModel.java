/*
 * Holds the tile game's state shared by the activity and tile listeners, kept in a ViewModel so it
 * survives activity recreation.
 */
package app.zenvodex.ui;

import androidx.lifecycle.ViewModel;

import com.telritia.divine.R;

import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ZenvoDexViewModel extends ViewModel {
    public double balance;
    public final ArrayList tileViews = new ArrayList();
    public boolean isRevealing;
    public final int defaultTileImage = R.drawable.ic_third_game_deffault;
    /**
     * Listeners treat position 0 as the losing tile and positions 1 to 3 as the rewards, so order
     * matters.
     */
    public final List<Integer> tileImages = AppUtils.listOf(new Integer[]{R.drawable.ic_third_game_0, R.drawable.ic_third_game_50, R.drawable.ic_third_game_100, R.drawable.ic_third_game_200});
}
