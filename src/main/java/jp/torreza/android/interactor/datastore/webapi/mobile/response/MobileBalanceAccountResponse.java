/*
 * Holds one account's id, its type, balances keyed by string with Decimal values, and an optional
 * list of nested sub-accounts of the same type, with value equality over all four fields. The
 * @Json annotations map type and subAccounts to the JSON keys account_type and subaccounts. A null
 * type or balances is rejected, but null sub-accounts are allowed.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import navigation.HashUtils;

import app.decimal.StringAppender;

import app.decimal.Decimal;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for Moshi, which finds the matching MobileBalanceAccountResponseJsonAdapter by
 * name.
 */
@JsonClass(generateAdapter = true)
public final class MobileBalanceAccountResponse {
	public final int id;
	public final String type;
	public final Map<String, Decimal> balances;
	/**
	 * This is the only field allowed to be null; hashCode counts a null list as 0.
	 */
	public final List<MobileBalanceAccountResponse> subAccounts;

	public MobileBalanceAccountResponse(
		int id,
		@Json(name = "account_type") String type,
		Map<String, Decimal> balances,
		@Json(name = "subaccounts") List<MobileBalanceAccountResponse> subAccounts) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(balances, "balances");
		this.id = id;
		this.type = type;
		this.balances = balances;
		this.subAccounts = subAccounts;
	}

	/**
	 * Builds a new instance from the arguments with the same null checks and leaves this object
	 * unchanged.
	 */
	public final MobileBalanceAccountResponse copy(
		int id,
		@Json(name = "account_type") String type,
		Map<String, Decimal> balances,
		@Json(name = "subaccounts") List<MobileBalanceAccountResponse> subAccounts) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(balances, "balances");
		return new MobileBalanceAccountResponse(id, type, balances, subAccounts);
	}

	@Override
	public boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof MobileBalanceAccountResponse)) {
			result = false;
		} else {
			MobileBalanceAccountResponse response = (MobileBalanceAccountResponse) other;
			// Compares id first, then type, balances and subAccounts. areEqual also treats two
			// null sub-account lists as equal.
			if (this.id != response.id) {
				result = false;
			} else if (!Intrinsics.areEqual(this.type, response.type)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.balances, response.balances)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.subAccounts, response.subAccounts)) {
				result = false;
			} else {
				result = true;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Combines the same four fields that equals compares, with 31 as the multiplier, so equal
		// objects give equal hashes.
		int result = this.id * 31;
		int typeHash = HashUtils.combine(this.type, result, 31);
		result = (this.balances.hashCode() + typeHash) * 31;
		List<MobileBalanceAccountResponse> subAccounts = this.subAccounts;
		int subAccountsHash;
		if (subAccounts != null) {
			subAccountsHash = subAccounts.hashCode();
		} else {
			subAccountsHash = 0;
		}

		return result + subAccountsHash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("MobileBalanceAccountResponse(id=").append(this.id).append(", type=");
		builder.append(this.type);

		builder.append(", balances=").append(this.balances).append(", subAccount=");

		// The helper receives the builder, the list and the closing ')', and returns the finished
		// string.
		return StringAppender.appendList(builder, this.subAccounts, ')');
	}
}
