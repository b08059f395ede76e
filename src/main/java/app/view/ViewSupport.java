/*
 * Static pass-throughs to ViewCompat. One shifts a view's left and right edges by an offset, and
 * the nested Layout class reads its layout direction.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewSupport {
    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    public static final class Layout {
        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }
}
