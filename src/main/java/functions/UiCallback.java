package functions;

/**
 * A callback run on the UI thread; its result is Unit.
 */
public interface UiCallback {
    Object invoke();
}
