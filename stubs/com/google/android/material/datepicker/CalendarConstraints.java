// Stand-in for com.google.android.material.datepicker.CalendarConstraints (Material Components, not
// served here): the first and last day (UTC milliseconds) a MaterialDatePicker lets the user pick.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    private final long start;
    private final long end;

    private CalendarConstraints(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public static final class Builder {
        private long start = Long.MIN_VALUE;
        private long end = Long.MAX_VALUE;

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public CalendarConstraints build() {
            return new CalendarConstraints(start, end);
        }
    }
}
