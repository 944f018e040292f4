/*
 * Declares the contract of the address list view model: setup receives an Activity and the view
 * that deletion starts from, and transform maps a bundle of input streams to output streams. Input
 * groups six streams: the resume and pause triggers, add and delete presses, and two kinds of row
 * selection. Output carries a Boolean processing stream and the address list stream. Both holders
 * are immutable and compare by their fields.
 */
package app.sendaddress;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

public interface AddressViewModel {

    void setup(Activity actvity, View deleteView);

    Output transform(Input input);

    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> addButtonPressedStream;
        /**
         * Emits the CurrencyObviLio whose delete control was pressed. The two row streams below
         * also emit a CurrencyObviLio, one for plain selection and one for the edit action.
         */
        public final Observable<CurrencyObviLio> deleteButtonPressedStream;
        public final Observable<CurrencyObviLio> didSelectRowStream;
        public final Observable<CurrencyObviLio> didSelectRowEditStream;


        public Input(Observable<Unit> onResumeTrigger,
                     Observable<Unit> onPauseTrigger,
                     Observable<Unit> addButtonPressedStream,
                     Observable<CurrencyObviLio> deleteButtonPressedStream,
                     Observable<CurrencyObviLio> didSelectRowStream,
                     Observable<CurrencyObviLio> didSelectRowEditStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.addButtonPressedStream = addButtonPressedStream;
            this.deleteButtonPressedStream = deleteButtonPressedStream;
            this.didSelectRowStream = didSelectRowStream;
            this.didSelectRowEditStream = didSelectRowEditStream;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Input)) return false;
            Input that = (Input) object;
            // Objects.equals lets null fields compare without error. RxJava's Observable keeps
            // Object's identity equality, so two Inputs match only when they hold the same stream
            // instances.
            if (!Objects.equals(this.onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Objects.equals(this.onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Objects.equals(this.addButtonPressedStream, that.addButtonPressedStream)) return false;
            if (!Objects.equals(this.deleteButtonPressedStream, that.deleteButtonPressedStream)) return false;
            if (!Objects.equals(this.didSelectRowStream, that.didSelectRowStream)) return false;
            if (!Objects.equals(this.didSelectRowEditStream, that.didSelectRowEditStream)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Unlike equals, hashCode dereferences every field, so hashing needs all six streams
            // to be non-null. Each hash is folded in with a factor of 31 in int arithmetic, which
            // wraps silently on overflow. With every field hashing to 1, the steps give 31, 992,
            // 30783, 954304 and 29583455, and the result is 29583456.
            int result = this.onResumeTrigger.hashCode() * 31;
            result = (this.onPauseTrigger.hashCode() + result) * 31;
            result = (this.addButtonPressedStream.hashCode() + result) * 31;
            result = (this.deleteButtonPressedStream.hashCode() + result) * 31;
            result = (this.didSelectRowStream.hashCode() + result) * 31;
            return this.didSelectRowEditStream.hashCode() + result;
        }

        @Override
        public String toString() {
            // Joins each stream's own toString, so the text shows the stream objects, not the
            // values they emit.
            return "Input(onResumeTrigger=" + this.onResumeTrigger
                    + ", onPauseTrigger=" + this.onPauseTrigger
                    + ", addButtonPressedStream=" + this.addButtonPressedStream
                    + ", deleteButtonPressedStream=" + this.deleteButtonPressedStream
                    + ", didSelectRowStream=" + this.didSelectRowStream
                    + ", didSelectRowEditStream=" + this.didSelectRowEditStream + ')';
        }
    }

    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<List<CurrencyObviLio>> addresses;

        public Output(Observable<Boolean> processing,
                      Observable<List<CurrencyObviLio>> addresses) {
            this.processing = processing;
            this.addresses = addresses;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Output)) return false;
            Output that = (Output) object;
            if (!Objects.equals(this.processing, that.processing)) return false;
            if (!Objects.equals(this.addresses, that.addresses)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null here, even though equals allows nulls. With hashes 1
            // and 2 the result is 1*31 + 2 = 33.
            int result = this.processing.hashCode() * 31;
            return this.addresses.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Output(processing=" + this.processing + ", addresses=" + this.addresses + ')';
        }
    }
}
