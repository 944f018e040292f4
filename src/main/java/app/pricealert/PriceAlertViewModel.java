/*
 * Defines the price alert view model contract. Callers bind it to a view, a fragment manager and
 * fragment arguments, then pass an Input of event streams to transform and get back an Output of
 * title and alert-list streams. Input and Output are immutable holders whose equality, hashing and
 * text form are built field by field.
 */
package app.pricealert;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;
import kotlin.Unit;

/**
 * ViewModel of the price alert view.
 */
public interface PriceAlertViewModel {

  void bind(View view, FragmentManager fragment, boolean isFragmentActivity, PriceAlertFragmentArgs args);

  /**
   * Maps the lifecycle, click and swipe streams in input to the streams the view renders.
   */
  Output transform(Input input);

  final class Input {
    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    public final Observable<Triple<Long, Double, String>> onDeleteMarkClickedTrigger;
    public final Observable<Unit> onActionButtonClickedTrigger;
    public final Observable<Unit> swipeRefreshTrigger;

    public Input(Observable<Unit> onResumeTrigger,
                 Observable<Unit> onPauseTrigger,
                 Observable<Triple<Long, Double, String>> onDeleteMarkClickedTrigger,
                 Observable<Unit> onActionButtonClickedTrigger,
                 Observable<Unit> swipeRefreshTrigger) {
      // Only the resume and pause streams are null-checked; the other three fields are stored as
      // passed.
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.onDeleteMarkClickedTrigger = onDeleteMarkClickedTrigger;
      this.onActionButtonClickedTrigger = onActionButtonClickedTrigger;
      this.swipeRefreshTrigger = swipeRefreshTrigger;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Input)) return false;
      final Input other = (Input) o;
      // Each field is compared with Kotlin's null-safe equality, so two null fields count as
      // equal, and the first mismatch returns false.
      if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) return false;
      if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) return false;
      if (!Intrinsics.areEqual(this.onDeleteMarkClickedTrigger, other.onDeleteMarkClickedTrigger))
        return false;
      if (!Intrinsics.areEqual(this.onActionButtonClickedTrigger, other.onActionButtonClickedTrigger))
        return false;
      if (!Intrinsics.areEqual(this.swipeRefreshTrigger, other.swipeRefreshTrigger)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Seeds the hash with the resume stream's hash times 31, then folds in the next three fields
      // through HashCombiner with multiplier 31.
      int result = this.onResumeTrigger.hashCode() * 31;
      result = HashCombiner.combineHash(this.onPauseTrigger, result, 31);
      result = HashCombiner.combineHash(this.onDeleteMarkClickedTrigger, result, 31);
      result = HashCombiner.combineHash(this.onActionButtonClickedTrigger, result, 31);
      // The last field is added without a further multiply. onResumeTrigger and
      // swipeRefreshTrigger are dereferenced directly, so hashCode needs both to be non-null.
      result = result + this.swipeRefreshTrigger.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // Fields are listed in declaration order; ToStringHelper.buildString receives the builder,
      // the last field and the closing parenthesis.
      final StringBuilder sb = new StringBuilder("Input(onResumeTrigger=")
          .append(this.onResumeTrigger)
          .append(", onPauseTrigger=")
          .append(this.onPauseTrigger)
          .append(", onDeleteMarkClickedTrigger=")
          .append(this.onDeleteMarkClickedTrigger)
          .append(", onActionButtonClickedTrigger=")
          .append(this.onActionButtonClickedTrigger)
          .append(", swipeRefreshTrigger=");
      return ToStringHelper.buildString(sb, this.swipeRefreshTrigger, ')');
    }
  }

  final class Output {

    public final Observable<String> title;
    public final Observable<List<PriceAlertItem>> alerts;

    /**
     * Neither stream is null-checked; equals tolerates null fields, but hashCode dereferences
     * both.
     */
    public Output(Observable<String> title, Observable<List<PriceAlertItem>> alerts) {
      this.title = title;
      this.alerts = alerts;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Output)) return false;
      final Output other = (Output) o;
      if (!Intrinsics.areEqual(this.title, other.title)) return false;
      if (!Intrinsics.areEqual(this.alerts, other.alerts)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier combination: for a title hash of 2 and an alerts hash of 5 the
      // result is 2 * 31 + 5 = 67.
      int result = this.title.hashCode();
      result = result * 31 + this.alerts.hashCode();
      return result;
    }

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder("Output(title=")
          .append(this.title)
          .append(", alerts=");
      return ToStringHelper.buildString(sb, this.alerts, ')');
    }
  }
}
