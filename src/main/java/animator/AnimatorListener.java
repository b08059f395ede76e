package animator;

/**
 * Told when a view's animation starts and ends.
 */
public interface AnimatorListener {
    void onAnimationStart();

    void onAnimationEnd();
}
