package views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ActivityViewFinder {
    /**
     * The root of the layout set with setContentView: the content frame's first child.
     */
    public static View findRootView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }
}
