/*
 * Holds two independent booleans from validating the katakana and nationality inputs. The class
 * performs no validation itself; it only carries the result, with value equality and hashing based
 * on both flags.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes;

/**
 * カタカナと国籍のバリデーションチェック結果を表現します。
 *
 * @property isValidKatakana 「カタカナ」欄が有効かを表す。
 * @property isValidCountry 「国籍」欄（ユーザが入力したもの）が有効かを表す。
 *
 */
public final class KatakanaAndCountryInputValidation {
    public final boolean isValidKatakana;
    public final boolean isValidCountry;

    public KatakanaAndCountryInputValidation(boolean isValidKatakana, boolean isValidCountry) {
        this.isValidKatakana = isValidKatakana;
        this.isValidCountry = isValidCountry;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof KatakanaAndCountryInputValidation)) {
            return false;
        } else {
            KatakanaAndCountryInputValidation validation = (KatakanaAndCountryInputValidation)other;
            if(this.isValidKatakana != validation.isValidKatakana) {
                return false;
            } else {
                return this.isValidCountry == validation.isValidCountry;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each flag becomes 0 or 1 and is combined as katakana * 31 + country, giving 0, 1, 31 or
        // 32. For example, valid katakana with an invalid country hashes to 31, so all four
        // combinations hash differently.
        int katakanaHash = this.isValidKatakana ? 1 : 0;
        int countryHash = this.isValidCountry ? 1 : 0;

        return katakanaHash * 31 + countryHash;
    }

    @Override
    public String toString() {
        return "KatakanaAndCountryInputValidation(isValidKatakana=" + this.isValidKatakana + ", isValidCountry=" + this.isValidCountry + ')';
    }
}
