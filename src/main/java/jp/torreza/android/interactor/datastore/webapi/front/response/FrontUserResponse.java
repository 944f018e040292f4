/*
 * Immutable value object holding one account record decoded from JSON by Moshi. The constructor
 * rejects null for its eight required references and stores all fourteen values. copy builds a new
 * instance from a full replacement set. equals, hashCode and toString all cover those same
 * fourteen fields. Only periodicRiskStatus, periodicRiskAssessment and periodicRiskRemainDays may
 * be null, and the three flags are primitive booleans.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;

import android.support.v4.media.StringBuilders;

import navigation.HashUtils;
import app.decimal.StringAppender;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set, Moshi uses the generated FrontUserResponseJsonAdapter for this type
 * instead of reflection, so any field added here also needs that adapter's key list, switch cases
 * and constructor call updated.
 */
@JsonClass(generateAdapter = true)
public final class FrontUserResponse {
    public final String agreementStatus;
    public final List<String> accountPermissions;
    public final boolean consentNftAgreements;
    public final String corporateType;
    public final String currentAccountId;
    public final String currentAccountType;
    public final boolean emailConfirm;
    public final String identityStatus;
    /**
     * This field, periodicRiskRemainDays and periodicRiskStatus are the only ones allowed to be
     * null; the constructor leaves them unchecked, and equals, hashCode and toString tolerate null
     * for them.
     */
    public final Boolean periodicRiskAssessment;
    public final Integer periodicRiskRemainDays;
    public final String periodicRiskStatus;
    public final List<Integer> restrictKinds;
    public final boolean twoFactorAuthEnabled;
    public final String tradableType;

    public FrontUserResponse(@Json(name = "current_account_id") String currentAccountId,
            @Json(name = "current_account_type") String currentAccountType,
            @Json(name = "account_permissions") List<String> accountPermissions,
            @Json(name = "email_confirm") boolean emailConfirm,
            @Json(name = "tradable_type") String tradableType,
            @Json(name = "corporate_type") String corporateType,
            @Json(name = "identity_status") String identityStatus,
            @Json(name = "agreement_status") String agreementStatus,
            @Json(name = "two_factor_auth_enabled") boolean twoFactorAuthEnabled,
            @Json(name="consent_nft_agreements") boolean consentNftAgreements,
            @Json(name = "periodic_risk_status") String periodicRiskStatus,
            @Json(name = "periodic_risk_assessment") Boolean periodicRiskAssessment,
            @Json(name = "periodic_risk_remain_days") Integer periodicRiskRemainDays,
            @Json(name = "restrict_kinds") List<Integer> restrictKinds

    ) {
        // Kotlin's checkNotNullParameter throws on a null required reference, naming the
        // parameter, which is what lets hashCode call currentAccountId.hashCode() and
        // restrictKinds.hashCode() without null guards.
        Intrinsics.checkNotNullParameter(currentAccountId, "currentAccountId");
        Intrinsics.checkNotNullParameter(currentAccountType, "currentAccountType");
        Intrinsics.checkNotNullParameter(accountPermissions, "accountPermissions");
        Intrinsics.checkNotNullParameter(tradableType, "tradableType");
        Intrinsics.checkNotNullParameter(corporateType, "corporateType");
        Intrinsics.checkNotNullParameter(identityStatus, "identityStatus");
        Intrinsics.checkNotNullParameter(agreementStatus, "agreementStatus");
        Intrinsics.checkNotNullParameter(restrictKinds, "restrictKinds");


        // The two lists are stored by reference, so later changes made through the caller's list
        // show through this object despite the final fields.
        this.currentAccountId = currentAccountId;
        this.currentAccountType = currentAccountType;
        this.accountPermissions = accountPermissions;
        this.emailConfirm = emailConfirm;
        this.tradableType = tradableType;
        this.corporateType = corporateType;
        this.identityStatus = identityStatus;
        this.agreementStatus = agreementStatus;
        this.twoFactorAuthEnabled = twoFactorAuthEnabled;
        this.consentNftAgreements = consentNftAgreements;
        this.periodicRiskStatus = periodicRiskStatus;
        this.periodicRiskAssessment = periodicRiskAssessment;
        this.periodicRiskRemainDays = periodicRiskRemainDays;
        this.restrictKinds = restrictKinds;

    }

