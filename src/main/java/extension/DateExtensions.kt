@file:JvmName("DateExtensions")

package extension

import amount.AmountFactory
import java.util.Date

/** The date as yyyy/MM/dd, the form a birthday is sent to the server in and read back from. */
fun Date.toYearMonthDaySlash(): String = AmountFactory.formatDate(this)
