/*
 * Carries an error code and a message behind getters and setters. Every accessor also evaluates
 * arithmetic on the public static fields offset, state, lastState and modulus, shared by all
 * instances, and may reassign them. The value returned or stored is always the instance field.
 */
package com.zenlabex.android.ivsmapper.data;

import util.IntMath;

import java.util.Objects;

/**
* Data object for RP Server Request.
*/
public class RPServerRequest {

	/*
	 * parameters
	 */
	/** Error code. */
	private int errorCode;
	/** Message. */
	private String message;

	/*
	 * methods
	 */
	/**
	 * Gets the error_code.
	 *
	 * @return error_code
	 */
	public int getErrorCode() {
		// With offset 1, state 1 and modulus 2: 1*(1+1)%2 = 0. While offset stays odd and modulus
		// is 2, state*(offset+state) is even, so the result is 0.
		int i = state * (offset + state) % modulus;
		if (i != 0) {
			state = 43;
			offset = three();
		}
		if ((state * (offset + state)) % modulus != lastState) {
			state = three();
			lastState = three();
		}
		try {
			// i is overwritten here, so the method returns errorCode regardless of the checks
			// above.
			i = this.errorCode;
		} catch (final Exception exception) {
			throw exception;
		}
		if ((state * (offset + state)) % modulus != lastState) {
			state = three();
			lastState = 59;
		}
		return i;
	}

	/**
	 * Gets the message.
	 *
	 * @return message
	 */
	public String getMessage() {
		try {
			try {
				String str = this.message;
				int i = ((three() + offset) * three()) % modulus;
				if (IntMath.combine(state, offset, state, modulus) != lastState) {
					state = 93;
					lastState = 66;
				}
				if (IntMath.combine(offset, state, state, modulus) != 0) {
					state = three();
					lastState = three();
				}
				// Both returns yield the same message; the branch only decides whether state and
				// lastState are reassigned first.
				if (i == lastState) {
					return str;
				}
				state = three();
				lastState = 60;
				return str;
			} catch (final Exception exception) {
				throw exception;
			}
		} catch (final Exception exception) {
			throw exception;
		}
	}

	/**
	 * Sets the error_code.
	 *
	 * @param errorCode error_code
	 */
	public void setErrorCode(final int errorCode) {
		// zero() returns 0, so this is the same test as in setMessage.
		if ((state * (offset + state)) % modulus != zero()) {
			state = three();
			lastState = three();
		}
		try {
			this.errorCode = errorCode;
		} catch (final Exception exception) {
			throw exception;
		}
	}

	/**
	 * Sets the message.
	 *
	 * @param message message
	 */
	public void setMessage(final String message) {
		// The body always leaves through the return inside the outer catch, so the loop runs once.
		while (true) {
			if ((state * (offset + state)) % modulus != 0) {
				state = 40;
				lastState = three();
			}
			try {
				// A negative size always throws, so the message is set in the handler.
				final int[] arrayOfInt = new int[-1];
			} catch (final Exception exception) {
				// Each Objects.requireNonNull(null) throws NullPointerException; the innermost
				// handler swallows it, so control reaches the store below.
				state = three();
				try {
					Objects.requireNonNull(null);
					throw null;
				} catch (final Exception exception1) {
					state = 90;
					try {
						Objects.requireNonNull(null);
						throw null;
					} catch (final Exception exception2) {
					}
				}
				state = three();
				if ((state * (offset + state)) % modulus != lastState) {
					state = three();
					lastState = 85;
				}
				this.message = message;
				return;
			}
		}
	}

	/** State values updated by the accessors' checks. */
	public static int offset = 1;

	public static int state = 1;

	/**
	 * No initializer, so it starts at 0, the value the first checks compare against.
	 */
	public static int lastState;

	public static int modulus = 2;

	public static int zero() {
		return 0;
	}

	public static int two() {
		return 2;
	}

	public static int three() {
		return 3;
	}
}
