package mappers;

import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.Function;

/** The JPY balance as the screen shows it: whole yen with thousands separators. */
public final class BalanceMapper implements Function<Decimal, String> {
    public static final BalanceMapper INSTANCE = new BalanceMapper();

    @Override
    public String apply(Decimal balance) {
        return balance.formatWith(true, 0, false, false);
    }
}
