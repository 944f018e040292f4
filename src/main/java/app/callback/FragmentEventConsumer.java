/*
 * Maps stream items to analytics calls by an integer kind fixed at construction. Kinds 0 to 29 are
 * shared static instances with VARIANT_n aliases, SEND_FEE_ERROR is kind 28 and ERROR_ACTION is
 * kind 30. accept walks a chain of nested inequality tests, one level per kind, and only kind 5
 * acts: it logs a new-registration tap labelled by currency and rate unit. Every other kind
 * returns without reading the item. The kind is the only field, so one instance can serve any
 * number of subscriptions at once.
 */
package app.callback;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Triple;

public final class FragmentEventConsumer implements Consumer {
    /**
     * The constructor is public, so kinds outside 0 to 30 can also be built; they pass every test
     * in the chain and return without effect.
     */
    public static final FragmentEventConsumer INSTANCE = new FragmentEventConsumer(0);
    public static final FragmentEventConsumer INSTANCE$1 = new FragmentEventConsumer(1);
    public static final FragmentEventConsumer INSTANCE$2 = new FragmentEventConsumer(2);
    public static final FragmentEventConsumer INSTANCE$3 = new FragmentEventConsumer(3);
    public static final FragmentEventConsumer INSTANCE$4 = new FragmentEventConsumer(4);
    public static final FragmentEventConsumer INSTANCE$5 = new FragmentEventConsumer(5);
    public static final FragmentEventConsumer INSTANCE$6 = new FragmentEventConsumer(6);
    public static final FragmentEventConsumer INSTANCE$7 = new FragmentEventConsumer(7);
    public static final FragmentEventConsumer INSTANCE$8 = new FragmentEventConsumer(8);
    public static final FragmentEventConsumer INSTANCE$9 = new FragmentEventConsumer(9);
    public static final FragmentEventConsumer INSTANCE$10 = new FragmentEventConsumer(10);
    public static final FragmentEventConsumer INSTANCE$11 = new FragmentEventConsumer(11);
    public static final FragmentEventConsumer INSTANCE$12 = new FragmentEventConsumer(12);
    public static final FragmentEventConsumer INSTANCE$13 = new FragmentEventConsumer(13);
    public static final FragmentEventConsumer INSTANCE$14 = new FragmentEventConsumer(14);
    public static final FragmentEventConsumer INSTANCE$15 = new FragmentEventConsumer(15);
    public static final FragmentEventConsumer INSTANCE$16 = new FragmentEventConsumer(16);
    public static final FragmentEventConsumer INSTANCE$17 = new FragmentEventConsumer(17);
    public static final FragmentEventConsumer INSTANCE$18 = new FragmentEventConsumer(18);
    public static final FragmentEventConsumer INSTANCE$19 = new FragmentEventConsumer(19);
    public static final FragmentEventConsumer INSTANCE$20 = new FragmentEventConsumer(20);
    public static final FragmentEventConsumer INSTANCE$21 = new FragmentEventConsumer(21);
    public static final FragmentEventConsumer INSTANCE$22 = new FragmentEventConsumer(22);
    public static final FragmentEventConsumer INSTANCE$23 = new FragmentEventConsumer(23);
    public static final FragmentEventConsumer INSTANCE$24 = new FragmentEventConsumer(24);
    public static final FragmentEventConsumer INSTANCE$25 = new FragmentEventConsumer(25);
    public static final FragmentEventConsumer INSTANCE$26 = new FragmentEventConsumer(26);
    public static final FragmentEventConsumer INSTANCE$27 = new FragmentEventConsumer(27);
    public static final FragmentEventConsumer INSTANCE$28 = new FragmentEventConsumer(28);
    public static final FragmentEventConsumer INSTANCE$29 = new FragmentEventConsumer(29);

