/*
 * A mutable value holding an assertion string, the scheme it is encoded in, and optional
 * extensions. It compares, hashes and prints by value across all three fields.
 */
package app.fenvotia;

import java.util.List;

public class AuthAssertion {
	public String assertionScheme;
	public String assertion;

	public List<Exts> exts;

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Treats each pair of null fields as equal and each null against a non-null as unequal.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AuthAssertion other = (AuthAssertion) obj;
		if (assertion == null) {
			if (other.assertion != null) {
				return false;
			}
		} else if (!assertion.equals(other.assertion)) {
			return false;
		}
		if (this.assertionScheme == null) {
			if (other.assertionScheme != null) {
				return false;
			}
		} else if (!this.assertionScheme.equals(other.assertionScheme)) {
			return false;
		}
		if (this.exts == null) {
			if (other.exts != null) {
				return false;
			}
		} else if (!this.exts.equals(other.exts)) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		// The three fields go into the hash in the same set that equals compares, so all nulls
		// gives 31^3 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.assertion == null) ? 0 : this.assertion.hashCode());
		result = prime * result + ((this.assertionScheme == null) ? 0 : this.assertionScheme.hashCode());
		result = prime * result + ((this.exts == null) ? 0 : this.exts.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "AuthAssertion [assertionScheme=" + this.assertionScheme + ", assertion=" + this.assertion + ", exts=" + this.exts
				+ "]";
	}
	
}
