package databinding;

import android.widget.ImageView;

/**
 * Views of activity_options.
 */
public final class ActivityOptionsBinding {
    public final ImageView ivMusic;
    public final ImageView ivVibration;

    public ActivityOptionsBinding(ImageView ivMusic, ImageView ivVibration) {
        this.ivMusic = ivMusic;
        this.ivVibration = ivVibration;
    }
}
