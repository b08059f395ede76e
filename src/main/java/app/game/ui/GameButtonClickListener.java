/*
 * Click handler for the first game, with two modes. Mode 0 plays the click sound and checks that
 * no spin is running, that the balance is positive and that the bet fits in it. It then starts the
 * spinners on a 3x4 grid of views, draws four random icons per column from a FirstGamePayTable,
 * and animates three reels at once. The fourth reel's views, all four icon lists and a
 * label-refresh callback go to a SlotPayoutTask posted 2400 ms later. Any other mode lowers the
 * bet in steps of 10 and refreshes the labels.
 */
package app.game.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.first.FirstGameActivity;

import model.AmountModel;

import java.util.ArrayList;

import util.AppUtils;
import collections.ListUtils;
import kotlin.Unit;
import functions.UiCallback;
import runtime.ValidationKt;
import random.RandomPicker;
import slots.FirstGamePayTable;

/**
 * Mode 0 starts a spin; any other mode lowers the bet by 10.
 */
public final class GameButtonClickListener implements View.OnClickListener {

	public final int mode;
	public final FirstGameActivity activity;

	public GameButtonClickListener(FirstGameActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		switch (mode) {
			case 0: {
				FirstGameActivity activity = this.activity;
				String message;
				// clickSoundPlayer may be null, in which case the click is silent.
				MediaPlayer player = activity.clickSoundPlayer;
				if (player != null) {
					player.start();
				}
				// This returns early while inProgress is TRUE, and null counts as idle. A second
				// tap during a spin therefore cannot start overlapping reels.
				if (Boolean.TRUE.equals(activity.getViewModel().amounts.inProgress)) {
					message = activity.getString(R.string.wait_for_completion);
					AppUtils.showToast(activity, message);
					return;
				}
				// balance and bet are boxed Doubles, and the comparisons below unbox them, which
				// throws NullPointerException on null.
				Double balance = activity.getViewModel().amounts.balance;
				// Both checks must pass. For example, with a balance of 50, a bet of 60 falls
				// through to the not-enough-money toast, while a bet of 50 spins. A zero balance
				// always gets the toast.
				if (balance > 0.0) {
					Double bet = activity.getViewModel().amounts.bet;
					if (bet <= activity.getViewModel().amounts.balance) {
						GameViewModel viewModel = activity.getViewModel();
						// Views that share a second digit form one column: pos11, pos21 and pos31
						// go to reel 1, and so on up to column 4.
						ImageView pos11 = activity.getBinding().pos11;
						ImageView pos21 = activity.getBinding().pos21;
						ImageView pos31 = activity.getBinding().pos31;
						ImageView pos12 = activity.getBinding().pos12;
						ImageView pos22 = activity.getBinding().pos22;
						ImageView pos32 = activity.getBinding().pos32;
						ImageView pos13 = activity.getBinding().pos13;
						ImageView pos23 = activity.getBinding().pos23;
						ImageView pos33 = activity.getBinding().pos33;
						ImageView pos14 = activity.getBinding().pos14;
						ImageView pos24 = activity.getBinding().pos24;
						ImageView pos34 = activity.getBinding().pos34;
						// Each column's spinners tick at 200, 400, 600 or 800 ms intervals and run
						// for 1200, 1600, 2000 or 2400 ms. Each column therefore stops 400 ms
						// after the previous one, and these durations match the reel delays used
						// below. The lambda reads the views and animationSoundPlayer only when it
						// is invoked.
						UiCallback uiCallback = () -> {
							GameViewModel viewModel1 = activity.getViewModel();
							ImageView pos11x = activity.getBinding().pos11;
							viewModel1.animateIcon(pos11x, activity.getViewModel().gameIcons, 200L, 1200L, activity.animationSoundPlayer);
							GameViewModel viewModel2 = activity.getViewModel();
							ImageView pos21x = activity.getBinding().pos21;
							viewModel2.animateIcon(pos21x, activity.getViewModel().gameIcons, 200L, 1200L, activity.animationSoundPlayer);
							GameViewModel viewModel3 = activity.getViewModel();
							ImageView pos31x = activity.getBinding().pos31;
							viewModel3.animateIcon(pos31x, activity.getViewModel().gameIcons, 200L, 1200L, activity.animationSoundPlayer);

							GameViewModel viewModel4 = activity.getViewModel();
							ImageView pos12x = activity.getBinding().pos12;
							viewModel4.animateIcon(pos12x, activity.getViewModel().gameIcons, 400L, 1600L, activity.animationSoundPlayer);
							GameViewModel viewModel5 = activity.getViewModel();
							ImageView pos22x = activity.getBinding().pos22;
							viewModel5.animateIcon(pos22x, activity.getViewModel().gameIcons, 400L, 1600L, activity.animationSoundPlayer);
							GameViewModel viewModel6 = activity.getViewModel();
							ImageView pos32x = activity.getBinding().pos32;
							viewModel6.animateIcon(pos32x, activity.getViewModel().gameIcons, 400L, 1600L, activity.animationSoundPlayer);

							GameViewModel viewModel7 = activity.getViewModel();
							ImageView pos13x = activity.getBinding().pos13;
							viewModel7.animateIcon(pos13x, activity.getViewModel().gameIcons, 600L, 2000L, activity.animationSoundPlayer);
							GameViewModel viewModel8 = activity.getViewModel();
							ImageView pos23x = activity.getBinding().pos23;
							viewModel8.animateIcon(pos23x, activity.getViewModel().gameIcons, 600L, 2000L, activity.animationSoundPlayer);
							GameViewModel viewModel9 = activity.getViewModel();
							ImageView pos33x = activity.getBinding().pos33;
							viewModel9.animateIcon(pos33x, activity.getViewModel().gameIcons, 600L, 2000L, activity.animationSoundPlayer);

							GameViewModel viewModel10 = activity.getViewModel();
							ImageView pos14x = activity.getBinding().pos14;
							viewModel10.animateIcon(pos14x, activity.getViewModel().gameIcons, 800L, 2400L, activity.animationSoundPlayer);
							GameViewModel viewModel11 = activity.getViewModel();
							ImageView pos24x = activity.getBinding().pos24;
							viewModel11.animateIcon(pos24x, activity.getViewModel().gameIcons, 800L, 2400L, activity.animationSoundPlayer);
							GameViewModel viewModel12 = activity.getViewModel();
							ImageView pos34x = activity.getBinding().pos34;
							viewModel12.animateIcon(pos34x, activity.getViewModel().gameIcons, 800L, 2400L, activity.animationSoundPlayer);
							return Unit.INSTANCE;
						};
						// This is handed only to SlotPayoutTask, so the labels are refreshed from
						// that task rather than right here.
						UiCallback finishCallback = () -> {
							activity.updateLabels();
							return Unit.INSTANCE;
						};
						// The pay table is built on the same AmountModel and icon list the view
						// model owns, so it works on the live bet and balance.
						FirstGamePayTable payTable = new FirstGamePayTable(viewModel.amounts, viewModel.gameIcons);
						ArrayList reel1Icons = new ArrayList<>();
						ArrayList reel2Icons = new ArrayList<>();
						ArrayList reel3Icons = new ArrayList<>();
						ArrayList reel4Icons = new ArrayList<>();
						// initSounds runs before uiCallback.invoke(), which is when the lambda
						// reads activity.animationSoundPlayer.
						activity.initSounds();
						// Four picks from payTable.icons for each of the four columns.
						for (int i = 0; i < 4; i++) {
							reel1Icons.add(ListUtils.pickRandom(payTable.icons, RandomPicker.DEFAULT));
							reel2Icons.add(ListUtils.pickRandom(payTable.icons, RandomPicker.DEFAULT));
							reel3Icons.add(ListUtils.pickRandom(payTable.icons, RandomPicker.DEFAULT));
							reel4Icons.add(ListUtils.pickRandom(payTable.icons, RandomPicker.DEFAULT));
						}
						// The spinners start first. Then reels 1 to 3 get durations equal to their
						// columns' spinner durations (1200, 1600 and 2000 ms).
						uiCallback.invoke();
						payTable.animateReel(reel1Icons, pos11, pos21, pos31, 1200L);
						payTable.animateReel(reel2Icons, pos12, pos22, pos32, 1600L);
						payTable.animateReel(reel3Icons, pos13, pos23, pos33, 2000L);
						

						// Reel 4 is not animated here. The task posted on the main looper after
						// 2400 ms, the last column's spinner duration, takes over its views
						// together with all four icon lists.
						new Handler(Looper.getMainLooper())
								.postDelayed(new SlotPayoutTask(payTable, reel4Icons, pos14, pos24, pos34, reel1Icons, reel2Icons, reel3Icons, reel4Icons, finishCallback, 0), 2400L);
						return;
					}
				}
				// This is reached when the balance is not above zero or the bet exceeds the
				// balance.
				message = activity.getString(R.string.not_enough_money);
				AppUtils.showToast(activity, message);
				return;
			}
			default: {
				FirstGameActivity activity = this.activity;
				MediaPlayer player = activity.clickSoundPlayer;
				if (player != null) {
					player.start();
				}
				if (Boolean.TRUE.equals(activity.getViewModel().amounts.inProgress)) {
					String string = activity.getString(R.string.wait_for_completion);
					AppUtils.showToast(activity, string);
				} else {
					AmountModel viewModel = activity.getViewModel().amounts;
					// When isAtMinimum reports false, the bet drops by 10, for example from 30 to
					// 20. A null bet stays null.
					if (!ValidationKt.isAtMinimum(viewModel.bet)) {
						Double d4 = viewModel.bet;
						viewModel.bet = d4 != null ? Double.valueOf(d4 - 10) : null;
					}
				}
				// The labels are refreshed even when a running spin blocked the change.
				activity.updateLabels();
			}
		}
	}
}
