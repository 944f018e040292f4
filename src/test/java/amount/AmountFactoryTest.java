package amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import app.decimal.Decimal;

public class AmountFactoryTest {
    private static Date at(int year, int month, int day, int hour, int minute, int second) {
        return new GregorianCalendar(year, month - 1, day, hour, minute, second).getTime();
    }

    @Test
    public void amountTextsKeepTheirDigitsAndScale() {
        assertEquals("1234.50", AmountFactory.parse("1234.50").toString());
        assertEquals("0.00012345", AmountFactory.toDecimal("0.00012345").getPlainStr());
        assertEquals(AmountFactory.fromInt(0), AmountFactory.parseDecimal("0.000"));
        assertEquals("500", AmountFactory.create(500).toString());
        assertEquals("0.1", AmountFactory.fromFloat(0.1f).toString());
        assertEquals("20.0", AmountFactory.ofDouble(20.0).toString());
        assertNull(AmountFactory.parseOrNull("1,000"));
    }

    @Test(expected = NumberFormatException.class)
    public void anAmountTextThatIsNoNumberThrows() {
        AmountFactory.parse("");
    }

    @Test
    public void datesAreShownAsYearMonthDayWithOrWithoutTime() {
        Date date = at(2024, 3, 5, 9, 7, 11);
        assertEquals("2024/03/05", AmountFactory.formatDate(date));
        assertEquals("2024/03/05", AmountFactory.toDateKey(date));
        assertEquals("2024/03/05 09:07", AmountFactory.format(date));
        assertEquals("2024/03/05 09:07", AmountFactory.formatDateTime(date));
        assertEquals("20240305_090711", AmountFactory.formatFileTimestamp(date));
    }

    @Test
    public void aBirthdayTextIsReadBackAsThatDay() {
        Date birthday = AmountFactory.parseDate("1990/12/31");
        assertEquals(at(1990, 12, 31, 0, 0, 0), birthday);
        assertEquals("1990/12/31", AmountFactory.formatDate(birthday));
        assertNull(AmountFactory.toDateOrNull("1990-12-31"));
        assertNull(AmountFactory.parseDate("1990/13/01"));
    }
}
