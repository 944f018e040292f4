package util;

import java.util.NoSuchElementException;

/**
 * Walks a string one code point at a time, so a surrogate pair comes out as one value. The decoders
 * in app.codec create it with (text, 3); the second argument is kept as given and does not change
 * the walk.
 */
public final class CodePointIterator {
    public final String text;
    public final int flags;
    private int index;

    public CodePointIterator(String text, int flags) {
        this.text = text;
        this.flags = flags;
        this.index = 0;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        if (index >= text.length()) {
            throw new NoSuchElementException();
        }
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
