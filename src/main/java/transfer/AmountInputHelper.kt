package transfer

/**
 * The transfer amount field's input rules: at most one decimal point and MAX_LENGTH characters
 * once the separators are gone (the fragment's text watcher applies them).
 */
class AmountInputHelper {
    fun isAcceptable(rawText: String): Boolean = rawText.split(".").size <= 2

    fun cut(amount: String): String = if (amount.length > MAX_LENGTH) amount.substring(0, MAX_LENGTH) else amount

    companion object {
        const val MAX_LENGTH = 11
    }
}
