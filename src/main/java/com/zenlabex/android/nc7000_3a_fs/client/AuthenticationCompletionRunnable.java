/*
 * Wraps an authentication outcome as a Runnable; run passes the stored response, error code and
 * message, plus the state's completion extras, to the caller's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

/**
 * Delivers the authentication result to the caller's callback.
 */
final class AuthenticationCompletionRunnable implements Runnable {
	private OperationState state;
	private UafAuthenticationOperation operation;
	private String message;
	private int errorCode;
	private String errorMessage;

	public AuthenticationCompletionRunnable(final UafAuthenticationOperation op,
			final OperationState state, final String response, final int errorCode,
			final String errorMessage) {
		this.operation = op;
		this.state = state;
		this.message = response;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	@Override
	public final void run() {
		// Exceptions from the caller's callback are caught and dropped, so they never reach the
		// thread running this task.
		try {
			state.callback.onCompletion(message, errorCode,
					errorMessage, state.completionExtras );
		} catch (Exception e) {
			// ignore.
		}
	}
};
