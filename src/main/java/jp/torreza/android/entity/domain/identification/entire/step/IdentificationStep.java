/*
 * Immutable value holding one status for each of the three identification steps. Equality, hashing
 * and the string form all use those three fields, so two instances with the same statuses compare
 * equal and act as the same map key.
 */
package jp.torreza.android.entity.domain.identification.entire.step;

import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStepStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * [ステップ] を表現するエンティティです。
 *
 * @property sms [ステップ1: SMS認証] のステータス
 * @property basicInfo [ステップ2: 基本情報の入力] のステータス
 * @property identificationDocument [ステップ3: 本人確認資料の提出] のステータス
 */
public final class IdentificationStep {
    public final IdentificationStepStatus sms;
    public final IdentificationStepStatus basicInfo;
    public final IdentificationStepStatus identificationDocument;
    /**
     * Rejects null for every step; that guarantee lets hashCode call hashCode on each field
     * without a check.
     */
    public IdentificationStep(IdentificationStepStatus sms, IdentificationStepStatus basicInfo, IdentificationStepStatus identificationDocument) {
        Intrinsics.checkNotNullParameter(sms, "sms");
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        Intrinsics.checkNotNullParameter(identificationDocument, "identificationDocument");
        this.sms = sms;
        this.basicInfo = basicInfo;
        this.identificationDocument = identificationDocument;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof IdentificationStep)) {
            return false;
        } else {
            IdentificationStep step = (IdentificationStep)other;
            // Enum constants are singletons, so comparing references with != is enough.
            if(this.sms != step.sms) {
                return false;
            } else if(this.basicInfo != step.basicInfo) {
                return false;
            } else {
                return this.identificationDocument == step.identificationDocument;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with multiplier 31, so moving statuses between steps
        // usually changes the hash.
        return (this.sms.hashCode() * 31 + this.basicInfo.hashCode()) * 31 + this.identificationDocument.hashCode();
    }

    @Override
    public String toString() {
        return "IdentificationStep(sms=" + this.sms + ", basicInfo=" + this.basicInfo + ", identificationDocument=" + this.identificationDocument + ')';
    }
}
