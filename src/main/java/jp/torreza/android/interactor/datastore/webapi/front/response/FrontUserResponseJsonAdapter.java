/*
 * Converts between a JSON object and FrontUserResponse for Moshi. The constructor asks the Moshi
 * instance for one delegate adapter per field type. fromJson walks the object's keys and matches
 * each against a fixed options table. It decodes each value into a local holder and, only after
 * the object closes, checks that every required value arrived before calling the FrontUserResponse
 * constructor. toJson writes all fourteen keys in the table's order. A required value is rejected
 * as soon as it decodes to null, while the three periodic-risk values may be null or absent.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class FrontUserResponseJsonAdapter extends JsonAdapter {
    /**
     * Position matters: selectName returns the index of the matched name in this list, and
     * fromJson's switch branches on those indices 0 to 13, so inserting or reordering a name means
     * renumbering every case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("current_account_id", "current_account_type",
            "account_permissions", "email_confirm", "tradable_type", "corporate_type", "identity_status",
            "agreement_status", "two_factor_auth_enabled", "consent_nft_agreements", "periodic_risk_status",
            "periodic_risk_assessment", "periodic_risk_remain_days", "restrict_kinds");
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<Integer>> listIntAdapter;
    public final JsonAdapter<List<String>> listStringAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Requested exactly like stringAdapter; the two differ only in how fromJson treats a null
     * result, which is kept for this one and rejected for stringAdapter.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Each delegate is looked up once here and reused for every read and write. The empty set
     * means no qualifier annotations, so plain adapters for each type are chosen, and the string
     * argument names the field the delegate serves.
     */
    public FrontUserResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter adapter=moshi.adapter(String.class, EmptySet.INSTANCE, "currentAccountId");
        this.stringAdapter
                = adapter;
        this.listStringAdapter

                = adapter=moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "accountPermissions");
        // Boolean.TYPE is the primitive boolean type; this one delegate serves all three flags.
        this.booleanAdapter
                = adapter=moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "emailConfirm");
        this.nullableStringAdapter

                = adapter=moshi.adapter(String.class, EmptySet.INSTANCE, "periodicRiskStatus");
        this.nullableBooleanAdapter

                = adapter=moshi.adapter(Boolean.class, EmptySet.INSTANCE, "periodicRiskAssessment");
        this.nullableIntAdapter

                = adapter=moshi.adapter(Integer.class, EmptySet.INSTANCE, "periodicRiskRemainDays");
        this.listIntAdapter

                = adapter=moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "restrictKinds");
    }


    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String twoFactorAuthEnabledKey = "two_factor_auth_enabled";
        String currentAccountTypeKey = "current_account_type";
        reader.beginObject();
        // Every holder starts null so that null after the loop means the key never appeared; the
        // flags are held as Boolean rather than boolean for exactly that reason.
        String currentAccountId = null;
        String currentAccountType = null;
        List<String> accountPermissions = null;
        String tradableType = null;
        String corporateType = null;
        String identityStatus = null;
        String agreementStatus = null;
        String periodicRiskStatus = null;
        Boolean twoFactorAuthEnabled = null;
        Boolean emailConfirm = null;
        Boolean consentNftAgreements = null;
        Boolean periodicRiskAssessment = null;
        Integer periodicRiskRemainDays = null;
        List<Integer> restrictKinds = null;
        // Keys may come in any order; a key that appears twice overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options; both name and value are skipped, so unknown
                // keys are ignored rather than rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    currentAccountId = this.stringAdapter.fromJson(reader);
                    // A JSON null for a required field fails here at once, with an error naming
                    // both the Java field and the JSON key, before any later key is read.
                    if (currentAccountId == null) {
                        throw Util.unexpectedNull("currentAccountId", "current_account_id", reader);
                    }
                    break;
                case 1:
                    currentAccountType = this.stringAdapter.fromJson(reader);
                    if (currentAccountType == null) {
                        throw Util.unexpectedNull("currentAccountType", currentAccountTypeKey, reader);
                    }
                    break;
                case 2:
                    accountPermissions = (List) this.listStringAdapter.fromJson(reader);
                    if (accountPermissions == null) {
                        throw Util.unexpectedNull("accountPermissions", "account_permissions", reader);
                    }
                    break;
                case 3:
                    emailConfirm = this.booleanAdapter.fromJson(reader);
                    if (emailConfirm == null) {
                        throw Util.unexpectedNull("emailConfirm", "email_confirm", reader);
                    }
                    break;
                case 4:
                    tradableType = this.stringAdapter.fromJson(reader);
                    if (tradableType == null) {
                        throw Util.unexpectedNull("tradableType", "tradable_type", reader);
                    }
                    break;
                case 5:
                    corporateType = this.stringAdapter.fromJson(reader);
                    if (corporateType == null) {
                        throw Util.unexpectedNull("corporateType", "corporate_type", reader);
                    }
                    break;
                case 6:
                    identityStatus = this.stringAdapter.fromJson(reader);
                    if (identityStatus == null) {
                        throw Util.unexpectedNull("identityStatus", "identity_status", reader);
                    }
                    break;
                case 7:
                    agreementStatus = this.stringAdapter.fromJson(reader);
                    if (agreementStatus == null) {
                        throw Util.unexpectedNull("agreementStatus", "agreement_status", reader);
                    }
                    break;
                case 8:
                    Boolean tw=this.booleanAdapter.fromJson(reader);
                    if (tw
                            == null) {
                        throw Util.unexpectedNull("twoFactorAuthEnabled", twoFactorAuthEnabledKey, reader);
                    }
                    twoFactorAuthEnabled
                            =tw;
                    break;
                case 9:
                    Boolean consent=this.booleanAdapter.fromJson(reader);
                    if (consent
                            == null) {
                        throw Util.unexpectedNull("consentNftAgreements", "consent_nft_agreements", reader);
                    }
                    consentNftAgreements
                            =consent;
                    break;
                // These three values are kept as decoded, so an explicit JSON null and a missing
                // key both leave them null.
                case 10:
                    periodicRiskStatus = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    periodicRiskAssessment = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 12:
                    periodicRiskRemainDays = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 13:
                    restrictKinds = (List) this.listIntAdapter.fromJson(reader);
                    if (restrictKinds == null) {
                        throw Util.unexpectedNull("restrictKinds", "restrict_kinds", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing required keys are checked in a fixed order and only the first is reported: if
        // email_confirm and restrict_kinds are both absent, the error names emailConfirm.
        if (currentAccountId == null) {
            throw Util.missingProperty("currentAccountId", "current_account_id", reader);
        } else if (currentAccountType == null) {
            throw Util.missingProperty("currentAccountType", currentAccountTypeKey, reader);
        } else if (accountPermissions == null) {
            throw Util.missingProperty("accountPermissions", "account_permissions", reader);
        } else if (emailConfirm == null) {
            throw Util.missingProperty("emailConfirm", "email_confirm", reader);
        } else if (tradableType == null) {
            throw Util.missingProperty("tradableType", "tradable_type", reader);
        } else if (corporateType == null) {
            throw Util.missingProperty("corporateType", "corporate_type", reader);
        } else if (identityStatus == null) {
            throw Util.missingProperty("identityStatus", "identity_status", reader);
        } else if (agreementStatus == null) {
            throw Util.missingProperty("agreementStatus", "agreement_status", reader);
        } else if (twoFactorAuthEnabled == null) {
            throw Util.missingProperty("twoFactorAuthEnabled", twoFactorAuthEnabledKey, reader);
        } else if (consentNftAgreements == null) {
            throw Util.missingProperty("consentNftAgreements", "consent_nft_agreements", reader);
        } else if (restrictKinds != null) {
            return new FrontUserResponse(currentAccountId, currentAccountType, accountPermissions, emailConfirm.booleanValue(), tradableType, corporateType, identityStatus, agreementStatus, twoFactorAuthEnabled.booleanValue(), consentNftAgreements.booleanValue(), periodicRiskStatus, periodicRiskAssessment, periodicRiskRemainDays, restrictKinds);
        } else {
            throw Util.missingProperty("restrictKinds", "restrict_kinds", reader);
        }
    }


    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FrontUserResponse frontUserResponse = (FrontUserResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null but throws; the message points callers to a
        // nullSafe() wrapper for values that may be null.
        if (frontUserResponse != null) {
            writer.beginObject();
            // Keys go out in options-table order, each followed by its delegate's output; the
            // flags are boxed so the shared Boolean delegate can write them.
            writer.name("current_account_id");
            this.stringAdapter.toJson(writer, frontUserResponse.currentAccountId);
            writer.name("current_account_type");
            this.stringAdapter.toJson(writer, frontUserResponse.currentAccountType);
            writer.name("account_permissions");
            this.listStringAdapter.toJson(writer, frontUserResponse.accountPermissions);
            writer.name("email_confirm");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(frontUserResponse.emailConfirm));
            writer.name("tradable_type");
            this.stringAdapter.toJson(writer, frontUserResponse.tradableType);
            writer.name("corporate_type");
            this.stringAdapter.toJson(writer, frontUserResponse.corporateType);
            writer.name("identity_status");
            this.stringAdapter.toJson(writer, frontUserResponse.identityStatus);
            writer.name("agreement_status");
            this.stringAdapter.toJson(writer, frontUserResponse.agreementStatus);
            writer.name("two_factor_auth_enabled");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(frontUserResponse.twoFactorAuthEnabled));
            writer.name("consent_nft_agreements");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(frontUserResponse.consentNftAgreements));
            writer.name("periodic_risk_status");
            // The periodic-risk values are passed to their delegates even when null, so whether a
            // null entry appears in the output rests on those delegates and the writer's settings.
            this.nullableStringAdapter.toJson(writer, frontUserResponse.periodicRiskStatus);
            writer.name("periodic_risk_assessment");
            this.nullableBooleanAdapter.toJson(writer, frontUserResponse.periodicRiskAssessment);
            writer.name("periodic_risk_remain_days");
            this.nullableIntAdapter.toJson(writer, frontUserResponse.periodicRiskRemainDays);
            writer.name("restrict_kinds");
            this.listIntAdapter.toJson(writer, frontUserResponse.restrictKinds);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity only presizes the builder; the result is always
        // "GeneratedJsonAdapter(FrontUserResponse)".
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("FrontUserResponse");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
