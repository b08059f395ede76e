/*
 * Holds the options screen's two image views, for music and vibration, and the root view that
 * getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_options.
 */
public final class ActivityOptionsBinding implements ViewBinding {
    private final View root;

    public final ImageView ivMusic;
    public final ImageView ivVibration;

    public ActivityOptionsBinding(View root, ImageView ivMusic, ImageView ivVibration) {
        this.root = root;
        this.ivMusic = ivMusic;
        this.ivVibration = ivVibration;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
