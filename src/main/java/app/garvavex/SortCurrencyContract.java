/*
 * The contract for the currency sort screen. attachView hands over the screen's view, and bind
 * turns the Input streams (resume, pause, item moved) into an Output stream of CurrencyConfig
 * lists. Input and Output are immutable value holders with field-by-field equals, hashCode and
 * toString, so two holders around the same stream instances compare equal.
 */
package app.garvavex;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface SortCurrencyContract {

  /**
   * Holds the result of bind: one stream of CurrencyConfig lists for the screen to observe.
   */
  public static final class Output {

    public final Observable<List<CurrencyConfig>> onDataSet;

    public Output(Observable<List<CurrencyConfig>> onDataSet) {
      this.onDataSet = onDataSet;
    }

    /**
     * Identity is checked first. After that, equality needs the same class and onDataSet values
     * that Intrinsics.areEqual accepts, and that check treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof SortCurrencyContract.Output) {
          SortCurrencyContract.Output other = (SortCurrencyContract.Output)obj;
          if (Intrinsics.areEqual(this.onDataSet, other.onDataSet)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Uses only the stream's own hash, so Outputs that are equal under equals always hash alike.
      return this.onDataSet.hashCode();
    }

    @Override
    public String toString() {
      // Produces text such as "Output(onDataSet=" followed by the stream's toString and ")".
      StringBuilder builder = new StringBuilder("Output(onDataSet=");
      builder.append(this.onDataSet).append(')');
      return builder.toString();
    }
  }

  public static final class Input {

    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    /**
     * Each event pairs a list of CurrencyConfig with a pair of integers. The presenter sends these
     * events through ItemMovedMapper.
     */
    public final Observable<Pair<List<CurrencyConfig>, Pair<Integer, Integer>>> onItemMovedTrigger;

    public Input(Observable<Unit> onResumeTrigger,
        Observable<Unit> onPauseTrigger,
        Observable<Pair<List<CurrencyConfig>, Pair<Integer, Integer>>> onItemMovedTrigger) {
      // Only the resume and pause streams are checked for null here. onItemMovedTrigger is stored
      // as it is passed in.
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.onItemMovedTrigger = onItemMovedTrigger;
    }

    @Override
    public boolean equals(Object obj) {
      // Compares the fields in declaration order and returns false at the first field that
      // differs.
      if (this != obj) {
        if (obj instanceof SortCurrencyContract.Input) {
          SortCurrencyContract.Input other = (SortCurrencyContract.Input)obj;
          if (Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
            if (Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
              if (Intrinsics.areEqual(this.onItemMovedTrigger, other.onItemMovedTrigger)) {
                return true;
              }
              return false;
            }

            return false;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Combines the three stream hashes with multiplier 31. For example, hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026.
      return (this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode()) * 31 + this.onItemMovedTrigger.hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
      builder.append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger);
      builder.append(", onItemMovedTrigger=").append(this.onItemMovedTrigger).append(')');
      return builder.toString();
    }
  }
  /**
   * The implementation passes the view on to its router, which needs it later to get a Context.
   */
  void attachView(View view);

  /**
   * Assembles the stream pipelines from the given triggers and returns the data-set stream.
   */
  SortCurrencyContract.Output bind(SortCurrencyContract.Input input);
}
