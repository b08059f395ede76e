/*
 * Runnable that ends a spin. It sets inProgress to FALSE on the animator's AmountModel, which lets
 * the game's buttons act again, then releases the sound player.
 */
package app.ui.effects;

import android.media.MediaPlayer;

import model.AmountModel;

/**
 * Marks the game as idle and releases the sound player.
 */
public final class PlayerReleaseTask implements Runnable {

	public final SpinnerAnimator game;
	public final MediaPlayer player;

	public PlayerReleaseTask(SpinnerAnimator game, MediaPlayer player) {
		this.game = game;
		this.player = player;
	}

	@Override
	public void run() {
		AmountModel amounts = game.amounts;
		// A null AmountModel is skipped, and the player is still released.
		if (amounts != null) {
			amounts.inProgress = Boolean.FALSE;
		}
		if (player != null) {
			// Once released, a MediaPlayer cannot be started again, so later sounds need a new
			// instance.
			player.release();
		}
	}
}
