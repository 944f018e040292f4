/*
 * Snapshot of the user's selected account, verification flags, trade restriction, owned account
 * types, agreement, identity and periodic-risk states, restriction kinds and corporate flag.
 * Instances come from the constructor, with EMPTY as a ready-made default, and
 * getPrimaryRestrictKind reads the head of restrictKinds. equals, hashCode and toString each cover
 * all fourteen fields. The three periodic-risk fields are the only ones hashCode guards against
 * null, and EMPTY sets all three to null.
 */
package jp.torreza.android.entity.domain.user;

import java.util.List;

import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.entity.domain.user.riskassessment.PeriodicRiskStatus;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Model for the current user status
 */
public final class UserStatus {

    /**
     * Companion has no members, so this instance exposes nothing.
     */
    public static final Companion companion = new Companion();

    /**
     * Default status: CONSUMER account, account id -1, email and two-factor flags false,
     * RESTRICTED trading, empty account-type and restriction lists, DISAGREE, an empty identity
     * string, all three periodic-risk fields null, no NFT agreement and not corporate. Kotlin's
     * shared EmptyList is cast to a raw List to fit the parameter types.
     */
    public static final UserStatus EMPTY = new UserStatus(AccountType.CONSUMER, -1, false, false, TradeType.RESTRICTED, (List) EmptyList.INSTANCE, AgreementStatus.DISAGREE, "", null, null, null, false, (List) EmptyList.INSTANCE, false);

    /**
     * Returns the first restriction kind, or null when restrictKinds is empty, so list order
     * decides which kind counts as primary.
     */
    public final RestrictKind getPrimaryRestrictKind() {
        return CollectionsKt.firstOrNull(this.restrictKinds);
    }

    /**
     * 現在選択中の口座種別
     */
    public final AccountType currentAccountType;

    /**
     * 現在選択中の口座id
     */
    public final int currentAccountId;

    /**
     * メールアドレスの確認が完了しているか
     */
    public final boolean isEmailConfirmed;

    /**
     * 2段階認証が有効になっているか
     */
    public final boolean isTwoFactorAuthSet;

    /**
     * ユーザー現在の制限状態
     */
    public final TradeType tradeType;

    /**
     * ユーザーが保有する口座種別のリスト
     */
    public final List<AccountType> accountTypes;

    /**
     * 利用規約同意状態
     */
    public final AgreementStatus agreementStatus;

    /**
     * 本人確認の状態
     */
    public final String identityStatus;

    /**
     * 定期リスク評価の結果
     */
    public final PeriodicRiskStatus periodicRiskStatus;

    /**
     * 定期リスク評価の実施有無
     */
    public final Boolean periodicRiskAssessment;

    /**
     * 定期リスク評価の残り日数
     */
    public final Integer periodicRiskRemainDays;

    /**
     * NFTの利用規約への同意状況
     */
    public final boolean hasNftAgreed;

    /**
     * ユーザーに対して適応されている取引制限の種別
     */
    public final List<RestrictKind> restrictKinds;

    /**
     * 法人ユーザーであるか
     */
    public final boolean isCorporateUser;

