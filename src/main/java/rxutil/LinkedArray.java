package rxutil;

/**
 * Append-only queue of chunks, the copy of RxJava's AppendOnlyLinkedArrayList whose fields the
 * subject in app/rx/subject reads and writes directly. Each chunk holds capacity values and its
 * last slot links to the next chunk.
 */
public final class LinkedArray<T> {
    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public LinkedArray(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }
}
