/*
 * Contract between the currency detail screen and its presentation logic. bind hands over the
 * activity, the view and the navigation arguments, and transform turns the lifecycle and button
 * streams in Input into the display streams in Output. Input and Output are immutable holders
 * whose equals, hashCode and toString cover every field in declaration order, so adding a field
 * means updating all three together.
 */
package app.currency.detail;

import android.app.Activity;
import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import foregroundstate.ForegroundState;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface CurrencyDetailViewModel {
  /**
   * Receives the Android activity, the root view and the parsed navigation arguments for the
   * screen.
   */
  void bind(Activity activity, View view, CurrencyDetailArgs args);

  /**
   * Maps one Input bundle to one Output bundle of Rx streams.
   */
  Output transform(Input input);

  /**
   * Holds every UI and lifecycle stream the screen feeds in, plus its ForegroundState.
   */
  final class Input {

    public final ForegroundState foregroundState;
    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    /**
     * The button streams carry Unit, so only the occurrence of an event matters, not any value.
     */
    public final Observable<Unit> sendButtonPressedStream;
    public final Observable<Unit> receiveButtonPressedStream;
    public final Observable<Unit> priceInformationButtonPressedStream;
    public final Observable<Unit> helpButtonPressedStream;
    public final Observable<Unit> restrictionBannerLayoutPressedStream;
    public final Observable<Unit> retryButtonPressedStream;

    public Input(
        ForegroundState foregroundState,
        Observable<Unit> onResumeTrigger,
        Observable<Unit> onPauseTrigger,
        Observable<Unit> sendButtonPressedStream,
        Observable<Unit> receiveButtonPressedStream,
        Observable<Unit> priceInformationButtonPressedStream,
        Observable<Unit> helpButtonPressedStream,
        Observable<Unit> restrictionBannerLayoutPressedStream,
        Observable<Unit> retryButtonPressedStream
    ) {
      // Only foregroundState and the two lifecycle triggers are null-checked; the six button
      // streams are stored as given.
      Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.foregroundState = foregroundState;
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.sendButtonPressedStream = sendButtonPressedStream;
      this.receiveButtonPressedStream = receiveButtonPressedStream;
      this.priceInformationButtonPressedStream = priceInformationButtonPressedStream;
      this.helpButtonPressedStream = helpButtonPressedStream;
      this.restrictionBannerLayoutPressedStream = restrictionBannerLayoutPressedStream;
      this.retryButtonPressedStream = retryButtonPressedStream;
    }

    /**
     * Fields are compared one by one in declaration order with Intrinsics.areEqual, which treats
     * two nulls as equal; the first mismatch returns false.
     */
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Input)) {
        return false;
      } else {
        Input other = (Input) obj;
        // Streams compare with their own equals, so two Inputs are equal only when they hold the
        // same stream objects.
        if (!Intrinsics.areEqual(this.foregroundState, other.foregroundState)) {
          return false;
        } else if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
          return false;
        } else if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
          return false;
        } else if (!Intrinsics.areEqual(this.sendButtonPressedStream, other.sendButtonPressedStream)
        ) {
          return false;
        } else if (!Intrinsics.areEqual(this.receiveButtonPressedStream,
            other.receiveButtonPressedStream)
        ) {
          return false;
        } else if (!Intrinsics.areEqual(this.priceInformationButtonPressedStream,
            other.priceInformationButtonPressedStream)
        ) {
          return false;
        } else if (!Intrinsics.areEqual(this.helpButtonPressedStream, other.helpButtonPressedStream)
        ) {
          return false;
        } else if (!Intrinsics.areEqual(this.restrictionBannerLayoutPressedStream,
            other.restrictionBannerLayoutPressedStream)
        ) {
          return false;
        } else {
          return Intrinsics.areEqual(this.retryButtonPressedStream,
              other.retryButtonPressedStream);
        }
      }
    }

    public int hashCode() {
      // Hashing starts from foregroundState and folds in each stream in declaration order with the
      // factor 31, matching the set of fields that equals uses.
      int hash = this.foregroundState.hashCode();
      hash = HashCombiner.combineHash(this.onResumeTrigger, hash * 31, 31);
      hash = HashCombiner.combineHash(this.onPauseTrigger, hash, 31);
      hash = HashCombiner.combineHash(this.sendButtonPressedStream, hash, 31);
      hash = HashCombiner.combineHash(this.receiveButtonPressedStream, hash, 31);
      hash = HashCombiner.combineHash(this.priceInformationButtonPressedStream, hash, 31);
      hash = HashCombiner.combineHash(this.helpButtonPressedStream, hash, 31);
      hash =
          HashCombiner.combineHash(this.restrictionBannerLayoutPressedStream, hash, 31);
      // The last stream is dereferenced directly, so a null retryButtonPressedStream throws here.
      return hash + this.retryButtonPressedStream.hashCode();
    }

    /**
     * Builds the form Input(foregroundState=..., onResumeTrigger=..., ...), ending with the retry
     * stream and a closing parenthesis.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder("Input(foregroundState=").append(this.foregroundState);

      sb = sb.append(", onResumeTrigger=").append(this.onResumeTrigger);

      sb = sb.append(", onPauseTrigger=").append(this.onPauseTrigger);

      sb = sb.append(", sendButtonPressedStream=").append(this.sendButtonPressedStream);

      sb = sb.append(", receiveButtonPressedStream=")
          .append(this.receiveButtonPressedStream);

      sb = sb.append(", priceInformationButtonPressedStream=")
          .append(this.priceInformationButtonPressedStream);

      sb =
          sb.append(", helpButtonPressedStream=").append(this.helpButtonPressedStream);

      sb = sb.append(", restrictionBannerLayoutPressedStream=")
          .append(this.restrictionBannerLayoutPressedStream);

      sb = sb.append(", retryButtonPressedStream=");

      return ToStringHelper.buildString(sb, this.retryButtonPressedStream, ')');

    }
  }

  /**
   * Display streams the screen subscribes to after transform; Output only holds them and does no
   * work of its own.
   */
  final class Output {

    public final Observable<Boolean> processing;
    public final Observable<CurrencyCode> currencyCode;
    /**
     * Two strings, in the same shape CurrencyDetailPriceMapper produces: the price text first and
     * the amount with its code second.
     */
    public final Observable<Pair<String, String>> priceAndAmount;
    public final Observable<Pair<Currency, Boolean>> rate;
    public final Observable<RestrictionStatus$SendReceive> restrictionStatus;
    public final Observable<Boolean> showErrorView;

    /**
     * There are no null checks; each stream is stored as given.
     */
    public Output(
        Observable<Boolean> processing,
        Observable<CurrencyCode> currencyCode,
        Observable<Pair<String, String>> priceAndAmount,
        Observable<Pair<Currency, Boolean>> rate,
        Observable<RestrictionStatus$SendReceive> restrictionStatus,
        Observable<Boolean> showErrorView
    ) {
      this.processing = processing;
      this.currencyCode = currencyCode;
      this.priceAndAmount = priceAndAmount;
      this.rate = rate;
      this.restrictionStatus = restrictionStatus;
      this.showErrorView = showErrorView;
    }

    /**
     * Compares all six streams in declaration order, and any mismatch returns false.
     */
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Output)) {
        return false;
      } else {
        Output other = (Output) obj;
        if (!Intrinsics.areEqual(this.processing, other.processing)) {
          return false;
        } else if (!Intrinsics.areEqual(this.currencyCode, other.currencyCode)) {
          return false;
        } else if (!Intrinsics.areEqual(this.priceAndAmount, other.priceAndAmount)) {
          return false;
        } else if (!Intrinsics.areEqual(this.rate, other.rate)) {
          return false;
        } else if (!Intrinsics.areEqual(this.restrictionStatus, other.restrictionStatus)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.showErrorView, other.showErrorView);
        }
      }
    }

    public int hashCode() {
      // processing and showErrorView are dereferenced directly, so both must be non-null for
      // hashing.
      int hash = this.processing.hashCode();
      hash = HashCombiner.combineHash(this.currencyCode, hash * 31, 31);
      hash = HashCombiner.combineHash(this.priceAndAmount, hash, 31);
      hash = HashCombiner.combineHash(this.rate, hash, 31);
      hash = HashCombiner.combineHash(this.restrictionStatus, hash, 31);
      return hash + this.showErrorView.hashCode();
    }

    /**
     * Builds Output(processing=..., currencyCode=..., ...) with showErrorView last.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder("Output(processing=").append(this.processing);

      sb = sb.append(", currencyCode=").append(this.currencyCode);

      sb = sb.append(", priceAndAmount=").append(this.priceAndAmount);

      sb = sb.append(", rate=").append(this.rate);

      sb = sb.append(", restrictionStatus=").append(this.restrictionStatus);

      sb = sb.append(", showErrorView=");

      return ToStringHelper.buildString(sb, this.showErrorView, ')');

    }
  }
}