    /**
     * Accepts wildcard lists and stores them through unchecked casts; the restriction kinds arrive
     * as invalidActionList and land in restrictKinds.
     */
    @SuppressWarnings("unchecked")
    public UserStatus(AccountType currentAccountType,
                      int currentAccountId,
                      boolean isEmailConfirmed,
                      boolean isTwoFactorAuthSet,
                      TradeType tradeType,
                      List<? extends AccountType> accountTypes,
                      AgreementStatus agreementStatus,
                      String identityStatus,
                      PeriodicRiskStatus periodicRiskStatus,
                      Boolean periodicRiskAssessment,
                      Integer periodicRiskRemainDays,
                      boolean hasNftAgreed,
                      List<? extends RestrictKind> invalidActionList,
                      boolean isCorporateUser) {
        // Only identityStatus is checked for null here; the other reference arguments are stored
        // as passed.
        Intrinsics.checkNotNullParameter(identityStatus, "identityStatus");


        this.currentAccountType = currentAccountType;
        this.currentAccountId = currentAccountId;
        this.isEmailConfirmed = isEmailConfirmed;
        this.isTwoFactorAuthSet = isTwoFactorAuthSet;
        this.tradeType = tradeType;
        // The cast only changes the static type; the caller's list object is kept, not copied.
        this.accountTypes = (List<AccountType>) accountTypes;
        this.agreementStatus = agreementStatus;
        this.identityStatus = identityStatus;
        this.periodicRiskStatus = periodicRiskStatus;
        this.periodicRiskAssessment = periodicRiskAssessment;
        this.periodicRiskRemainDays = periodicRiskRemainDays;
        this.hasNftAgreed = hasNftAgreed;
        // Stored under the name restrictKinds, which equals, hashCode, toString and
        // getPrimaryRestrictKind all read.
        this.restrictKinds = (List<RestrictKind>) invalidActionList;
        this.isCorporateUser = isCorporateUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStatus)) {
            return false;
        }

        UserStatus castOther = (UserStatus) other;
        // Account type, trade type, agreement status and risk status are compared with ==, while
        // the lists, the identity string and the boxed Boolean and Integer go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return (this.currentAccountType == castOther.currentAccountType) && (this.currentAccountId == castOther.currentAccountId) && (this.isEmailConfirmed == castOther.isEmailConfirmed) && (this.isTwoFactorAuthSet == castOther.isTwoFactorAuthSet) && (this.tradeType == castOther.tradeType) && (Intrinsics.areEqual(this.accountTypes, castOther.accountTypes)) && (this.agreementStatus == castOther.agreementStatus) && (Intrinsics.areEqual(this.identityStatus, castOther.identityStatus)) && (this.periodicRiskStatus == castOther.periodicRiskStatus) && (Intrinsics.areEqual(this.periodicRiskAssessment, castOther.periodicRiskAssessment)) && (Intrinsics.areEqual(this.periodicRiskRemainDays, castOther.periodicRiskRemainDays)) && (this.hasNftAgreed == castOther.hasNftAgreed) && (Intrinsics.areEqual(this.restrictKinds, castOther.restrictKinds)) && (this.isCorporateUser == castOther.isCorporateUser);
    }

    @Override
    public int hashCode() {
        // Factor-31 hash over the fields in declaration order; each boolean adds 1 or 0.
        int result = (this.currentAccountType.hashCode() * 31) + this.currentAccountId;
        int result2 = ((((result * 31) + (this.isEmailConfirmed ? 1 : 0)) * 31) + (this.isTwoFactorAuthSet ? 1 : 0)) * 31;
        // result2 already ends with the *31 step, so tradeType's hash is added to it directly; a
        // null periodicRiskStatus adds 0.
        int result3 = ((((((((this.tradeType.hashCode() + result2) * 31) + this.accountTypes.hashCode()) * 31) + this.agreementStatus.hashCode()) * 31) + this.identityStatus.hashCode()) * 31) + (this.periodicRiskStatus == null ? 0 : this.periodicRiskStatus.hashCode());
        // A null periodicRiskAssessment contributes 0.
        int result4 = ((result3 * 31) + (this.periodicRiskAssessment == null ? 0 : this.periodicRiskAssessment.hashCode())) * 31;
        Integer num = this.periodicRiskRemainDays;
        // A null periodicRiskRemainDays also adds 0, then the last three fields close the chain.
        return ((((((result4 + (num != null ? num.hashCode() : 0)) * 31) + (this.hasNftAgreed ? 1 : 0)) * 31) + this.restrictKinds.hashCode()) * 31) + (this.isCorporateUser ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field in declaration order as name=value pairs.
        sb.append("UserStatus(currentAccountType=").append(this.currentAccountType).append(", currentAccountId=").append(this.currentAccountId).append(", isEmailConfirmed=").append(this.isEmailConfirmed).append(", isTwoFactorAuthSet=").append(this.isTwoFactorAuthSet).append(", tradeType=").append(this.tradeType).append(", accountTypes=").append(this.accountTypes).append(", agreementStatus=").append(this.agreementStatus).append(", identityStatus=").append(this.identityStatus).append(", periodicRiskStatus=").append(this.periodicRiskStatus).append(", periodicRiskAssessment=").append(this.periodicRiskAssessment).append(", periodicRiskRemainDays=").append(this.periodicRiskRemainDays).append(", hasNftAgreed=").append(this.hasNftAgreed).append(", restrictKinds=").append(this.restrictKinds).append(", isCorporateUser=");
        sb.append(this.isCorporateUser).append(')');
        return sb.toString();
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
    }
}
