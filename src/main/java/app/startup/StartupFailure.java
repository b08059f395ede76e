/*
 * Unchecked exception thrown by ComponentStartup, wrapping a cause when one is supplied.
 */
package app.startup;

/**
 * Exception thrown by {@link ComponentStartup}.
 */
public final class StartupFailure extends RuntimeException {

	public StartupFailure() {
		super();
	}
	public StartupFailure(Throwable cause) {
		super(cause);
	}
	/**
	 * The code argument is ignored, and the message is a fixed text.
	 */
	public StartupFailure(int code) {
		super("Context cannot be null");
	}
}
