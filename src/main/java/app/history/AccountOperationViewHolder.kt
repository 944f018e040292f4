/*
 * Fills one history row from an AccountOperation: currency icon, text, signed amount and currency
 * code, with amount and currency tinted by the operation's sign. Tapping the row hands the bound
 * operation to onItemClicked.
 */
package app.history

import amount.AmountFactory
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.decimal.Decimal
import jp.torreza.android.R
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import jp.torreza.android.entity.domain.user.history.AccountOperation
import sectionlist.ItemHolder
import app.ui.binding.AccountOperationItemBinding

class AccountOperationViewHolder(
    private val binding: AccountOperationItemBinding,
    private val context: Context,
    @JvmField val onItemClicked: (operation: AccountOperation) -> Unit
) : ItemHolder(binding.root) {
    override fun <C : Any?> bind(content: C) {
        // The cast throws a ClassCastException if the list passes anything other than an
        // AccountOperation.
        val operation = content as AccountOperation
        val currencyCode = CurrencyCode(operation.currency)
        binding.apply {
            currencyIcon.setImageResource(currencyCode.imageId)
            operationText.text = operation.text
            // Only a strictly positive amount gets a "+" prefix, so 5 shows as "+" plus the
            // formatted 5, and 0 shows with no sign.
            amountText.text = operation.amount.run {
                (if (this > AmountFactory.toAmount(ZERO)) "+" else "") +
                    Decimal.format(operation.amount, false, 1)
            }
            currencyText.text = operation.currency
            // The comparison is strict, so an amount of zero is tinted with colorDecrease.
            @ColorRes val colorId =
                if (operation.amount > AmountFactory.toAmount(ZERO)) R.color.colorIncrease
                else R.color.colorDecrease
            @ColorInt val color = ContextCompat.getColor(context, colorId)

            amountText.setTextColor(color)
            currencyText.setTextColor(color)
            // The listener is replaced on every bind, so a recycled row reports the operation it
            // was last bound to.
            root.setOnClickListener { onItemClicked(operation) }
        }
    }

    companion object {
        private const val ZERO = 0

        /** The view type of these rows (the list has no other). */
        const val viewTypeDefault = 0
    }
}
