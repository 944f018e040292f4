/*
 * A colour entry made of three short components, compared and hashed by value.
 */
package app.fenvotia;

/**
 * color info 
 */
public class Plte {
	public short red;
	public short green;
	public short blue;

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
		Plte other = (Plte) obj;
		// The fields are primitive shorts, so == compares their values directly.
		if (this.blue != other.blue) {
			return false;
		}
		if (this.green != other.green) {
			return false;
		}
		if (this.red != other.red) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds blue, then green, then red. For red=1, green=2, blue=3 this gives 34, then 1056,
		// then 32737.
		final int prime = 31;
		int result = 1;
		result = prime * result + this.blue;
		result = prime * result + this.green;
		result = prime * result + this.red;
		return result;
	}

	@Override
	public String toString() {
		// Prints in red, green, blue order, which is the reverse of the hash order.
		return new StringBuilder().append("Plte [r=").append(this.red)
							.append(", g=").append(this.green)
							.append(", b=").append(this.blue)
							.append("]")
							.toString();
	}
	
	
}
