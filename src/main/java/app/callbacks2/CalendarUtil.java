package app.callbacks2;

import java.util.Calendar;

public final class CalendarUtil {

    // Sets two fields on the given calendar, then returns a fresh calendar for the current time.
    public static Calendar setFieldsAndGetInstance(Calendar internalCalendar, int field1, int value1, int field2, int value2) {
        internalCalendar.set(field1, value1); internalCalendar.set(field2, value2);
        // The returned calendar does not carry the fields set above.
        return Calendar.getInstance();
    }

}
