/*
 * Holds four values of independent generic types in final fields, and any of them may be null.
 * Equality and hashing cover all four slots in order.
 */
package jp.torreza.android.entity.application.tuple;


import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<F, S, T, FO> {
    public final F first;
    public final S second;
    public final T third;
    public final FO fourth;

    /**
     * No argument is checked, so any slot may hold null.
     */
    public Quadruple(F f, S s, T t, FO fo) {
        this.first = f;
        this.second = s;
        this.third = t;
        this.fourth = fo;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Quartet(first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append(", third=");
        builder.append(this.third);
        builder.append(", fourth=");
        builder.append(this.fourth);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Quadruple passes whatever its type arguments, because generics are erased at
        // runtime, so equality rests only on the four values.
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each slot comparison handles null.
        return Intrinsics.areEqual(this.first, quadruple.first) && Intrinsics.areEqual(this.second, quadruple.second) && Intrinsics.areEqual(this.third, quadruple.third) && Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    public int hashCode() {
        F f = this.first;
        int i = 0;
        // The hash folds the slots left to right as h = h*31 + slotHash, with null counting as 0.
        // For slot hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        S s = this.second;
        int hashCode2 = (hashCode + (s == null ? 0 : s.hashCode())) * 31;
        T t = this.third;
        int hashCode3 = (hashCode2 + (t == null ? 0 : t.hashCode())) * 31;
        FO fo = this.fourth;
        // The fourth slot is added without a further multiply, which is the last step of the fold.
        if (fo != null) {
            i = fo.hashCode();
        }
        return hashCode3 + i;
    }

    public final F getFirst() {
        return first;
    }

    public final S getSecond() {
        return second;
    }

    public final T getThird() {
        return third;
    }

    public final FO getFourth() {
        return fourth;
    }
}
