@file:JvmName("DateFormatExtensions")

package dateformat

import amount.AmountFactory
import java.util.Date

/**
 * A date as the identification forms send it (the residence card's expiry): yyyy/MM/dd, the same
 * form as the birthday; nothing in the callers asks for another.
 */
fun Date.format(): String = AmountFactory.formatDate(this)
