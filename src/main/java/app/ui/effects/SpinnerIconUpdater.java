/*
 * Runnable for one spinner tick. Each run sets the view to a freshly drawn random drawable id from
 * iconList, so consecutive ticks may show the same icon.
 */
package app.ui.effects;

import android.widget.ImageView;

import collections.ListUtils;
import random.RandomPicker;

import java.util.List;

/**
 * Shows a randomly picked icon from the list.
 */
public final class SpinnerIconUpdater implements Runnable {

	public final ImageView spinnerView;
	public final List<Integer> iconList;

	public SpinnerIconUpdater(ImageView spinnerView, List<Integer> iconList) {
		this.spinnerView = spinnerView;
		this.iconList = iconList;
	}

	@Override
	public void run() {
		// pickRandom returns an untyped element, so it is cast to Number and unboxed to the int
		// resource id.
		spinnerView.setImageResource(((Number) ListUtils.pickRandom(iconList, RandomPicker.DEFAULT)).intValue());
	}
}
