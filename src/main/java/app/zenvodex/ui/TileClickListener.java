/*
 * Handles a tap on one tile by drawing a random outcome image, storing it in the tile's tag and
 * adjusting the balance in the view model. It then asks the activity to refresh the bonus text
 * through updateUI. The view model's isRevealing flag and each tile's tag decide whether a tap
 * counts, since a tagged tile is already open. Drawing index 0 costs 250 and clears every tile,
 * and a fully opened board is also cleared after the refresh.
 */
package app.zenvodex.ui;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class TileClickListener implements View.OnClickListener {
    public final ZenvoDexViewModel viewModel;
    public final ImageView imageView;
    public final Function0 updateUI;
    public final Function0 showToast;

    public TileClickListener(ZenvoDexViewModel zenvoDexViewModel, ImageView imageView, UpdateBonusTextLambda updateUI, GameOverToastLambda showToast) {
        this.viewModel = zenvoDexViewModel;
        this.imageView = imageView;
        this.updateUI = updateUI;
        this.showToast = showToast;
    }

    @Override
    public final void onClick(View view) {
        // Taps during a reset or on an open tile are ignored, so each tile changes the balance at
        // most once per board.
        if (viewModel.isRevealing || imageView.getTag() != null) {
            return;
        }
        Random random = Random.Default;
        // Each image is equally likely; with the four shown images, index 2 shows the 100 image
        // and adds 100.
        int index = random.nextInt(viewModel.tileImages.size());
        imageView.setImageResource(((Number) viewModel.tileImages.get(index)).intValue());
        // Any non-null tag marks the tile as open for both the tap guard and the all-open scan
        // below.
        imageView.setTag(viewModel.tileImages.get(index));
        // The payout comes from the index, not the image id, so reordering tileImages changes the
        // rewards.
        if (index == 0) {
            // losing tile: charge and reset the board
            viewModel.balance -= 250;
            viewModel.isRevealing = true;
            showToast.invoke();
            Iterator it = viewModel.tileViews.iterator();
            while (it.hasNext()) {
                ImageView iv = (ImageView) it.next();
                iv.setImageResource(viewModel.defaultTileImage);
                iv.setTag(null);
            }
            Iterator it2 = viewModel.tileViews.iterator();
            while (it2.hasNext()) {
                ImageView iv2 = (ImageView) it2.next();
                iv2.setImageResource(viewModel.defaultTileImage);
                iv2.setTag(null);
            }
            viewModel.isRevealing = false;
        } else if (index == 1) {
            viewModel.balance += 50.0;
        } else if (index == 2) {
            viewModel.balance += 100.0;
        } else {
            viewModel.balance += 200.0;
        }
        // Runs after a loss as well, so the text shows the reduced balance.
        updateUI.invoke();
        // once every tile has been opened, the board starts over
        ArrayList arrayList = viewModel.tileViews;
        boolean allOpen = true;
        // An empty tileViews list leaves allOpen true, so the reset below runs over no tiles.
        if (!arrayList.isEmpty()) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                if (((ImageView) it3.next()).getTag() == null) {
                    allOpen = false;
                    break;
                }
            }
        }
        if (allOpen) {
            viewModel.isRevealing = true;
            Iterator it4 = viewModel.tileViews.iterator();
            while (it4.hasNext()) {
                ImageView iv3 = (ImageView) it4.next();
                iv3.setImageResource(viewModel.defaultTileImage);
                iv3.setTag(null);
            }
            viewModel.isRevealing = false;
        }
    }
}
