/*
 * Supplies stateless RxJava Functions as enum constants: a test that a DepositAmount is positive,
 * a mapper that takes the first SelroLin of a list, and a rescaling of a Decimal.
 */
package app.melvalia.deposit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;

import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.Function;

public enum MelvaliaFilter implements Function {
    positiveAmountFilter {
        @Override
        public @Nullable
        Object apply(@NonNull Object it) {
            // Returns a Boolean, so an amount of 0 or below yields false.
            return ((DepositAmount) it).amount > 0;
        }
    },
    firstHistoryMapper {
        @Override
        public @Nullable
        Object apply(@NonNull Object it) {
            List<SelroLin> list = (List<SelroLin>) it;
            // Kotlin's first throws NoSuchElementException on an empty list, so the list must hold
            // at least one entry.
            return (SelroLin) kotlin.collections.CollectionsKt.first(list);
        }
    },
    quickDepositFilter {
        @Override
        public @NonNull Object apply(@NonNull Object it) {
            Decimal v = (Decimal) it;
            return Decimal.setScale(v, false, 1);
        }
    };

}
