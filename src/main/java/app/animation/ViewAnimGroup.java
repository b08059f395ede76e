/*
 * Runs a set of AnimatedView animations as one group. start() pushes the shared start delay and
 * interpolator onto each member's view, attaches one shared counting listener, and starts each
 * view's animator. The listener reports the group start to the outer listener only once, and
 * reports the end only after as many end callbacks as there are members. It then resets its
 * counters and clears running, which is the flag that keeps start() and cancel() from acting
 * twice.
 */
package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import animator.AnimatedView;
import animator.AnimatorListener;

public final class ViewAnimGroup {
    /**
     * A negative value means members keep their own delay; start() applies it only when it is zero
     * or more.
     */
    public long startDelay = -1L;
    public Interpolator interpolator;

    public boolean running;

    public final ArrayList<AnimatedView> animators = new ArrayList<>();
    public AnimatorListener listener;
    public final AnimatorListener animatorListener = new AnimatorListener() {
        public boolean started = false;
        // Compared against animators.size() at each end callback, so changing the list while the
        // group runs changes when the group end fires.
        public int endedCount = 0;

        @Override
        public final void onAnimationStart() {
            if (started) return;
            started = true;
            if (listener != null) {
                listener.onAnimationStart();
            }
        }

        @Override
        public final void onAnimationEnd() {
            endedCount++;
            if (endedCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                endedCount = 0;
                started = false;
                running = false;
            }
        }
    };

    public final void start() {
        if (running) return;
        for (AnimatedView anim : animators) {
            if (startDelay >= 0) {
                anim.setStartDelay(startDelay);
            }
            if (interpolator != null) {
                View view = anim.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            // The counting listener is attached even without an outer listener, since its end
            // count is what clears running.
            anim.setListener(animatorListener);

            View view = anim.viewRef.get();
            if (view != null) {
                view.animate().start();
            }

        }
        running = true;
    }

    public final void cancel() {
        if (!running) return;
        for (AnimatedView anim : animators) {
            anim.cancel();
        }
        running = false;
    }
}
