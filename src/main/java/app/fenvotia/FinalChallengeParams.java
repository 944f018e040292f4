package app.fenvotia;

import app.fenvotia.ChannelBinding;

import com.google.gson.annotations.SerializedName;

/**
 * Final challenge parameters (fcParams): the application ID, the server's challenge, the facet ID
 * and the channel binding.
 */

public class FinalChallengeParams {
	@SerializedName("appID")
	public String appID;

	public String challenge;

	@SerializedName("facetID")
	public String facetID;

	/**
	 * Holds the channel binding. Equality is Object identity, since equals is not overridden.
	 */
	@SerializedName("channelBinding")
	public ChannelBinding channelBinding;
}