    /**
     * There are no defaults: changing one value means passing all fourteen, reusing the current
     * fields for the rest. The same null checks run here as in the constructor, so a null required
     * value fails under the same parameter name.
     */
    public final FrontUserResponse copy(@Json(name = "current_account_id") String currentAccountId,
            @Json(name = "current_account_type") String currentAccountType,
            @Json(name = "account_permissions") List<String> accountPermissions,
            @Json(name = "email_confirm") boolean emailConfirm,
            @Json(name = "tradable_type") String tradableType,
            @Json(name = "corporate_type") String corporateType,
            @Json(name = "identity_status") String identityStatus,
            @Json(name = "agreement_status") String agreementStatus,
            @Json(name = "two_factor_auth_enabled") boolean twoFactorAuthEnabled,
            @Json(name = "consent_nft_agreements") boolean consentNftAgreements,
            @Json(name = "periodic_risk_status") String periodicRiskStatus,
            @Json(name = "periodic_risk_assessment") Boolean periodicRiskAssessment,
            @Json(name = "periodic_risk_remain_days") Integer periodicRiskRemainDays,
            @Json(name = "restrict_kinds") List<Integer> restrictKinds) {
        Intrinsics.checkNotNullParameter(currentAccountId, "currentAccountId");
        Intrinsics.checkNotNullParameter(currentAccountType, "currentAccountType");
        Intrinsics.checkNotNullParameter(accountPermissions, "accountPermissions");
        Intrinsics.checkNotNullParameter(tradableType, "tradableType");
        Intrinsics.checkNotNullParameter(corporateType, "corporateType");
        Intrinsics.checkNotNullParameter(identityStatus, "identityStatus");
        Intrinsics.checkNotNullParameter(agreementStatus, "agreementStatus");
        Intrinsics.checkNotNullParameter(restrictKinds, "restrictKinds");
        return new FrontUserResponse(currentAccountId, currentAccountType, accountPermissions, emailConfirm,
                tradableType, corporateType, identityStatus, agreementStatus, twoFactorAuthEnabled,
                consentNftAgreements, periodicRiskStatus, periodicRiskAssessment, periodicRiskRemainDays,
                restrictKinds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only FrontUserResponse itself and the
        // comparison stays symmetric.
        if (!(o instanceof FrontUserResponse)) {
            return false;
        }
        FrontUserResponse other = (FrontUserResponse) o;
        // areEqual treats two nulls as equal and otherwise calls equals, so two records that both
        // lack the periodic-risk values still match; the flags compare directly.
        return Intrinsics.areEqual(currentAccountId, other.currentAccountId)
                && Intrinsics.areEqual(currentAccountType, other.currentAccountType)
                && Intrinsics.areEqual(accountPermissions, other.accountPermissions)
                && emailConfirm == other.emailConfirm
                && Intrinsics.areEqual(tradableType, other.tradableType)
                && Intrinsics.areEqual(corporateType, other.corporateType)
                && Intrinsics.areEqual(identityStatus, other.identityStatus)
                && Intrinsics.areEqual(agreementStatus, other.agreementStatus)
                && twoFactorAuthEnabled == other.twoFactorAuthEnabled
                && consentNftAgreements == other.consentNftAgreements
                && Intrinsics.areEqual(periodicRiskStatus, other.periodicRiskStatus)
                && Intrinsics.areEqual(periodicRiskAssessment, other.periodicRiskAssessment)
                && Intrinsics.areEqual(periodicRiskRemainDays, other.periodicRiskRemainDays)
                && Intrinsics.areEqual(restrictKinds, other.restrictKinds);
    }

    @Override
    public int hashCode() {
        // Polynomial hash over exactly the fields equals compares, in constructor order: each step
        // adds a field's contribution and multiplies by 31. The seed can call hashCode directly
        // because the constructor forbids a null currentAccountId.
        int result = this.currentAccountId.hashCode() * 31;
        result = HashUtils.accumulate(currentAccountType, result, 31);
        result = HashUtils.accumulate(accountPermissions, result, 31);
        // A flag adds 1 or 0 before the multiply, so true and false differ by 31 at this step: a
        // running value of 10 becomes 341 for true and 310 for false.
        result = (result + (emailConfirm ? 1 : 0)) * 31;
        result = HashUtils.accumulate(tradableType, result, 31);
        result = HashUtils.accumulate(corporateType, result, 31);
        result = HashUtils.accumulate(identityStatus, result, 31);
        result = HashUtils.accumulate(agreementStatus, result, 31);
        result = (result + (twoFactorAuthEnabled ? 1 : 0)) * 31;
        result = (result + (consentNftAgreements ? 1 : 0)) * 31;
        // These three may be null and then contribute 0, in line with equals treating two nulls as
        // equal.
        result = (result + (periodicRiskStatus == null ? 0 : periodicRiskStatus.hashCode())) * 31;
        result = (result + (periodicRiskAssessment == null ? 0 : periodicRiskAssessment.hashCode())) * 31;
        result = (result + (periodicRiskRemainDays == null ? 0 : periodicRiskRemainDays.hashCode())) * 31;
        // The last field is added without a further multiply; int overflow wraps silently, which
        // does not matter for a hash.
        return restrictKinds.hashCode() + result;
    }

    @Override
    public String toString() {
        // Builds "FrontUserResponse(currentAccountId=…, …, restrictKinds=" and hands it, together
        // with restrictKinds and a closing parenthesis, to the final helper that completes the
        // text.
        return StringAppender.appendAndBuild(StringBuilders.create("FrontUserResponse(currentAccountId=")
                .append(currentAccountId).append(", currentAccountType=").append(currentAccountType)
                .append(", accountPermissions=").append(accountPermissions).append(", emailConfirm=")
                .append(emailConfirm).append(", tradableType=").append(tradableType).append(", corporateType=")
                .append(corporateType).append(", identityStatus=").append(identityStatus)
                .append(", agreementStatus=").append(agreementStatus).append(", twoFactorAuthEnabled=")
                .append(twoFactorAuthEnabled).append(", consentNftAgreements=").append(consentNftAgreements)
                .append(", periodicRiskStatus=").append(periodicRiskStatus).append(", periodicRiskAssessment=")
                .append(periodicRiskAssessment).append(", periodicRiskRemainDays=").append(periodicRiskRemainDays)
                .append(", restrictKinds="), restrictKinds, ')');
    }
}
