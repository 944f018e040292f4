/*
 * Maps JSON objects with keys id, type, balance, account_type and balances to
 * MobileBalanceResponse and back. Only id is required and must be non-null; the other four may be
 * absent or null and are passed through as null. Three Moshi adapters cover the five fields: the
 * String adapter serves type and account_type, and the Map adapter serves balance and balances.
 * toJson writes the five keys in a fixed order, with id first, written through IntWriter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import io.IntWriter;

import java.io.IOException;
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

public final class MobileBalanceResponseJsonAdapter
		extends JsonAdapter {

	/**
	 * Indexes 0 to 4 follow this order and drive the switch in fromJson; -1 means an unknown key.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("id", "type", "balance", "account_type", "balances");
	public final JsonAdapter<Integer> idAdapter;
	public final JsonAdapter<String> typeAdapter;
	public final JsonAdapter<Map<String, Decimal>> balanceAdapter;

	public MobileBalanceResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
		this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
		this.balanceAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Decimal.class), EmptySet.INSTANCE, "balance");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		Integer id = null;
		String type = null;
		Map<String, Decimal> balance = null;
		String accountType = null;
		Map<String, Decimal> balances = null;

		while (reader.hasNext()) {
			switch (reader.selectName(this.options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					id = this.idAdapter.fromJson(reader);
					// id is the only key whose explicit null is rejected.
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader);
					}
					break;
				case 1:
					type = this.typeAdapter.fromJson(reader);
					break;
				case 2:
					balance = this.balanceAdapter.fromJson(reader);
					break;
				case 3:
					// One adapter per Java type is enough, so account_type is read with the
					// adapter declared for type.
					accountType = this.typeAdapter.fromJson(reader);
					break;
				case 4:
					balances = this.balanceAdapter.fromJson(reader);
			}
		}

		reader.endObject();
		// Only id can be missing. For example, {"type":"x"} fails here, while {"id":1} yields an
		// object with four null fields.
		if (id == null) {
			throw Util.missingProperty("id", "id", reader);
		} else {
			return new MobileBalanceResponse(id.intValue(), type, balance, accountType, balances);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		MobileBalanceResponse response = (MobileBalanceResponse) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("id");
		// writes the id value, then the name of the next property
		IntWriter.write(response.id, this.idAdapter, writer, "type");
		// This value follows the type name already written by IntWriter. Changing that argument or
		// this order would put the value under the wrong key.
		this.typeAdapter.toJson(writer, response.type);
		writer.name("balance");
		this.balanceAdapter.toJson(writer, response.balance);
		writer.name("account_type");
		this.typeAdapter.toJson(writer, response.accountType);
		writer.name("balances");
		this.balanceAdapter.toJson(writer, response.balances);
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(MobileBalanceResponse)";
	}
}
