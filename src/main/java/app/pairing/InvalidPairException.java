/*
 * Checked IOException that takes no arguments and always carries the fixed message "Invalid pair".
 */
package app.pairing;

import java.io.IOException;

public final class InvalidPairException extends IOException {

	public InvalidPairException() {
		super("Invalid pair");
	}
}
