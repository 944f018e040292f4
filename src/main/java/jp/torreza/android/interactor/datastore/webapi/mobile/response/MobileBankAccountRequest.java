/*
 * Request body carrying a bank account's type, number and name, each bound to a JSON key with
 * @Json and required to be non-null. copy, equals, hashCode and toString all work over these three
 * strings.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import navigation.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBankAccountRequest {

	public final String bankAccountType;

	public final String number;

	public final String name;

	public MobileBankAccountRequest(
		@Json(name = "bank_account_type") String bankAccountType,
		@Json(name = "number") String number,
		@Json(name = "name") String name) {
		// Each check throws if its argument is null, so every instance holds three non-null
		// strings.
		Intrinsics.checkNotNullParameter(bankAccountType, "bankAccountType");
		Intrinsics.checkNotNullParameter(number, "number");
		Intrinsics.checkNotNullParameter(name, "name");
		this.bankAccountType = bankAccountType;
		this.number = number;
		this.name = name;
	}

	/**
	 * Creates a new request from the arguments with the same non-null rule, and leaves this
	 * instance unchanged.
	 */
	public final MobileBankAccountRequest copy(@Json(name = "bank_account_type") String bankAccountType
		, @Json(name = "number") String number
		, @Json(name = "name") String name) {
		Intrinsics.checkNotNullParameter(bankAccountType, "bankAccountType");
		Intrinsics.checkNotNullParameter(number, "number");
		Intrinsics.checkNotNullParameter(name, "name");
		return new MobileBankAccountRequest(bankAccountType, number, name);
	}

	@Override
	public boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof MobileBankAccountRequest)) {
			result = false;
		} else {
			MobileBankAccountRequest request = (MobileBankAccountRequest) other;
			// Compares the fields in declaration order, and the first mismatch returns false.
			if (!Intrinsics.areEqual(this.bankAccountType, request.bankAccountType)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.number, request.number)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.name, request.name)) {
				result = false;
			} else {
				result = true;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		// No null branches are needed because the constructor forbids nulls. bankAccountType's
		// hash times 31 and number go through HashUtils.combine, and name's hash is added to that
		// result.
		int result = this.bankAccountType.hashCode() * 31;
		int numberHash = HashUtils.combine(this.number, result, 31);
		int nameHash = this.name.hashCode();

		return nameHash + numberHash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("MobileBankAccountRequest(bankAccountType=").append(this.bankAccountType).append(", number=");
		builder.append(this.number);

		builder.append(", name=");
		// The helper appends name and the closing ')', and returns the text.
		return app.decimal.StringAppender.appendToString(builder, this.name, ')');
	}
}
