package results;

/** A currency pair result: its kind flags and the two currencies, or an empty result. */
public interface Result {
    boolean isEmpty();

    int getKind();

    Currency getPrimary();

    Currency getSecondary();

    /** One side of the pair. */
    interface Currency {
        String getCode();
    }
}