    /** Errors of the send screen's fee stream (kind 28). */
    public static final FragmentEventConsumer SEND_FEE_ERROR = INSTANCE$28;
    /** The same instances under the names most callers use. */
    public static final FragmentEventConsumer VARIANT_0 = INSTANCE;
    public static final FragmentEventConsumer VARIANT_1 = INSTANCE$1;
    public static final FragmentEventConsumer VARIANT_2 = INSTANCE$2;
    public static final FragmentEventConsumer VARIANT_3 = INSTANCE$3;
    public static final FragmentEventConsumer VARIANT_4 = INSTANCE$4;
    public static final FragmentEventConsumer VARIANT_5 = INSTANCE$5;
    public static final FragmentEventConsumer VARIANT_6 = INSTANCE$6;
    public static final FragmentEventConsumer VARIANT_7 = INSTANCE$7;
    public static final FragmentEventConsumer VARIANT_8 = INSTANCE$8;
    public static final FragmentEventConsumer VARIANT_9 = INSTANCE$9;
    public static final FragmentEventConsumer VARIANT_10 = INSTANCE$10;
    public static final FragmentEventConsumer VARIANT_11 = INSTANCE$11;
    public static final FragmentEventConsumer VARIANT_12 = INSTANCE$12;
    public static final FragmentEventConsumer VARIANT_13 = INSTANCE$13;
    public static final FragmentEventConsumer VARIANT_14 = INSTANCE$14;
    public static final FragmentEventConsumer VARIANT_15 = INSTANCE$15;
    public static final FragmentEventConsumer VARIANT_16 = INSTANCE$16;
    public static final FragmentEventConsumer VARIANT_17 = INSTANCE$17;
    public static final FragmentEventConsumer VARIANT_18 = INSTANCE$18;
    public static final FragmentEventConsumer VARIANT_19 = INSTANCE$19;
    public static final FragmentEventConsumer VARIANT_20 = INSTANCE$20;
    public static final FragmentEventConsumer VARIANT_21 = INSTANCE$21;
    public static final FragmentEventConsumer VARIANT_22 = INSTANCE$22;
    public static final FragmentEventConsumer VARIANT_23 = INSTANCE$23;
    public static final FragmentEventConsumer VARIANT_24 = INSTANCE$24;
    public static final FragmentEventConsumer VARIANT_25 = INSTANCE$25;
    public static final FragmentEventConsumer VARIANT_26 = INSTANCE$26;
    public static final FragmentEventConsumer VARIANT_27 = INSTANCE$27;
    public static final FragmentEventConsumer VARIANT_28 = INSTANCE$28;
    public static final FragmentEventConsumer VARIANT_29 = INSTANCE$29;
    /** Errors of the document choice screen's help button stream: kind 30, which does nothing. */
    public static final FragmentEventConsumer ERROR_ACTION = new FragmentEventConsumer(30);
    /**
     * Final and set once, which is what lets the static instances be shared between subscriptions.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        // Read once into a local so every level of the chain compares the same value.
        int i = this.kind;
        // Kind 0 fails this outermost test, skips the whole chain and leaves the method with
        // nothing done.
        if (i != 0) {
            // Each deeper level peels off the next kind: a kind equal to the tested value drops
            // into that level's else branch, and the rest move one level in. Kind 5 passes the
            // tests for 0 to 4 and fails the test for 5, six levels deep. To give another kind
            // behaviour, replace the bare return in that kind's else branch.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 15) {
                                                                        if (i != 16) {
                                                                            if (i != 17) {
                                                                                if (i != 18) {
                                                                                    if (i != 19) {
                                                                                        if (i != 20) {
                                                                                            if (i != 21) {
                                                                                                if (i != 22) {
                                                                                                    if (i != 23) {
                                                                                                        if (i != 24) {
                                                                                                            if (i != 25) {
                                                                                                                if (i != 26) {
                                                                                                                    if (i != 27) {
                                                                                                                        // Kinds 28 and 29, ERROR_ACTION's 30, and any
                                                                                                                        // negative or larger value end at this innermost
                                                                                                                        // level. Both branches return, so none of them acts.
                                                                                                                        if (i != 28) {
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            // SEND_FEE_ERROR, kind 28, lands here and returns at
                                                                                                                            // once without reading the item.
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        return;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    return;
                                                                                                                }
                                                                                                            } else {
                                                                                                                return;
                                                                                                            }
                                                                                                        } else {
                                                                                                            return;
                                                                                                        }
                                                                                                    } else {
                                                                                                        return;
                                                                                                    }
                                                                                                } else {
                                                                                                    return;
                                                                                                }
                                                                                            } else {
                                                                                                return;
                                                                                            }
                                                                                        } else {
                                                                                            return;
                                                                                        }
                                                                                    } else {
                                                                                        return;
                                                                                    }
                                                                                } else {
                                                                                    return;
                                                                                }
                                                                            } else {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        return;
                                                                    }
                                                                } else {
                                                                    return;
                                                                }
                                                            } else {
                                                                return;
                                                            }
                                                        } else {
                                                            return;
                                                        }
                                                    } else {
                                                        return;
                                                    }
                                                } else {
                                                    return;
                                                }
                                            } else {
                                                return;
                                            }
                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    // From here outward, the else branches for kinds 6 to 27 each
                                    // return at once, so subscribing one of these kinds only
                                    // consumes the item.
                                    return;
                                }
                            } else {
                                // Expects a Triple of rate unit, currency and a string; any other
                                // shape throws ClassCastException before anything is tracked.
                                Triple triple = (Triple) obj;
                                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) triple.getFirst();
                                Currency currency = (Currency) triple.getSecond();
                                String str = (String) triple.getThird();
                                EventTracker eventTracker = EventTracker.INSTANCE;
                                AnalyticsEvent analyticsEvent = AnalyticsEvent.TAP_NEW_REGISTRATION;
                                // The label joins the currency code value and the rate unit's
                                // toString with an underscore: code "X" and unit text "Y" give
                                // "X_Y". String concatenation would write a null code as "null".
                                // The string item is the second value, and mask 8 leaves the
                                // fourth trailing argument to its default.
                                EventTracker.track$default(eventTracker, analyticsEvent, currency.code.getValue() + "_" + currencyRatesUnit, str, null, 8);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // Kind 1's branch; like kinds 2, 3 and 4 at the next levels, it returns without
                // reading the item.
                return;
            }
        }
    }

    public FragmentEventConsumer(int i) {
        this.kind = i;
    }
}
