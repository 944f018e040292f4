package transaction;

import io.reactivex.rxjava3.functions.Function;

/** INSTANCE passes the bound deposit transaction on unchanged (the relay holds it as Object). */
public final class TransactionPassthrough implements Function<Object, Object> {
    public static final TransactionPassthrough INSTANCE = new TransactionPassthrough();

    @Override
    public Object apply(Object transaction) {
        return transaction;
    }
}
