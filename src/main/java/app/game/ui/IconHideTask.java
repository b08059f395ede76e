package app.game.ui;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import slots.FirstGamePayTable;

/**
 * Defers a call to FirstGamePayTable.setIcons with one list and three views, e.g. when posted to
 * a Handler.
 */
public final class IconHideTask implements Runnable {

	public final FirstGamePayTable payTable;
	public final List icons;
	public final ImageView icon1;
	public final ImageView icon2;
	public final ImageView icon3;

	public IconHideTask(FirstGamePayTable payTable, ArrayList icons, ImageView icon1, ImageView icon2, ImageView icon3) {
		this.payTable = payTable;
		this.icons = icons;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;
	}

	/**
	 * Uses the values fixed at construction, not any read at run time.
	 */
	@Override
	public final void run() {
		FirstGamePayTable.setIcons(icons, icon1, icon2, icon3);
	}
}
