package app.collection;

/**
 * Open-addressing hash set of the items of app.disposable.CompositeDisposable, the copy of RxJava's
 * OpenHashSet whose slot array the composite reads directly ({@link #elements}, null for a free
 * slot). kind is the case index the composite switches on; this set has one form, 0.
 */
public final class ArrayDisposables {
    private static final int INT_PHI = 0x9E3779B9;
    private static final float LOAD_FACTOR = 0.75f;

    public final int kind;
    public Object[] elements;
    private int mask;
    private int size;
    private int maxSize;

    public ArrayDisposables(int capacity) {
        this.kind = 0;
        int c = Integer.highestOneBit(Math.max(capacity, 1) - 1) << 1;
        if (c < 2) {
            c = 2;
        }
        this.mask = c - 1;
        this.maxSize = (int) (LOAD_FACTOR * c);
        this.elements = new Object[c];
    }

    public boolean add(Object value) {
        Object[] a = elements;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    public boolean remove(Object value) {
        Object[] a = elements;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr == null) {
            return false;
        }
        if (curr.equals(value)) {
            return removeEntry(pos, a, m);
        }
        for (;;) {
            pos = (pos + 1) & m;
            curr = a[pos];
            if (curr == null) {
                return false;
            }
            if (curr.equals(value)) {
                return removeEntry(pos, a, m);
            }
        }
    }

    public int size() {
        return size;
    }

    private boolean removeEntry(int pos, Object[] a, int m) {
        size--;
        int last;
        int slot;
        Object curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                if (last <= pos ? (last >= slot || slot > pos) : (last >= slot && slot > pos)) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    private void rehash() {
        Object[] a = elements;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) { }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        this.maxSize = (int) (newCap * LOAD_FACTOR);
        this.elements = b;
    }

    private static int mix(int x) {
        int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }
}
