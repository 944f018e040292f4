/*
 * Carries a status code and a UAF request string behind getters and setters. Each accessor also
 * tests (counter + step) * counter modulo modulus, and IntMath.combine results, against the public
 * static fields shared by all instances, and may reassign counter, step and expected. The field
 * value stored or returned is unaffected.
 */
package com.zenlabex.android.ivsmapper.data;

import util.IntMath;

/**
* Data object for RP Server Response.
*/
public class RPServerResponse {

	/*
	 * parameters
	 */
	/** Status code. */
	private int statusCode;
	/** UAF Request. */
	private String uafRequest;

	/*
	 * methods
	 */
	/**
	 * Gets the status code.
	 *
	 * @return status code
	 */
	public int getStatusCode() {
		int i = 0;
		try {
			i = this.statusCode;
			final int current = counter;
			final int increment = step;
			// With the starting values counter 86 and step 1, (86+1)*86 = 7482, which is even, so
			// the product % modulus test below is false.
			final int product = (current + increment) * current;
			if (IntMath.combine(increment, current, current, modulus) != expected) {
				counter = 4;
				expected = 15;
			}
			if (product % modulus != 0) {
				counter = 26;
				step = 87;
				if (IntMath.combine(87, 26, 26, modulus) != expected) {
					counter = 44;
					expected = constantThirtyThree();
				}
			}
			// Returns the field read first, whatever the checks reassigned.
			return i;
		} catch (final Exception exception) {
			throw exception;
		}
	}

	/**
	 * Gets the UAF Request.
	 *
	 * @return UAF Request
	 */
	public String getUafRequest() {
		try {
			String str = this.uafRequest;
			// constantZero() returns 0; with step odd, one of counter and counter+step is even, so
			// with modulus 2 the product is 0 and the block is skipped.
			if (((counter + step) * counter) % modulus != constantZero()) {
				if (((counter + step) * counter) % modulus != 0) {
					counter = 63;
					expected = constantThirtyThree();
				}
				counter = constantThirtyThree();
				expected = constantThirtyThree();
			}
			return str;
		} catch (final Exception exception) {
			throw exception;
		}
	}

	/**
	 * Sets the status code.
	 *
	 * @param statusCode status code
	 */
	public void setStatusCode(final int statusCode) {
		// expected starts at 0 and the initial product is even, so both tests fail and the code is
		// stored directly.
		if (((counter + step) * counter) % modulus != expected) {
			final int next = constantThirtyThree();
			if (((next + step) * next) % modulus != 0) {
				counter = 47;
				expected = constantThirtyThree();
			}
			counter = 10;
			expected = constantThirtyThree();
		}
		if (((counter + step) * counter) % modulus != expected) {
			counter = constantThirtyThree();
			expected = constantThirtyThree();
		}
		this.statusCode = statusCode;
	}

	/**
	 * Sets the UAF Request.
	 *
	 * @param uafRequest UAF Request
	 */
	public void setUafRequest(final String uafRequest) {
		if (((counter + step) * counter) % modulus != 0) {
			counter = constantThirtyThree();
			expected = constantThirtyThree();
		}
		try {
			this.uafRequest = uafRequest;
			// This check after the store only touches the static fields; the stored request stays
			// as given.
			if (((counter + step) * counter) % modulus != 0) {
				counter = constantThirtyThree();
				expected = 14;
			}
			return;
		} catch (final Exception exception) {
			throw exception;
		}
	}

	/** State values updated by the accessors' checks. */
	public static int step = 1;

	public static int counter = 86;

	public static int modulus = 2;

	/**
	 * No initializer, so it starts at 0.
	 */
	public static int expected;

	public static int constantZero() {
		return 0;
	}

	public static int constantOne() {
		return 1;
	}

	public static int constantThirtyThree() {
		return 33;
	}
}
