/*
 * A Runnable that places a column's icons into its three ImageViews through the static
 * PayTable.setIcons. It captures the pay table, the icon list and the three views at construction.
 * run() checks each of them for null and then passes on all but the pay table, which is only
 * checked.
 */
package app.game.second;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import runtime.ValidationKt;
import slots.PayTable;

public final class SpinCompleteRunnable implements Runnable {
    public final PayTable payTable;
    public final List icons;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    /**
     * icons is stored without copying, so the list's contents at the time run() executes are what
     * gets shown.
     */
    public SpinCompleteRunnable(PayTable payTable, ArrayList icons, ImageView icon1, ImageView icon2, ImageView icon3) {
        this.payTable = payTable;
        this.icons = icons;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PayTable payTable = this.payTable;
        List iconList = this.icons;
        ImageView firstIcon = this.icon1;
        ImageView secondIcon = this.icon2;
        ImageView thirdIcon = this.icon3;
        ValidationKt.checkNotNullParameter(payTable, "this$0");
        ValidationKt.checkNotNullParameter(iconList, "$icons");
        ValidationKt.checkNotNullParameter(firstIcon, "$icon1");
        ValidationKt.checkNotNullParameter(secondIcon, "$icon2");
        ValidationKt.checkNotNullParameter(thirdIcon, "$icon3");
        PayTable.setIcons(iconList, firstIcon, secondIcon, thirdIcon);
    }
}
