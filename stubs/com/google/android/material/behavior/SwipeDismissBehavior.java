package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior, with the two members the app calls under their
 * minified names: the swipe direction and whether a view may be swiped away.
 */
public class SwipeDismissBehavior<V extends View> {
    /** The swipe direction: 0 start to end, 1 end to start, 2 either (the default). */
    public int c = 2;

    /** Whether the view may be swiped away; every view may unless a subclass refuses it. */
    public boolean s(View view) {
        return true;
    }
}
