/*
 * Defines a contract in which bind receives the Activity, View and navigation arguments, and
 * transform turns an Input bundle of UI event streams into an Output bundle of streams. Input and
 * Output are value-style holders of RxJava Observables with field-wise equals, hashCode and
 * toString. Because Observable keeps Object's identity equality, two holders are equal only when
 * they share the very same stream instances.
 */
package app.pricealert2;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import app.decimal.Decimal;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public interface AddPriceAlertViewModel {
    void bind(Activity activity, View view, AddPriceAlertFragmentArgs args);

    AddPriceAlertViewModel.Output transform(AddPriceAlertViewModel.Input input);

    /**
     * Groups the seven UI event streams passed to transform. The fields are declared
     * alphabetically, but the constructor takes them in a different order, and equals, hashCode
     * and toString all follow the constructor order.
     */
    public static final class Input {
        public final Observable<Unit> onHelpTrigger;
        public final Observable<Unit> onPause;
        public final Observable<Unit> onResume;
        public final Observable<Unit> registerButtonTrigger;
        public final Observable<Integer> targetSpinner;
        public final Observable<String> textInputChanges;
        public final Observable<Unit> unitChangeTrigger;

        /**
         * Five parameters share the type Observable<Unit>, so swapping two positional arguments
         * compiles without error; keep call sites in the order onResume, onPause, onHelpTrigger,
         * unitChangeTrigger, then the spinner, text and register streams.
         */
        public Input(Observable<Unit> onResume, Observable<Unit> onPause, Observable<Unit> onHelpTrigger, Observable<Unit> unitChangeTrigger, Observable<Integer> targetSpinner, Observable<String> textInputChanges, Observable<Unit> registerButtonTrigger) {
            super();
            this.onResume = onResume;
            this.onPause = onPause;
            this.onHelpTrigger = onHelpTrigger;
            this.unitChangeTrigger = unitChangeTrigger;
            this.targetSpinner = targetSpinner;
            this.textInputChanges = textInputChanges;
            this.registerButtonTrigger = registerButtonTrigger;
        }

        /**
         * Compares all seven streams with Intrinsics.areEqual, which accepts nulls, and stops at
         * the first mismatch in constructor order.
         */
        @Override 
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof Input)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.onResume, ((Input)object).onResume)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.onPause, ((Input)object).onPause)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.onHelpTrigger, ((Input)object).onHelpTrigger)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.unitChangeTrigger, ((Input)object).unitChangeTrigger)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.targetSpinner, ((Input)object).targetSpinner)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.textInputChanges, ((Input)object).textInputChanges)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.registerButtonTrigger, ((Input)object).registerButtonTrigger)) {
                return false;
            }
            return true;
        }

        /**
         * Starts from onResume.hashCode() * 31, folds each later field in with HashCombiner using
         * the multiplier 0x1F (31), and adds registerButtonTrigger.hashCode() last. Unlike equals,
         * this calls hashCode directly on onResume and registerButtonTrigger, so those two must
         * not be null.
         */
        @Override 
        public int hashCode() {
            return this.registerButtonTrigger.hashCode() + HashCombiner.combine(this.textInputChanges, HashCombiner.combine(this.targetSpinner, HashCombiner.combine(this.unitChangeTrigger, HashCombiner.combine(this.onHelpTrigger, HashCombiner.combine(this.onPause, this.onResume.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
        }

        /**
         * Lists fields in constructor order; the last field and the closing ')' are passed to
         * ToStringHelper.buildString instead of being appended here.
         */
        @Override 
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Input(onResume=").append(this.onResume)
                    .append(", onPause=").append(this.onPause)
                    .append(", onHelpTrigger=").append(this.onHelpTrigger)
                    .append(", unitChangeTrigger=").append(this.unitChangeTrigger)
                    .append(", targetSpinner=").append(this.targetSpinner)
                    .append(", textInputChanges=").append(this.textInputChanges)
                    .append(", registerButtonTrigger="), this.registerButtonTrigger, ')');
        }
    }

    /**
     * Groups the six streams that transform returns: the currency list pair, the current currency,
     * the form-update triple, the form text and two enable flags.
     */
    public static final class Output {
        public final Observable<Pair<Currency, List<Currency>>> currencies;
        public final Observable<Currency> currency;
        public final Observable<Boolean> currencySpinnerEnabled;
        public final Observable<String> formText;
        public final Observable<Boolean> isRegisterButtonEnabled;
        /**
         * Each Triple carries a CurrencyRatesUnit, a Decimal and a Boolean, in that order.
         */
        public final Observable<Triple<CurrencyRatesUnit, Decimal, Boolean>> updateFormStream;

        /**
         * The constructor order differs from the field order: currencies, currency,
         * updateFormStream, formText, isRegisterButtonEnabled, currencySpinnerEnabled. The last
         * two are both Observable<Boolean>, so swapping them compiles silently.
         */
        public Output(Observable<Pair<Currency, List<Currency>>> currencies, Observable<Currency> currency, Observable<Triple<CurrencyRatesUnit, Decimal, Boolean>> updateFormStream, Observable<String> formText, Observable<Boolean> isRegisterButtonEnabled, Observable<Boolean> currencySpinnerEnabled) {
            super();
            this.currencies = currencies;
            this.currency = currency;
            this.updateFormStream = updateFormStream;
            this.formText = formText;
            this.isRegisterButtonEnabled = isRegisterButtonEnabled;
            this.currencySpinnerEnabled = currencySpinnerEnabled;
        }

        /**
         * Compares field by field, accepting nulls, in constructor order, as Input does.
         */
        @Override 
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof Output)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.currencies, ((Output)object).currencies)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.currency, ((Output)object).currency)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.updateFormStream, ((Output)object).updateFormStream)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.formText, ((Output)object).formText)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.isRegisterButtonEnabled, ((Output)object).isRegisterButtonEnabled)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.currencySpinnerEnabled, ((Output)object).currencySpinnerEnabled)) {
                return false;
            }
            return true;
        }

        /**
         * Folds fields the same way as Input: currencies.hashCode() * 31 comes first and
         * currencySpinnerEnabled.hashCode() is added last, so those two must be non-null.
         */
        @Override 
        public int hashCode() {
            return this.currencySpinnerEnabled.hashCode() + HashCombiner.combine(this.isRegisterButtonEnabled, HashCombiner.combine(this.formText, HashCombiner.combine(this.updateFormStream, HashCombiner.combine(this.currency, this.currencies.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F);
        }

        /**
         * Mirrors Input.toString, with currencySpinnerEnabled passed separately before ')'.
         */
        @Override 
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(currencies=").append(this.currencies)
                    .append(", currency=").append(this.currency)
                    .append(", updateFormStream=").append(this.updateFormStream)
                    .append(", formText=").append(this.formText)
                    .append(", isRegisterButtonEnabled=").append(this.isRegisterButtonEnabled)
                    .append(", currencySpinnerEnabled="), this.currencySpinnerEnabled, ')');
        }
    }

}
