/*
 * Reads and writes MobileBankAccountRequest as a JSON object with keys bank_account_type, number
 * and name. One String adapter from Moshi serves all three fields. fromJson dispatches by options
 * index, skips unknown keys, and throws unexpectedNull for an explicit null or missingProperty for
 * an absent key. toJson writes the three keys in that order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBankAccountRequestJsonAdapter
		extends JsonAdapter {

	/**
	 * selectName returns 0, 1 or 2 in this order, or -1 for any other key.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("bank_account_type", "number", "name");
	public final JsonAdapter<String> stringAdapter;

	public MobileBankAccountRequestJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Requested once, under the first field's name, and shared, because all three values are
		// plain strings.
		stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bankAccountType");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		String bankAccountType = null;
		String number = null;
		String name = null;

		while (reader.hasNext()) {
			switch (reader.selectName(this.options)) {
				case -1:
					// Consumes the unknown key and its value so the loop continues at the next
					// key.
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					bankAccountType = this.stringAdapter.fromJson(reader);
					if (bankAccountType == null) {
						throw Util.unexpectedNull("bankAccountType", "bank_account_type", reader);
					}
					break;
				case 1:
					number = this.stringAdapter.fromJson(reader);
					if (number == null) {
						throw Util.unexpectedNull("number", "number", reader);
					}
					break;
				case 2:
					// In this last case, as in the others, a repeated name key overwrites the
					// earlier one.
					name = this.stringAdapter.fromJson(reader);
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader);
					}
			}
		}

		reader.endObject();
		// Checked in field order, so {"name":"a"} reports bank_account_type as missing rather than
		// number.
		if (bankAccountType == null) {
			throw Util.missingProperty("bankAccountType", "bank_account_type", reader);
		} else if (number == null) {
			throw Util.missingProperty("number", "number", reader);
		} else if (name == null) {
			throw Util.missingProperty("name", "name", reader);
		} else {
			return new MobileBankAccountRequest(bankAccountType, number, name);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		MobileBankAccountRequest request = (MobileBankAccountRequest) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null value gets past the cast above and is rejected here, with a hint to use
		// nullSafe().
		Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("bank_account_type");
		this.stringAdapter.toJson(writer, request.bankAccountType);
		writer.name("number");
		this.stringAdapter.toJson(writer, request.number);
		writer.name("name");
		this.stringAdapter.toJson(writer, request.name);
		writer.endObject();
	}

	@Override
	public String toString() {
		Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBankAccountRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
		return "GeneratedJsonAdapter(MobileBankAccountRequest)";
	}
}
