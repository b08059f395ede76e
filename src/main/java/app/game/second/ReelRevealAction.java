/*
 * Starts the spinning icon animation on all twelve cells of SecondGameActivity's slot grid through
 * SecondGameViewModel.animateIcon. Each cell cycles through the view model's reelIcons and uses
 * the activity's reel sound player. Cells in one column share their timing, and each column
 * further right starts 200 ms later and runs 400 ms longer: column 1 uses 200 ms and 1200 ms,
 * column 2 uses 400 and 1600, column 3 uses 600 and 2000, and column 4 uses 800 and 2400. These
 * durations match the times at which GameActionClickListener lands each column.
 */
package app.game.second;

import android.widget.ImageView;

import com.telritia.divine.ui.play.games.second.SecondGameActivity;

import kotlin.Unit;
import functions.UiCallback;
import kotlin.jvm.internal.Lambda;
import runtime.ValidationKt;

public final class ReelRevealAction extends Lambda implements UiCallback {
    public final SecondGameActivity activity;

    public ReelRevealAction(SecondGameActivity gameActivity) {
        super(0);
        this.activity = gameActivity;
    }

    @Override // functions.UiCallback
    public final Object invoke() {
        SecondGameActivity gameActivity = this.activity;
        // Each cell gets its own animateIcon call, and through it a fresh SpinnerAnimator that
        // shares the view model's amountModels.
        SecondGameViewModel viewModel11 = gameActivity.getViewModel();
        ImageView pos11 = gameActivity.getBinding().pos11;
        ValidationKt.checkNotNullExpressionValue(pos11, "binding.pos11");
        // Column 1, rows 1 to 3: 200 ms delay, 1200 ms duration.
        viewModel11.animateIcon(pos11, gameActivity.getViewModel().reelIcons, 200L, 1200L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel21 = gameActivity.getViewModel();
        ImageView pos21 = gameActivity.getBinding().pos21;
        ValidationKt.checkNotNullExpressionValue(pos21, "binding.pos21");
        viewModel21.animateIcon(pos21, gameActivity.getViewModel().reelIcons, 200L, 1200L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel31 = gameActivity.getViewModel();
        ImageView pos31 = gameActivity.getBinding().pos31;
        ValidationKt.checkNotNullExpressionValue(pos31, "binding.pos31");
        viewModel31.animateIcon(pos31, gameActivity.getViewModel().reelIcons, 200L, 1200L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel12 = gameActivity.getViewModel();
        ImageView pos12 = gameActivity.getBinding().pos12;
        ValidationKt.checkNotNullExpressionValue(pos12, "binding.pos12");
        // Column 2: 400 ms delay and 1600 ms, which is 200 ms and 400 ms more than column 1.
        viewModel12.animateIcon(pos12, gameActivity.getViewModel().reelIcons, 400L, 1600L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel22 = gameActivity.getViewModel();
        ImageView pos22 = gameActivity.getBinding().pos22;
        ValidationKt.checkNotNullExpressionValue(pos22, "binding.pos22");
        viewModel22.animateIcon(pos22, gameActivity.getViewModel().reelIcons, 400L, 1600L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel32 = gameActivity.getViewModel();
        ImageView pos32 = gameActivity.getBinding().pos32;
        ValidationKt.checkNotNullExpressionValue(pos32, "binding.pos32");
        viewModel32.animateIcon(pos32, gameActivity.getViewModel().reelIcons, 400L, 1600L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel13 = gameActivity.getViewModel();
        ImageView pos13 = gameActivity.getBinding().pos13;
        ValidationKt.checkNotNullExpressionValue(pos13, "binding.pos13");
        // Column 3: 600 ms delay and 2000 ms duration.
        viewModel13.animateIcon(pos13, gameActivity.getViewModel().reelIcons, 600L, 2000L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel23 = gameActivity.getViewModel();
        ImageView pos23 = gameActivity.getBinding().pos23;
        ValidationKt.checkNotNullExpressionValue(pos23, "binding.pos23");
        viewModel23.animateIcon(pos23, gameActivity.getViewModel().reelIcons, 600L, 2000L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel33 = gameActivity.getViewModel();
        ImageView pos33 = gameActivity.getBinding().pos33;
        ValidationKt.checkNotNullExpressionValue(pos33, "binding.pos33");
        viewModel33.animateIcon(pos33, gameActivity.getViewModel().reelIcons, 600L, 2000L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel14 = gameActivity.getViewModel();
        ImageView pos14 = gameActivity.getBinding().pos14;
        ValidationKt.checkNotNullExpressionValue(pos14, "binding.pos14");
        // Column 4 uses 800 ms and 2400 ms: its duration grows by the same 400 ms step, so it
        // stops when its icons land at 2400 ms.
        viewModel14.animateIcon(pos14, gameActivity.getViewModel().reelIcons, 800L, 2400L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel24 = gameActivity.getViewModel();
        ImageView pos24 = gameActivity.getBinding().pos24;
        ValidationKt.checkNotNullExpressionValue(pos24, "binding.pos24");
        viewModel24.animateIcon(pos24, gameActivity.getViewModel().reelIcons, 800L, 2400L, gameActivity.reelSoundPlayer);
        SecondGameViewModel viewModel34 = gameActivity.getViewModel();
        ImageView pos34 = gameActivity.getBinding().pos34;
        ValidationKt.checkNotNullExpressionValue(pos34, "binding.pos34");
        viewModel34.animateIcon(pos34, gameActivity.getViewModel().reelIcons, 800L, 2400L, gameActivity.reelSoundPlayer);
        // Returns Unit to fit the no-argument UiCallback shape; GameActionClickListener calls
        // invoke() without using the value.
        return Unit.INSTANCE;
    }
}
