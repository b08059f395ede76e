/*
 * Static one-line wrappers over Android platform calls for adaptive icons, window decor fitting
 * and an editor's surrounding text.
 */
package app.ui.listeners;

import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

public final class PlatformCompat {
    public static final Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static final void disableDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static final void enableDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static final void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // A start of 0 states that the given text begins at the first character of the editor's
        // content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
