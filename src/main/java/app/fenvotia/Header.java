package app.fenvotia;

/**
 * Header
 */
public class Header {
	
	/**
	 * Application identifier the message belongs
	 */
	public String appId;

	/**
	 * Equal when appId matches, with two nulls counting as equal.
	 */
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
		Header other = (Header) obj;
		if (this.appId == null) {
			if (other.appId != null) {
				return false;
			}
		} else if (!this.appId.equals(other.appId)) {
			return false;
		}
		return true;
	}

	/**
	 * Only appId varies the hash, matching equals. With appId null, the result is 31^5 = 28629151.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.appId == null) ? 0 : this.appId.hashCode());
		// exts, op, serverData and upv are never carried and hash as 0
		result = prime * result;
		result = prime * result;
		result = prime * result;
		result = prime * result;
		return result;
	}

	@Override
	public String toString() {
		// Prints upv, op, serverData and exts as null. Only appId carries a value.
		StringBuilder builder = new StringBuilder();
		builder.append("Header [upv=");
		builder.append((Object) null);
		builder.append(", op=");
		builder.append((String) null);
		builder.append(", appID=");
		builder.append(this.appId);
		builder.append(", serverData=");
		builder.append((Object) null);
		builder.append(", exts=");
		builder.append((Object) null);
		builder.append("]");
		return builder.toString();
	}
	
}
