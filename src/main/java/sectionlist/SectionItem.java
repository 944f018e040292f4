package sectionlist;

/**
 * One row of a SectionModel: a header row or a value row. headerId is the list index of the header
 * row the item belongs to (a header's own index), which SectionAdapter hands out as the sticky
 * header id. kind's ordinal is the adapter's view type (0 header, 1 value).
 */
public abstract class SectionItem {
    public enum Kind { HEADER, VALUE }

    public final int headerId;
    public final Kind kind;

    SectionItem(int headerId, Kind kind) {
        this.headerId = headerId;
        this.kind = kind;
    }

    public static final class HeaderItem extends SectionItem {
        public final Object header;

        public HeaderItem(int headerId, Object header) {
            super(headerId, Kind.HEADER);
            this.header = header;
        }
    }

    public static final class ValueItem extends SectionItem {
        public final Object value;

        public ValueItem(int headerId, Object value) {
            super(headerId, Kind.VALUE);
            this.value = value;
        }
    }
}
