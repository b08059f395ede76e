/*
 * Wraps the game-over toast as a no-argument Kotlin function, so a tile listener can show the
 * message without holding the activity itself.
 */
package app.zenvodex.ui;

import android.content.Context;

import com.telritia.divine.R;
import com.telritia.divine.ui.play.games.third.ZenvoDexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.AppUtils;

public final class GameOverToastLambda extends Lambda implements Function0 {
    public final ZenvoDexActivity activity;

    public GameOverToastLambda(ZenvoDexActivity zenvoDexActivity) {
        super(0);
        this.activity = zenvoDexActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        String string = context.getString(R.string.game_over);
        // If the resource lookup returned null, this throws before any toast is shown.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_over)");
        AppUtils.showToast(context, string);
        // Function0 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
