/*
 * Plays the tile-picking third game under Robolectric, opening it with 1000 before each test.
 * Pressing start charges 250, hides the button and arms nine tiles. A tile records its drawn image
 * in its tag when opened, and that image's index in the view model's tileImages sets the payout.
 * Because draws are random, the tests keep clicking closed tiles until the case they check
 * appears, and fail only after many tries. The board resets after a loss and after every tile is
 * open, clearing the tags and showing the default image.
 */
package com.telritia.divine.ui.play.games.third;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.zenvodex.ui.ZenvoDexViewModel;
import databinding.ActivityZenvoDexBinding;

import com.telritia.divine.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZenvoDexActivityTest {
    /**
     * Balance change per index in tileImages: index 0 loses 250, and the others win 50, 100 and
     * 200.
     */
    private static final int[] PAY = {-250, 50, 100, 200};
    private ZenvoDexActivity game;
    private ZenvoDexViewModel model;
    private ImageView[] tiles;

    @Before
    public void openWithBalance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenvoDexActivity.class)
                .putExtra("game_balance", 1000.0);
        game = Robolectric.buildActivity(ZenvoDexActivity.class, intent).setup().get();
        model = game.getViewModel();
        ActivityZenvoDexBinding b = game.getBinding();
        tiles = new ImageView[] {b.icon11, b.icon12, b.icon13, b.icon21, b.icon22, b.icon23, b.icon31, b.icon32, b.icon33};
    }

    private String shown() {
        return game.getBinding().tvBalance.getText().toString();
    }

    /**
     * Returns how much one click changed the balance; the result is 0 when the click was ignored.
     */
    private double click(ImageView tile) {
        double before = model.balance;
        tile.performClick();
        return model.balance - before;
    }

    /**
     * A tile with no tag has not been opened since the last reset.
     */
    private ImageView closedTile() {
        for (ImageView tile : tiles) {
            if (tile.getTag() == null) {
                return tile;
            }
        }
        throw new AssertionError("no closed tile");
    }

    private void assertBoardReset() {
        for (ImageView tile : tiles) {
            assertNull(tile.getTag());
            assertEquals(R.drawable.ic_third_game_deffault, shadowOf(tile.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void opensWithTheBalanceShown() {
        assertEquals(game.getString(R.string.balance, 1000), shown());
    }

    @Test
    public void startHidesButtonTakes250AndArmsTheTiles() {
        // Tiles take no clicks before start.
        assertFalse(tiles[0].hasOnClickListeners());
        game.getBinding().btnSpinGame.performClick();
        assertEquals(View.GONE, game.getBinding().btnSpinGame.getVisibility());
        // 1000 - 250 = 750.
        assertEquals(game.getString(R.string.balance, 750), shown());
        for (ImageView tile : tiles) {
            assertTrue(tile.hasOnClickListeners());
        }
    }

    @Test
    public void openedTileShowsItsImagePaysByItAndIgnoresMoreClicks() {
        game.getBinding().btnSpinGame.performClick();
        // A losing draw resets the board and leaves the tag null, so clicking goes on until the
        // centre tile stays open. Each open draw must match its payout, its image and the shown
        // balance.
        for (int i = 0; i < 100 && tiles[4].getTag() == null; i++) {
            double paid = click(tiles[4]);
            Object tag = tiles[4].getTag();
            if (tag != null) {
                assertEquals(PAY[model.tileImages.indexOf(tag)], paid, 0);
                assertEquals(tag, shadowOf(tiles[4].getDrawable()).getCreatedFromResId());
                assertEquals(game.getString(R.string.balance, (int) model.balance), shown());
            }
        }
        Object tag = tiles[4].getTag();
        assertNotNull(tag);
        // A second click on an open tile pays nothing and keeps its image.
        assertEquals(0.0, click(tiles[4]), 0);
        assertEquals(tag, tiles[4].getTag());
    }

    @Test
    public void losingTileTakes250ShowsGameOverAndResetsTheBoard() {
        game.getBinding().btnSpinGame.performClick();
        for (int i = 0; i < 200; i++) {
            ShadowToast.reset();
            // -250 marks the losing image; winning clicks must show no toast.
            if (click(closedTile()) == -250) {
                assertEquals(game.getString(R.string.game_over), ShadowToast.getTextOfLatestToast());
                assertEquals(game.getString(R.string.balance, (int) model.balance), shown());
                assertBoardReset();
                return;
            }
            assertNull(ShadowToast.getLatestToast());
        }
        fail("no losing tile drawn");
    }

    @Test
    public void boardStartsOverWhenEveryTileIsOpen() {
        game.getBinding().btnSpinGame.performClick();
        for (int i = 0; i < 3000; i++) {
            ImageView tile = closedTile();
            // A paying click that leaves its own tag empty means that opening it filled the board,
            // which then reset.
            if (click(tile) > 0 && tile.getTag() == null) {
                assertBoardReset();
                return;
            }
        }
        fail("board never fully opened");
    }

    @Test
    public void backFinishesWithTheBalance() {
        game.getBinding().btnSpinGame.performClick();
        game.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(game.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        // 750 is the balance after paying 250 to start, and back returns it.
        assertEquals(750.0, shadowOf(game).getResultIntent().getDoubleExtra("new_game_balance", -1), 0);
    }
}
