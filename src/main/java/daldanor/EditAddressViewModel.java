/*
 * Declares the contract between the edit-address screen and its view model. attach hands over the
 * activity, view and navigation arguments, and transform turns the screen's input streams into
 * output streams the screen renders. Input carries lifecycle triggers, label text and done-button
 * presses. Output carries a processing flag, the address used to fill the form and the button's
 * enabled state. Both holders compare, hash and print their fields like value types.
 */
package daldanor;

import android.app.Activity;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface EditAddressViewModel {

  Output transform(Input input);

  /**
   * Supplies what the streams read later. In the implementation the address is read lazily when a
   * resume trigger arrives, so this must come first.
   */
  void attach(Activity activity, View view, EditAddressFragmentArgs args);

  final class Output {

    public final Observable<Boolean> processing;

    public final Observable<CurrencyObviLio> initialize;

    public final Observable<Boolean> buttonEnabled;

    public Output(
        Observable<Boolean> processing,
        Observable<CurrencyObviLio> initialize,
        Observable<Boolean> buttonEnabled) {
      this.processing = processing;
      this.initialize = initialize;
      this.buttonEnabled = buttonEnabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Output)) {
        return false;
      }
      Output other = (Output) o;
      // Intrinsics.areEqual is null-safe, so two holders are equal when each pair of fields is the
      // same stream or both are null.
      if (!Intrinsics.areEqual(this.processing, other.processing)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.initialize, other.initialize)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.buttonEnabled, other.buttonEnabled)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the three hashes with multiplier 31 in declaration order: (h1*31 + h2)*31 + h3.
      int result = this.processing.hashCode();
      result = 31 * result + this.initialize.hashCode();
      return 31 * result + this.buttonEnabled.hashCode();
    }

    @Override
    public String toString() {
      return "Output(processing=" + this.processing
          + ", initialize=" + this.initialize
          + ", buttonEnabled=" + this.buttonEnabled
          + ")";
    }
  }

  final class Input {

    /**
     * Fires on each resume; the implementation uses it to emit the initial address when one is
     * present.
     */
    public final Observable<Unit> onResumeTrigger;

    public final Observable<Unit> onPauseTrigger;

    public final Observable<String> labelTextFieldStream;

    /**
     * In the implementation each press is paired with the most recent label text.
     */
    public final Observable<Unit> doneButtonPressedStream;

    public Input(
        Observable<Unit> onResumeTrigger,
        Observable<Unit> onPauseTrigger,
        Observable<String> labelTextFieldStream,
        Observable<Unit> doneButtonPressedStream) {
      // Only the two lifecycle triggers are null-checked; the label and done-button streams are
      // stored as given.
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.labelTextFieldStream = labelTextFieldStream;
      this.doneButtonPressedStream = doneButtonPressedStream;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Input)) {
        return false;
      }
      Input other = (Input) o;
      if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.labelTextFieldStream, other.labelTextFieldStream)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.doneButtonPressedStream, other.doneButtonPressedStream)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based combination over all four fields in declaration order, calling each
      // field's hashCode directly.
      int result = this.onResumeTrigger.hashCode();
      result = 31 * result + this.onPauseTrigger.hashCode();
      result = 31 * result + this.labelTextFieldStream.hashCode();
      return 31 * result + this.doneButtonPressedStream.hashCode();
    }

    @Override
    public String toString() {
      return "Input(onResumeTrigger=" + this.onResumeTrigger
          + ", onPauseTrigger=" + this.onPauseTrigger
          + ", labelTextFieldStream=" + this.labelTextFieldStream
          + ", doneButtonPressedStream=" + this.doneButtonPressedStream
          + ")";
    }
  }
}
