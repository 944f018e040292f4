/*
 * Immutable value holding a user account record taken from a JSON response: email and its
 * confirmation flag, a two-factor flag, SMS, agreement, identity and trade statuses, restriction
 * codes, risk-assessment data and a corporate type. @JsonClass(generateAdapter = true) pairs it
 * with MobileUserResponseJsonAdapter, which maps the snake_case keys named in the @Json
 * annotations onto the constructor parameters. equals, hashCode and toString each cover all twelve
 * fields. copy builds a new instance, since every field is final.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class MobileUserResponse {

    /**
     * email, smsAuthStatus, agreementStatus, identityStatus, tradeStatus and restrictKinds are
     * rejected when null by the constructor. smsNumber, corporateType and the boxed periodicRisk
     * fields may be null.
     */
    public final String email;
    public final boolean isEmailConfirmed;
    /**
     * Filled from the boolean JSON key "two_factor_auth_status".
     */
    public final boolean isTwoFactorAuthSet;
    public final String smsNumber;
    public final String smsAuthStatus;
    public final String agreementStatus;
    public final String identityStatus;
    /**
     * Filled from the key "tradable_type", not from a key matching the field name.
     */
    public final String tradeStatus;
    /**
     * Integer codes from "restrict_kinds". Required and non-null, but an empty list passes every
     * check.
     */
    public final List<Integer> restrictKinds;
    /**
     * Boxed, so an absent or null JSON value stays null instead of becoming false or 0.
     */
    public final Boolean periodicRiskAssessment;
    public final Integer periodicRiskRemainDays;
    public final String corporateType;

    public MobileUserResponse(String email, @Json(name = "email_confirm") boolean isEmailConfirmed, @Json(name = "two_factor_auth_status") boolean isTwoFactorAuthSet, @Json(name = "sms_number") String smsNumber, @Json(name = "sms_auth_status") String smsAuthStatus, @Json(name = "agreement_status") String agreementStatus, @Json(name = "identity_status") String identityStatus, @Json(name = "tradable_type") String tradeStatus, @Json(name = "restrict_kinds") List<Integer> restrictKinds, @Json(name = "periodic_risk_assessment") Boolean periodicRiskAssessment, @Json(name = "periodic_risk_remain_days") Integer periodicRiskRemainDays, @Json(name = "corporate_type") String corporateType) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(smsAuthStatus, "smsAuthStatus");
        Intrinsics.checkNotNullParameter(agreementStatus, "agreementStatus");
        Intrinsics.checkNotNullParameter(identityStatus, "identityStatus");
        Intrinsics.checkNotNullParameter(tradeStatus, "tradeStatus");
        Intrinsics.checkNotNullParameter(restrictKinds, "restrictKinds");

        this.email = email;
        this.isEmailConfirmed = isEmailConfirmed;
        this.isTwoFactorAuthSet = isTwoFactorAuthSet;
        this.smsNumber = smsNumber;
        this.smsAuthStatus = smsAuthStatus;
        this.agreementStatus = agreementStatus;
        this.identityStatus = identityStatus;
        this.tradeStatus = tradeStatus;
        this.restrictKinds = restrictKinds;
        this.periodicRiskAssessment = periodicRiskAssessment;
        this.periodicRiskRemainDays = periodicRiskRemainDays;
        this.corporateType = corporateType;
    }

    /**
     * Takes every field explicitly, with no defaults, and repeats the constructor's null checks
     * before delegating to it. To change one field, pass the other eleven from the existing
     * instance.
     */
    public final MobileUserResponse copy(String email, @Json(name = "email_confirm") boolean isEmailConfirmed, @Json(name = "two_factor_auth_status") boolean isTwoFactorAuthSet, @Json(name = "sms_number") String smsNumber, @Json(name = "sms_auth_status") String smsAuthStatus, @Json(name = "agreement_status") String agreementStatus, @Json(name = "identity_status") String identityStatus, @Json(name = "tradable_type") String tradeStatus, @Json(name = "restrict_kinds") List<Integer> restrictKinds, @Json(name = "periodic_risk_assessment") Boolean periodicRiskAssessment, @Json(name = "periodic_risk_remain_days") Integer periodicRiskRemainDays, @Json(name = "corporate_type") String corporateType) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(smsAuthStatus, "smsAuthStatus");
        Intrinsics.checkNotNullParameter(agreementStatus, "agreementStatus");
        Intrinsics.checkNotNullParameter(identityStatus, "identityStatus");
        Intrinsics.checkNotNullParameter(tradeStatus, "tradeStatus");
        Intrinsics.checkNotNullParameter(restrictKinds, "restrictKinds");
        return new MobileUserResponse(email, isEmailConfirmed, isTwoFactorAuthSet, smsNumber, smsAuthStatus, agreementStatus, identityStatus, tradeStatus, restrictKinds, periodicRiskAssessment, periodicRiskRemainDays, corporateType);
    }

    @Override
    public String toString() {
        // Produces MobileUserResponse(email=..., isEmailConfirmed=true, ...), listing fields in
        // declaration order and printing null optional fields as "null".
        StringBuilder capacity = (new StringBuilder(60)).append("MobileUserResponse");
        String message = capacity.append("(").append("email=").append(this.email).append(", ").append("isEmailConfirmed=").append(this.isEmailConfirmed).append(", ").append("isTwoFactorAuthSet=").append(this.isTwoFactorAuthSet).append(", ").append("smsNumber=").append(this.smsNumber).append(", ").append("smsAuthStatus=").append(this.smsAuthStatus).append(", ").append("agreementStatus=").append(this.agreementStatus).append(", ").append("identityStatus=").append(this.identityStatus).append(", ").append("tradeStatus=").append(this.tradeStatus).append(", ").append("restrictKinds=").append(this.restrictKinds).append(", ").append("periodicRiskAssessment=").append(this.periodicRiskAssessment).append(", ").append("periodicRiskRemainDays=").append(this.periodicRiskRemainDays).append(", ").append("corporateType=").append(this.corporateType).append(")").toString();
        return message;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 chain over all fields in declaration order, with booleans as 1
        // or 0 and null optional fields as 0. The hash variable only splits the chain across
        // statements and does not change the arithmetic. Example for the first three fields: email
        // hash h, true, false gives (h*31+1)*31+0.
        int result = this.email.hashCode();
        result = result * 31 + (this.isEmailConfirmed ? 1 : 0);
        result = result * 31 + (this.isTwoFactorAuthSet ? 1 : 0);
        // smsNumber is the first field that may be null, hence the explicit null check.
        int hash = (result * 31 + (this.smsNumber == null ? 0 : this.smsNumber.hashCode())) * 31;
        // Required strings are hashed directly, since the constructor already rejected null for
        // them.
        result = this.smsAuthStatus.hashCode();
        result = (hash + result) * 31 + this.agreementStatus.hashCode();
        result = result * 31 + this.identityStatus.hashCode();
        result = result * 31 + this.tradeStatus.hashCode();
        result = result * 31 + this.restrictKinds.hashCode();
        hash = result * 31;
        // The two boxed risk fields hash to 0 when null, the same as corporateType below.
        Boolean riskAssessment = this.periodicRiskAssessment;
        result = (hash + (riskAssessment == null ? 0 : riskAssessment.hashCode())) * 31;
        Integer riskRemainDays = this.periodicRiskRemainDays;
        hash = result + (riskRemainDays == null ? 0 : riskRemainDays.hashCode());
        hash = hash * 31 + (this.corporateType == null ? 0 : this.corporateType.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        // Compares fields in declaration order and returns false at the first difference.
        // Intrinsics.areEqual accepts null on either side, which the optional fields need. The
        // fields compared are the same ones hashCode uses, so equal instances hash equally.
        if (this == o) {
            return true;
        } else if (!(o instanceof MobileUserResponse)) {
            return false;
        } else {
            MobileUserResponse other = (MobileUserResponse) o;
            if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (this.isEmailConfirmed != other.isEmailConfirmed) {
                return false;
            } else if (this.isTwoFactorAuthSet != other.isTwoFactorAuthSet) {
                return false;
            } else if (!Intrinsics.areEqual(this.smsNumber, other.smsNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.smsAuthStatus, other.smsAuthStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.agreementStatus, other.agreementStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.identityStatus, other.identityStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tradeStatus, other.tradeStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.restrictKinds, other.restrictKinds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.periodicRiskAssessment, other.periodicRiskAssessment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.periodicRiskRemainDays, other.periodicRiskRemainDays)) {
                return false;
            } else {
                // corporateType is the last field, so its comparison decides the result.
                return Intrinsics.areEqual(this.corporateType, other.corporateType);
            }
        }
    }
}
