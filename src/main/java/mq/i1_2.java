package mq;

import java.util.List;

/**
 * A DER-encoded ASN.1 SEQUENCE.
 */
public final class i1_2 extends q_2 {

    i1_2(List<Object> items) {
        elements.addAll(items);
    }
}
