/*
 * Checks that amount and date texts outside the accepted forms are refused and that a date text
 * reads back to the same day.
 */
package amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class AmountFactoryTest {
    @Test
    public void aTextThatIsNoAmountIsRefused() {
        assertNull(AmountFactory.parseOrNull("1,000"));
        assertThrows(NumberFormatException.class, () -> AmountFactory.parse(""));
    }

    @Test
    public void aBirthdayTextIsReadBackAsThatDay() {
        Date birthday = AmountFactory.parseDate("1990/12/31");
        // GregorianCalendar counts months from 0, so 11 is December.
        assertEquals(new GregorianCalendar(1990, 11, 31).getTime(), birthday);
        assertEquals("1990/12/31", AmountFactory.formatDate(birthday));
        assertNull(AmountFactory.toDateOrNull("1990-12-31"));
        // Month 13 gives null rather than rolling over into the next year.
        assertNull(AmountFactory.parseDate("1990/13/01"));
    }
}
