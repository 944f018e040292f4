/*
 * Converts between JSON objects and MobileBankBranchCandidateResponse for Moshi. Reading matches
 * each key against the options table, stores id, name and branch code as they appear, skips
 * unknown keys, and builds the value once the object closes. Writing emits the three keys in a
 * fixed order. Both directions share the int and string adapters obtained from Moshi in the
 * constructor.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileBankBranchCandidateResponseJsonAdapter extends JsonAdapter {
    /**
     * The index order here drives fromJson: 0 is id, 1 is name and 2 is branch_code. Reordering
     * this array without changing those branches would put values in the wrong field.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "name", "branch_code"});
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileBankBranchCandidateResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(int.class, emptySet, "id");
        // One string adapter serves both name and branch_code, since they share a type.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        String branchCode = null;
        while (true) {
            if (reader.hasNext()) {
                // selectName returns the key's position in options, or -1 for a key that is not
                // listed.
                int index = reader.selectName(options);
                if (index != -1) {
                    // Index 0 is handled in the else branch below, so this branch only has to tell
                    // name from branch_code.
                    if (index != 0) {
                        if (index == 1) {
                            // A key that is present with a JSON null value fails at once with
                            // unexpectedNull, which is a different error from a missing key. If a
                            // key repeats, the later value replaces the earlier one.
                            name = stringAdapter.fromJson(reader);
                            if (name == null) {
                                JsonDataException error = Util.unexpectedNull("name", "name", reader);
                                throw error;
                            }
                        } else if (index == 2) {
                            branchCode = stringAdapter.fromJson(reader);
                            if (branchCode == null) {
                                JsonDataException error = Util.unexpectedNull("branchCode", "branch_code", reader);
                                throw error;
                            }
                        }
                    } else {
                        id = intAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException error = Util.unexpectedNull("id", "id", reader);
                            throw error;
                        }
                    }
                } else {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key. For example, an "extra" key between id and name is read as if it were
                    // absent.
                    reader.skipName();
                    reader.skipValue();
                }
            } else {
                reader.endObject();
                // Missing keys are reported in the order id, name, branch_code. An object that
                // lacks both name and branch_code therefore fails naming only name.
                if (id == null) {
                    JsonDataException error = Util.missingProperty("id", "id", reader);
                    throw error;
                } else if (name == null) {
                    JsonDataException error = Util.missingProperty("name", "name", reader);
                    throw error;
                } else if (branchCode != null) {
                    return new MobileBankBranchCandidateResponse(id, name, branchCode);
                } else {
                    JsonDataException error = Util.missingProperty("branchCode", "branch_code", reader);
                    throw error;
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileBankBranchCandidateResponse mobileBankBranchCandidateResponse = (MobileBankBranchCandidateResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null value throws here. As the message says, a caller that wants nulls written
        // must wrap the adapter with nullSafe().
        Objects.requireNonNull(mobileBankBranchCandidateResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = intAdapter;
        // writes the id value, then the next property name
        IntWriter.write(mobileBankBranchCandidateResponse.id, idAdapter, writer, "name");
        stringAdapter.toJson(writer, mobileBankBranchCandidateResponse.name);
        writer.name("branch_code");
        stringAdapter.toJson(writer, mobileBankBranchCandidateResponse.branchCode);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileBankBranchCandidateResponse");
        builder.append(')');
        return builder.toString();
    }
}
