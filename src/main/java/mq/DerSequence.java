package mq;

import java.util.List;

/**
 * A DER-encoded ASN.1 SEQUENCE.
 */
public final class DerSequence extends Asn1Sequence {

    DerSequence(List<Object> items) {
        elements.addAll(items);
    }
}
