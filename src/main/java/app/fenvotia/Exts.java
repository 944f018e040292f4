/*
 * A mutable extension record with an identifier, a data string and a fail-if-unknown flag. Its
 * equals and hashCode both cover all three fields, with null allowed in each.
 */
package app.fenvotia;

/**
 * Extension
 */
public class Exts {

	/**
	 * Leaves all three fields null.
	 */
	public Exts() {}
	
	public Exts(String id, String data, Boolean failIfUnknown) {
		this.id = id;
		this.data = data;
		this.failIfUnknown = failIfUnknown;
	}

	public String id;
	
	public String data;
	
	public Boolean failIfUnknown;
	
	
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
		Exts other = (Exts) obj;
		if (this.data == null) {
			if (other.data != null) {
				return false;
			}
		} else if (!this.data.equals(other.data)) {
			return false;
		}
		if (this.failIfUnknown == null) {
			if (other.failIfUnknown != null) {
				return false;
			}
		} else if (!this.failIfUnknown.equals(other.failIfUnknown)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		// The fold runs over data, failIfUnknown, then id. For example, with only failIfUnknown
		// set to true it goes 31, then 31*31+1231 = 2192, then 31*2192+0 = 67952.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.data == null) ? 0 : this.data.hashCode());
		result = prime * result + ((this.failIfUnknown == null) ? 0 : this.failIfUnknown.hashCode());
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Prints the flag under the label fail_if_unknown, not under the field name.
		return "Exts [id=" + this.id + ", data=" + this.data + ", fail_if_unknown=" + this.failIfUnknown + "]";
	}
	
}
