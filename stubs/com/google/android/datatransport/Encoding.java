/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport;

/** Names the format of an event payload, such as "proto" or "json". */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
