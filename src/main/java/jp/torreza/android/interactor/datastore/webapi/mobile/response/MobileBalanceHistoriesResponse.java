/*
 * Wraps the list of MobileHistoryResponse entries read from the JSON key balance_histories.
 * Equality, hashing and the text form all come from that list.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBalanceHistoriesResponse {
	public final List<MobileHistoryResponse> histories;

	/**
	 * The list is required; a null argument throws before the field is set.
	 */
	public MobileBalanceHistoriesResponse(@Json(name = "balance_histories") List<MobileHistoryResponse> histories) {
		Intrinsics.checkNotNullParameter(histories, "histories");
		this.histories = histories;
	}

	/**
	 * Returns a new wrapper around the given list, applying the same null check.
	 */
	public final MobileBalanceHistoriesResponse copy(
		@Json(name = "balance_histories") List<MobileHistoryResponse> histories) {
		Intrinsics.checkNotNullParameter(histories, "histories");
		return new MobileBalanceHistoriesResponse(histories);
	}

	@Override
	public boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof MobileBalanceHistoriesResponse)) {
			result = false;
		} else {
			MobileBalanceHistoriesResponse response = (MobileBalanceHistoriesResponse) other;
			if (!Intrinsics.areEqual(this.histories, response.histories)) {
				result = false;
			} else {
				result = true;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Uses only the list's hash, which is consistent with equals comparing only histories.
		return this.histories.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("MobileBalanceHistoriesResponse(histories=");
		// The helper gets the prefix, the list and the closing ')', and returns the full string.
		return StringAppender.appendList(builder, this.histories, ')');
	}
}
