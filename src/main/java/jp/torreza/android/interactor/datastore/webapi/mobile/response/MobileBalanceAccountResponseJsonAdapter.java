/*
 * Reads and writes MobileBalanceAccountResponse as a JSON object with keys id, account_type,
 * balances and subaccounts. The constructor fetches the per-field Moshi adapters once. fromJson
 * routes each key by its options index, rejects an explicit null for the three required keys, and
 * after the object closes reports the first required key that is missing. toJson writes the four
 * keys in a fixed order, with id written through IntWriter. Sub-account lists use this same
 * response type, so nesting is handled recursively.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import io.IntWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBalanceAccountResponseJsonAdapter
		extends JsonAdapter {

	public final JsonReader.Options options;
	public final JsonAdapter<Integer> idAdapter;
	public final JsonAdapter<String> typeAdapter;
	public final JsonAdapter<Map<String, Decimal>> balancesAdapter;
	public final JsonAdapter<List<MobileBalanceAccountResponse>> subAccountsAdapter;

	public MobileBalanceAccountResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// selectName returns 0 to 3 in this order and -1 for any other key; the case labels in
		// fromJson depend on these numbers.
		this.options = JsonReader.Options.of("id", "account_type", "balances", "subaccounts");
		// Integer.TYPE is int.class, so this asks Moshi for the primitive int adapter.
		this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
		this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
		this.balancesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Decimal.class), EmptySet.INSTANCE, "balances");
		this.subAccountsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileBalanceAccountResponse.class), EmptySet.INSTANCE, "subAccount");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		Integer id = null;
		String type = null;
		Map<String, Decimal> balances = null;
		List<MobileBalanceAccountResponse> subAccounts = null;

		while (reader.hasNext()) {
			switch (reader.selectName(this.options)) {
				// For an unknown key, the name and the value are both consumed, so the next
				// hasNext call sees the following key.
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					id = this.idAdapter.fromJson(reader);
					// A JSON null for a required key fails at once, before the object is finished.
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader);
					}
					break;
				case 1:
					type = this.typeAdapter.fromJson(reader);
					if (type == null) {
						throw Util.unexpectedNull("type", "account_type", reader);
					}
					break;
				case 2:
					balances = this.balancesAdapter.fromJson(reader);
					if (balances == null) {
						throw Util.unexpectedNull("balances", "balances", reader);
					}
					break;
				case 3:
					// There is no null check, so subaccounts may be null or missing. A repeated
					// key keeps its last value, as in the other cases.
					subAccounts = this.subAccountsAdapter.fromJson(reader);
			}
		}

		reader.endObject();
		// Example: {"balances":{}} lacks both id and account_type, but only id is reported because
		// it is checked first.
		if (id == null) {
			throw Util.missingProperty("id", "id", reader);
		} else if (type == null) {
			throw Util.missingProperty("type", "account_type", reader);
		} else if (balances == null) {
			throw Util.missingProperty("balances", "balances", reader);
		} else {
			// id is known to be non-null here, so unboxing it with intValue cannot throw.
			return new MobileBalanceAccountResponse(id.intValue(), type, balances, subAccounts);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		MobileBalanceAccountResponse response = (MobileBalanceAccountResponse) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("id");
		// writes the id value, then the name of the next property
		IntWriter.write(response.id, this.idAdapter, writer, "account_type");
		// The account_type name was already written by IntWriter, so this value follows it
		// directly. Moving these lines requires updating that argument.
		this.typeAdapter.toJson(writer, response.type);
		writer.name("balances");
		this.balancesAdapter.toJson(writer, response.balances);
		writer.name("subaccounts");
		this.subAccountsAdapter.toJson(writer, response.subAccounts);
		writer.endObject();
	}

	@Override
	public String toString() {
		Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBalanceAccountResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
		return "GeneratedJsonAdapter(MobileBalanceAccountResponse)";
	}
}
