/*
 * Holds five values of independent generic types in final fields, and any of them may be null.
 * Equality, hashing and text form all walk the slots from first to fifth, whatever order the
 * fields are declared in.
 */
package jp.torreza.android.entity.application.tuple;


import kotlin.jvm.internal.Intrinsics;

public final class Quintuple<F, S, T, FO, FI> {
    public final F first;
    /**
     * The fields are declared out of slot order. The constructor, equals, hashCode and toString
     * all use slot order, so the declaration order has no effect.
     */
    public final FI fifth;
    public final FO fourth;
    public final S second;
    public final T third;

    public Quintuple(F f, S s, T t, FO fo, FI fi) {
        this.first = f;
        this.second = s;
        this.third = t;
        this.fourth = fo;
        this.fifth = fi;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Quintet(first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append(", third=");
        builder.append(this.third);
        builder.append(", fourth=");
        builder.append(this.fourth);
        builder.append(", fifth=");
        builder.append(this.fifth);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type arguments are erased at runtime, so any Quintuple passes this check, and equality
        // then depends only on the five values compared below.
        if (!(other instanceof Quintuple)) {
            return false;
        }
        Quintuple quintuple = (Quintuple) other;
        // Each slot is compared with Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise delegates to equals.
        return Intrinsics.areEqual(this.first, quintuple.first) && Intrinsics.areEqual(this.second, quintuple.second) && Intrinsics.areEqual(this.third, quintuple.third) && Intrinsics.areEqual(this.fourth, quintuple.fourth) && Intrinsics.areEqual(this.fifth, quintuple.fifth);
    }

    public int hashCode() {
        F f = this.first;
        int i = 0;
        // The hash uses the same h*31 + slotHash fold as Quadruple, with null as 0. For slot
        // hashes 1 to 5 it gives 31810*31+5 = 986115.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        S s = this.second;
        int hashCode2 = (hashCode + (s == null ? 0 : s.hashCode())) * 31;
        T t = this.third;
        int hashCode3 = (hashCode2 + (t == null ? 0 : t.hashCode())) * 31;
        FO fo = this.fourth;
        int hashCode4 = (hashCode3 + (fo == null ? 0 : fo.hashCode())) * 31;
        FI fi = this.fifth;
        // The fifth slot adds its hash, or 0 for null, without a final multiply.
        if (fi != null) {
            i = fi.hashCode();
        }
        return hashCode4 + i;
    }
}
