package app.reactive.internal;

/**
 * Append-only buffer that links a new chunk once capacity items have been written
 * to the current one.
 *
 * @param <T> the item type
 */
public class AppendOnlyBuffer<T> {
    public final Object[] head;

    public Object[] tail;

    public int index;

    public AppendOnlyBuffer(int capacity) {
        this.head = new Object[capacity + 1];
        this.tail = this.head;
    }

    /**
     * Appends the item to the buffer.
     * @param value the item to append
     */
    public void add(T value) {
        int ix = index;
        int c = head.length - 1;
        // Once index reaches capacity the current chunk's item slots are full. The last slot then takes the link
        // to a new chunk of the same size, and writing restarts at 0.
        if (ix == c) {
            Object[] next = new Object[c + 1];
            tail[ix] = next;
            tail = next;
            ix = 0;
        }
        tail[ix] = value;
        index = ix + 1;
    }
}
