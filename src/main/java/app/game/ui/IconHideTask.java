package app.game.ui;

import android.widget.ImageView;

import androidx.appcompat.widget.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Defers a call to m_2.j with one list and three views, e.g. when posted to a Handler.
 */
public final class IconHideTask implements Runnable {

	public final m_2 helper;
	public final List icons;
	public final ImageView icon1;
	public final ImageView icon2;
	public final ImageView icon3;

	public IconHideTask(m_2 helper, ArrayList icons, ImageView icon1, ImageView icon2, ImageView icon3) {
		this.helper = helper;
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
		List randomIcons = icons;
		ImageView icon11 = icon1;
		ImageView icon21 = icon2;
		ImageView icon31 = icon3;

		m_2.j(randomIcons, icon11, icon21, icon31);
	}
}
