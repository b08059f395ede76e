/*
 * Wraps a no-argument callback that refreshes SecondGameActivity's texts through updateTexts() and
 * returns Unit; GameActionClickListener hands it to SlotPayoutTask as the last step of a spin.
 */
package app.game.second;

import com.telritia.divine.ui.play.games.second.SecondGameActivity;

import kotlin.Unit;
import functions.UiCallback;
import kotlin.jvm.internal.Lambda;

public final class FinishSpinAction extends Lambda implements UiCallback {
    public final SecondGameActivity activity;

    public FinishSpinAction(SecondGameActivity gameActivity) {
        super(0);
        this.activity = gameActivity;
    }

    @Override // functions.UiCallback
    public final Object invoke() {
        SecondGameActivity gameActivity = this.activity;
        gameActivity.updateTexts();
        return Unit.INSTANCE;
    }
}
