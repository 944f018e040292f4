package app.fenvotia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Header
 */
public class Header {
	
	/**
	 * UAF protocol version of the message
	 */
	public Upv upv;

	/**
	 * Operation of the message: "Reg", "Auth" or "Dereg"
	 */
	public String op;

	/**
	 * Application identifier the message belongs
	 */
	@SerializedName("appID")
	public String appId;

	/**
	 * Session data of the server, sent back unchanged in the response
	 */
	public String serverData;

	/**
	 * Extensions of the message
	 */
	public List<Exts> exts;

	/**
	 * Equal when every field matches, with two nulls counting as equal.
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
		return java.util.Objects.equals(this.upv, other.upv) && java.util.Objects.equals(this.op, other.op)
				&& java.util.Objects.equals(this.serverData, other.serverData) && java.util.Objects.equals(this.exts, other.exts);
	}

	/**
	 * Every field varies the hash, matching equals. With all fields null, the result is 31^5 = 28629151.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.appId == null) ? 0 : this.appId.hashCode());
		result = prime * result + ((this.exts == null) ? 0 : this.exts.hashCode());
		result = prime * result + ((this.op == null) ? 0 : this.op.hashCode());
		result = prime * result + ((this.serverData == null) ? 0 : this.serverData.hashCode());
		result = prime * result + ((this.upv == null) ? 0 : this.upv.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Header [upv=");
		builder.append(this.upv);
		builder.append(", op=");
		builder.append(this.op);
		builder.append(", appID=");
		builder.append(this.appId);
		builder.append(", serverData=");
		builder.append(this.serverData);
		builder.append(", exts=");
		builder.append(this.exts);
		builder.append("]");
		return builder.toString();
	}
	
}
