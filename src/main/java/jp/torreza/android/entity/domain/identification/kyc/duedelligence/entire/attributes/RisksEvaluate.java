/*
 * Immutable value carrying whether EDD is required, with equality, hashing and the string form
 * based on that one flag.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes;

/**
 * リスクの評価を表現します。
 *
 * @property requiredEdd EDDが必須か
 *
 */
public final class RisksEvaluate {
    public final boolean requiredEdd;

    public RisksEvaluate (boolean requiredEdd) {
        this.requiredEdd = requiredEdd;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RisksEvaluate)) {
            return false;
        } else {
            RisksEvaluate risksEvaluate = (RisksEvaluate)other;
            // Equal exactly when both flags match.
            return this.requiredEdd != risksEvaluate.requiredEdd?false:true;
        }
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so the two possible values never collide.
        return this.requiredEdd ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RisksEvaluate(requiredEdd=" + this.requiredEdd + ')';
    }
}
