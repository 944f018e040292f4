@file:JvmName("TextFormatExtensionsKt")

package app.ui.util

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit

/**
 * The TextFormatKt helpers as extensions, for the Kotlin callers that use them that way. Each one
 * calls the method of the same name and form in TextFormatKt.
 */
fun String.toLowerCaseUs(): String = TextFormatKt.toLowerCaseUs(this)

fun String.formatDecimal(hideZero: Boolean, mask: Int): String = TextFormatKt.formatDecimal(this, hideZero, mask)

fun String.formatWithUnit(unit: CurrencyRatesUnit): String = TextFormatKt.formatWithUnit(this, unit)

fun String.toUpperCaseUs(): String = TextFormatKt.toUpperCaseUs(this)

fun String.formatDecimal(hideZero: Boolean): String = TextFormatKt.formatDecimal(this, hideZero)

fun String.removeNumberSeparators(): String = TextFormatKt.removeNumberSeparators(this)
