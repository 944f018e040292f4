/*
 * An IllegalStateException that keeps its cause in a public field for getCause, since the super
 * call receives only the message.
 */
package support;

public class WrappedStateException extends IllegalStateException {
	public Throwable cause;
	public WrappedStateException(String msg, Throwable t) {
		super(msg);
		this.cause = t;
	}
	@Override
	public Throwable getCause() {
		return this.cause;
	}
}
