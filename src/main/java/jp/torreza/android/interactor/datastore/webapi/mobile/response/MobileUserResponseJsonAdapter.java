/*
 * Moshi adapter that reads and writes MobileUserResponse as a JSON object with snake_case keys.
 * The constructor resolves one adapter per value kind from the Moshi instance. fromJson gathers
 * each known key into a nullable local and skips unknown keys. It then checks that all eight
 * required values were seen before calling the constructor. toJson writes all twelve keys in a
 * fixed order, using the same names fromJson recognises, so its output can be read back.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileUserResponseJsonAdapter extends JsonAdapter {

    /**
     * The key order here fixes the indices that selectName returns: 0 is "email", 8 is
     * "restrict_kinds", 11 is "corporate_type". The switch in fromJson depends on this exact
     * order.
     */
    public final JsonReader.Options fieldOptions;
    /**
     * stringAdapter and nullableStringAdapter are resolved the same way. The difference is that
     * fromJson null-checks what stringAdapter returns, while results from nullableStringAdapter
     * are kept even when null.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Needs the parameterized List<Integer> type built below, because a raw class cannot carry the
     * element type.
     */
    public final JsonAdapter<List<Integer>> restrictKindsAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;

    public MobileUserResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.fieldOptions = JsonReader.Options.of("email", "email_confirm", "two_factor_auth_status", "sms_number", "sms_auth_status", "agreement_status", "identity_status", "tradable_type", "restrict_kinds", "periodic_risk_assessment", "periodic_risk_remain_days", "corporate_type");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        // Boolean.TYPE is primitive boolean, used for the two required flags. The boxed
        // Boolean.class adapter further down serves the optional periodic_risk_assessment.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isEmailConfirmed");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "smsNumber");

        Type restrictKindsType = Types.newParameterizedType(List.class, Integer.class);
        this.restrictKindsAdapter = moshi.adapter(restrictKindsType, EmptySet.INSTANCE, "restrictKinds");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "periodicRiskAssessment");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "periodicRiskRemainDays");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Every local starts null, so after the loop null means the key was never seen or held no
        // value. The required booleans are boxed for the same reason.
        String email = null;
        Boolean isEmailConfirmed = null;
        Boolean isTwoFactorAuthSet = null;
        String smsNumber = null;
        String smsAuthStatus = null;
        String agreementStatus = null;
        String identityStatus = null;
        String tradeStatus = null;
        List<Integer> restrictKinds = null;
        Boolean periodicRiskAssessment = null;
        Integer periodicRiskRemainDays = null;
        String corporateType = null;

        while (reader.hasNext()) {
            // Each recognised key overwrites its local, so when a key appears twice the last
            // occurrence wins.
            switch (reader.selectName(fieldOptions)) {
                // No match: the name is still pending, so both the name and its value are skipped
                // to keep the reader in step.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    email = stringAdapter.fromJson(reader);
                    // A key that is present but null is rejected here with unexpectedNull, naming
                    // both the field and the JSON key. An absent key is caught only after the
                    // loop, with missingProperty.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;

                case 1:
                    isEmailConfirmed = booleanAdapter.fromJson(reader);
                    if (isEmailConfirmed == null) {
                        throw Util.unexpectedNull("isEmailConfirmed", "email_confirm", reader);
                    }
                    break;

                case 2:
                    isTwoFactorAuthSet = booleanAdapter.fromJson(reader);
                    if (isTwoFactorAuthSet == null) {
                        throw Util.unexpectedNull("isTwoFactorAuthSet", "two_factor_auth_status", reader);
                    }
                    break;

                case 3:
                    // Optional: a null or absent sms_number leaves the local null, with no
                    // exception.
                    smsNumber = nullableStringAdapter.fromJson(reader);
                    break;

                case 4:
                    smsAuthStatus = stringAdapter.fromJson(reader);
                    if (smsAuthStatus == null) {
                        throw Util.unexpectedNull("smsAuthStatus", "sms_auth_status", reader);
                    }
                    break;

                case 5:
                    agreementStatus = stringAdapter.fromJson(reader);
                    if (agreementStatus == null) {
                        throw Util.unexpectedNull("agreementStatus", "agreement_status", reader);
                    }
                    break;

                case 6:
                    identityStatus = stringAdapter.fromJson(reader);
                    if (identityStatus == null) {
                        throw Util.unexpectedNull("identityStatus", "identity_status", reader);
                    }
                    break;

                case 7:
                    tradeStatus = stringAdapter.fromJson(reader);
                    if (tradeStatus == null) {
                        throw Util.unexpectedNull("tradeStatus", "tradable_type", reader);
                    }
                    break;

                case 8:
                    restrictKinds = restrictKindsAdapter.fromJson(reader);
                    if (restrictKinds == null) {
                        throw Util.unexpectedNull("restrictKinds", "restrict_kinds", reader);
                    }
                    break;

                case 9:
                    // Optional values, like corporateType below, pass through as null.
                    periodicRiskAssessment = nullableBooleanAdapter.fromJson(reader);
                    break;

                case 10:
                    periodicRiskRemainDays = nullableIntAdapter.fromJson(reader);
                    break;

                case 11:
                    corporateType = nullableStringAdapter.fromJson(reader);
                    break;

                default:
                    break;
            }
        }

        // Consumes the closing brace. Validation happens only after the full object is read. For
        // example, {"email":"x"} reads through, then fails at the email_confirm check with
        // missingProperty("isEmailConfirmed", "email_confirm").
        reader.endObject();

        // The checks run in key order, so when several required keys are missing, the earliest one
        // is the one reported.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }

        if (isEmailConfirmed == null) {
            throw Util.missingProperty("isEmailConfirmed", "email_confirm", reader);
        }

        if (isTwoFactorAuthSet == null) {
            throw Util.missingProperty("isTwoFactorAuthSet", "two_factor_auth_status", reader);
        }

        if (smsAuthStatus == null) {
            throw Util.missingProperty("smsAuthStatus", "sms_auth_status", reader);
        }

        if (agreementStatus == null) {
            throw Util.missingProperty("agreementStatus", "agreement_status", reader);
        }

        if (identityStatus == null) {
            throw Util.missingProperty("identityStatus", "identity_status", reader);
        }

        if (tradeStatus == null) {
            throw Util.missingProperty("tradeStatus", "tradable_type", reader);
        }

        if (restrictKinds == null) {
            throw Util.missingProperty("restrictKinds", "restrict_kinds", reader);
        }

        // The boxed booleans unbox here. The checks above guarantee they are not null.
        return new MobileUserResponse(
            email, isEmailConfirmed, isTwoFactorAuthSet, smsNumber, smsAuthStatus, agreementStatus, identityStatus, tradeStatus, restrictKinds, periodicRiskAssessment, periodicRiskRemainDays, corporateType
        );
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        MobileUserResponse value = (MobileUserResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Writes keys in the same order and with the same names as fieldOptions, including the
            // optional ones, whatever their values.
            writer.beginObject();
            writer.name("email");
            stringAdapter.toJson(writer, value.email);
            writer.name("email_confirm");
            // The primitive field is boxed when passed to the Boolean adapter.
            booleanAdapter.toJson(writer, value.isEmailConfirmed);
            writer.name("two_factor_auth_status");
            booleanAdapter.toJson(writer, value.isTwoFactorAuthSet);
            writer.name("sms_number");
            nullableStringAdapter.toJson(writer, value.smsNumber);
            writer.name("sms_auth_status");
            stringAdapter.toJson(writer, value.smsAuthStatus);
            writer.name("agreement_status");
            stringAdapter.toJson(writer, value.agreementStatus);
            writer.name("identity_status");
            stringAdapter.toJson(writer, value.identityStatus);
            writer.name("tradable_type");
            stringAdapter.toJson(writer, value.tradeStatus);
            writer.name("restrict_kinds");
            restrictKindsAdapter.toJson(writer, value.restrictKinds);
            writer.name("periodic_risk_assessment");
            // Optional values are handed over unchanged, including when they are null.
            nullableBooleanAdapter.toJson(writer, value.periodicRiskAssessment);
            writer.name("periodic_risk_remain_days");
            nullableIntAdapter.toJson(writer, value.periodicRiskRemainDays);
            writer.name("corporate_type");
            nullableStringAdapter.toJson(writer, value.corporateType);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Always returns "GeneratedJsonAdapter(MobileUserResponse)"; 60 is just the builder's
        // starting capacity.
        StringBuilder capacity = (new StringBuilder(60)).append("GeneratedJsonAdapter(MobileUserResponse)");
        String message = capacity.toString();
        Intrinsics.checkNotNullExpressionValue(message, "StringBuilder(capacity).\u2026builderAction).toString()");
        return message;
    }
}
