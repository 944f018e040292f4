/* Own class written where CallbackDispatcher2 (app/callbacks2) looks for it: only the members its case uses. */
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
