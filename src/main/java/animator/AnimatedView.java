/*
 * Wraps one view's property animator behind a weak reference, so holding this object does not keep
 * the view alive. Each method first reads the reference and does nothing once the view is gone.
 * setStartDelay, setListener and cancel all act on the animator that view.animate() returns.
 */
package animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One view's property animation, held by a weak reference to the view.
 */
public final class AnimatedView {
    public final WeakReference<View> viewRef;

    public AnimatedView(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void setStartDelay(long delay) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
    }

    /**
     * Forwards the view animator's start and end to the listener.
     */
    public void setListener(AnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            // Only start and end reach the listener; cancel and repeat fall to the adapter's empty
            // defaults.
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
    }

    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
