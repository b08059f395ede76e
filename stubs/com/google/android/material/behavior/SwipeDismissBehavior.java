package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior, with the two members the app reads: the swipe
 * direction and whether a view may be swiped away. Material keeps swipeDirection package-private,
 * so the app's accessibility command in another package can only read it here.
 */
public class SwipeDismissBehavior<V extends View> {
    /** The swipe direction: 0 start to end, 1 end to start, 2 either (the default). */
    public int swipeDirection = 2;

    /** Whether the view may be swiped away; every view may unless a subclass refuses it. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
