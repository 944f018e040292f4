/*
 * A policy holding a list of groups of Accepted criteria. Equality and hashing cover only that
 * nested list.
 */
package app.fenvotia;

import java.util.List;

public class Policy {
	/**
	 * The outer and inner lists are compared in order, and each Accepted through
	 * MatchCriteria.equals.
	 */
	public List<List<Accepted>> accepted;

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Policy other = (Policy) obj;
		if (this.accepted == null) {
			if (other.accepted != null) {
				return false;
			}
		} else if (!this.accepted.equals(other.accepted)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With accepted null the result is 31*(31*1+0) = 961.
		result = prime * result + ((this.accepted == null) ? 0 : this.accepted.hashCode());
		// disallowed is never carried and hashes as 0
		result = prime * result;
		return result;
	}

	@Override
	public String toString() {
		// Always prints a literal "disallowed=null" after the accepted list.
		return new StringBuilder().append("Policy [accepted=")
							.append(this.accepted)
							.append(", disallowed=")
							.append((Object) null) 
							.append("]")
							.toString();
	}
	
}
