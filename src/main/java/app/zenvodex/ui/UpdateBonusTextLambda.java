/*
 * Adapts the activity's updateBonusText call to a no-argument Kotlin function, which
 * TileClickListener invokes after each balance change so the shown bonus follows the view model.
 */
package app.zenvodex.ui;

import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateBonusTextLambda extends Lambda implements Function0 {
    public final ZenvoDexActivity activity;

    public UpdateBonusTextLambda(ZenvoDexActivity zenvoDexActivity) {
        super(0);
        this.activity = zenvoDexActivity;
    }

    @Override
    public final Object invoke() {
        ZenvoDexActivity zenvoDexActivity = this.activity;
        zenvoDexActivity.updateBonusText();
        return Unit.INSTANCE;
    }
}
