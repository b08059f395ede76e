/*
 * Accessibility command that dismisses a view its SwipeDismissBehavior allows to be swiped. It
 * shifts the view by its full width and makes it fully transparent. The shift is left or right
 * depending on the swipe direction and the layout direction.
 */
package app.ui.gesture;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.accessibility.ViewCommand;
import app.view.ViewSupport;

/**
 * Accessibility dismiss action: slides the view out horizontally and hides it.
 */
public final class SwipeDismissHandler implements ViewCommand {

	public final SwipeDismissBehavior behavior;

	public SwipeDismissHandler(SwipeDismissBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final boolean perform(View view) {
		boolean canSwipeDismissView = behavior.canSwipeDismissView(view);
		if (canSwipeDismissView) {
			boolean isRtl = ViewSupport.Layout.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
			int swipeDirection = behavior.swipeDirection;
			// Direction 0 moves left only in right-to-left layouts, and direction 1 only in
			// left-to-right ones. For example, with width 300, direction 1 and LTR, the offset is
			// -300. Every other case moves right.
			boolean moveLeft = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
			int disX = view.getWidth();
			if (moveLeft) {
				disX = -disX;
			}

			ViewSupport.offsetLeftAndRight(view, disX);
			view.setAlpha(0.0F);
		}
		// The view is left untouched when it cannot be swiped.
		return canSwipeDismissView;
	}
}
