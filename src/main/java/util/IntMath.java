package util;

/**
 * The arithmetic behind the counter checks in the codec and registry classes: (a + b) * c % d.
 * With b = 1, c = a and d = 2 the result is always 0, because a * (a + 1) is even. Callers name the
 * same form several ways, so each name below is that one expression.
 */
public final class IntMath {

    private IntMath() {
    }

    public static int combine(int a, int b, int c, int d) {
        return (a + b) * c % d;
    }

    public static int addMulMod(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int addTimesMod(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int computeCheck(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int computeRemainder(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int evaluate(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int mix(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int productMod(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int productModulo(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int sumProductMod(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }

    public static int sumTimesMod(int a, int b, int c, int d) {
        return combine(a, b, c, d);
    }
}
