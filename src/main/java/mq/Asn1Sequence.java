package mq;

import java.util.ArrayList;
import java.util.List;

/**
 * An ASN.1 SEQUENCE read by Asn1InputStream: its elements in order.
 */
public abstract class Asn1Sequence {
    protected final List<Object> elements = new ArrayList<>();

    /** The element at index. */
    public Object getObjectAt(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }
}
