package app.game.second;

import com.telritia.divine.ui.play.games.second.SecondGameActivity;

import base.UnitValue;
import functions.UiCallback;
import reflection.PropertyRef;
import runtime.LambdaBase;

/**
 * Passed to the reel-four task of a spin. It only refreshes the activity's texts.
 */
public final class FinishSpinAction extends LambdaBase implements UiCallback {
    public final SecondGameActivity activity;

    public FinishSpinAction(SecondGameActivity gameActivity) {
        super(0);
        this.activity = gameActivity;
    }

    @Override // functions.UiCallback
    public final Object invoke() {
        SecondGameActivity gameActivity = this.activity;
        PropertyRef<Object>[] properties = SecondGameActivity.delegatedProperties;
        gameActivity.updateTexts();
        // The callback has no result of its own, so it returns the unit instance.
        return UnitValue.INSTANCE;
    }
}
