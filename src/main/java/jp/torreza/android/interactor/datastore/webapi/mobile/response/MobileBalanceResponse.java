/*
 * Holds a balance record with an int id, two string type fields and two maps from string to
 * Decimal. Every field except id may be null, and none is null-checked. equals, hashCode and
 * toString cover all five fields and treat null as a valid value.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.Decimal;

import java.util.Map;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBalanceResponse {
	public final int id;

	public final String type;

	public final Map<String, Decimal> balance;

	public final String accountType;

	public final Map<String, Decimal> balances;

	/**
	 * There are no null checks: every reference argument may be null and is stored as given.
	 */
	public MobileBalanceResponse(int id, String type, Map<String, Decimal> balance, String accountType, Map<String, Decimal> balances) {
		this.id = id;
		this.type = type;
		this.balance = balance;
		this.accountType = accountType;
		this.balances = balances;
	}

	@Override
	public boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof MobileBalanceResponse)) {
			result = false;
		} else {
			MobileBalanceResponse response = (MobileBalanceResponse) other;
			// Compares id first, then each nullable field with areEqual, which treats two nulls as
			// equal.
			if (this.id != response.id) {
				result = false;
			} else if (!Intrinsics.areEqual(this.type, response.type)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.balance, response.balance)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.accountType, response.accountType)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.balances, response.balances)) {
				result = false;
			} else {
				result = true;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		int result = this.id * 31;
		String type = this.type;
		// Each null field adds 0 before the next multiplication by 31. For example, id 2 with
		// every other field null hashes to 2*31^4 = 1847042.
		result = (result + (type == null ? 0 : type.hashCode())) * 31;
		Map<String, Decimal> balance = this.balance;
		result = (result + (balance == null ? 0 : balance.hashCode())) * 31;
		String accountType = this.accountType;
		result = (result + (accountType == null ? 0 : accountType.hashCode())) * 31;
		Map<String, Decimal> balances = this.balances;
		return result + (balances != null ? balances.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("MobileBalanceResponse(id=").append(this.id).append(", type=");
		builder.append(this.type).append(", balance=");
		// In this text accountType is labelled account_type, unlike the other fields.
		return builder.append(this.balance).append(", account_type=").append(this.accountType).append(", balances=").append(this.balances).append(')').toString();
	}
}
