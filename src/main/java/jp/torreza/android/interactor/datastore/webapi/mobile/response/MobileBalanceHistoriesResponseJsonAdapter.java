/*
 * Converts between JSON of the form {"balance_histories": [...]} and
 * MobileBalanceHistoriesResponse, handing the array to a Moshi list adapter for
 * MobileHistoryResponse. Reading requires the key to be present and non-null, and other keys are
 * skipped. Writing emits only that one key.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBalanceHistoriesResponseJsonAdapter
		extends JsonAdapter {

	/**
	 * There is a single name, so selectName returns 0 for balance_histories and -1 for everything
	 * else.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("balance_histories");
	public final JsonAdapter<List<MobileHistoryResponse>> historiesAdapter;

	public MobileBalanceHistoriesResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		this.historiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileHistoryResponse.class), EmptySet.INSTANCE, "histories");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		List<MobileHistoryResponse> histories = null;

		while (reader.hasNext()) {
			switch (reader.selectName(this.options)) {
				case -1:
					// Skipping both the name and the value keeps the reader aligned on the next
					// key.
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					histories = this.historiesAdapter.fromJson(reader);
					// An explicit null fails here with unexpectedNull. If the key is repeated, the
					// later list is kept.
					if (histories == null) {
						throw Util.unexpectedNull("histories", "balance_histories", reader);
					}
			}
		}

		reader.endObject();
		// Reached when the key never appeared, for example in an empty object {}.
		if (histories == null) {
			throw Util.missingProperty("histories", "balance_histories", reader);
		}

		return new MobileBalanceHistoriesResponse(histories);
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		// Casting null succeeds, so it is requireNonNull below that rejects a null value, with a
		// pointer to nullSafe().
		MobileBalanceHistoriesResponse response = (MobileBalanceHistoriesResponse) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("balance_histories");
		this.historiesAdapter.toJson(writer, response.histories);
		writer.endObject();
	}

	@Override
	public String toString() {
		Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBalanceHistoriesResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
		return "GeneratedJsonAdapter(MobileBalanceHistoriesResponse)";
	}
}
