/*
 * Declares the input and output stream bundles for the lending detail screen and the two calls
 * that use them. initialize takes the context, the fragment manager and the navigation args.
 * transform maps lifecycle, switch and cancel-click streams to streams of the lending, a Decimal
 * named currentJpy, cancel completion and status rows. Both nested holders are plain value classes
 * whose equality, hash and text cover every field.
 */
package app.lending.detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.decimal.Decimal;

import java.util.List;

import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.ui.LendingRequestedStatusDetail;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface LendingDetailViewModel {
  void initialize(Context context, FragmentManager fragmentManager, LendingDetailArgs args);

  /**
   * Groups the streams the screen feeds in. autoLendingSwitchTrigger carries Boolean values; the
   * other three carry Unit ticks.
   */
  public static final class LendingDetailInput {
    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    public final Observable<Boolean> autoLendingSwitchTrigger;
    public final Observable<Unit> onCancelButtonClickedStream;

    public LendingDetailInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
        Observable<Boolean> autoLendingSwitchTrigger,
        Observable<Unit> onCancelButtonClickedStream) {
      // Only the two lifecycle streams are null-checked at construction; the other two are stored
      // as given.
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.autoLendingSwitchTrigger = autoLendingSwitchTrigger;
      this.onCancelButtonClickedStream = onCancelButtonClickedStream;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof LendingDetailInput)) return false;
      LendingDetailInput other = (LendingDetailInput) obj;
      // Intrinsics.areEqual is null-safe, so two null fields in the same slot compare equal.
      if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) return false;
      if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) return false;
      if (!Intrinsics.areEqual(autoLendingSwitchTrigger, other.autoLendingSwitchTrigger)) return false;
      if (!Intrinsics.areEqual(onCancelButtonClickedStream, other.onCancelButtonClickedStream))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four field hashes with multiplier 31 in declaration order, wrapping on int
      // overflow. With hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
      int hash = onResumeTrigger.hashCode();
      hash = hash * 31 + onPauseTrigger.hashCode();
      hash = hash * 31 + autoLendingSwitchTrigger.hashCode();
      hash = hash * 31 + (onCancelButtonClickedStream.hashCode());
      return hash;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // The text starts with the short label Input, not the class name.
      sb.append("Input(onResumeTrigger=")
          .append(onResumeTrigger)
          .append(", onPauseTrigger=")
          .append(onPauseTrigger)
          .append(", autoLendingSwitchTrigger=")
          .append(autoLendingSwitchTrigger)
          .append(", onCancelButtonClickedStream=")
          .append(onCancelButtonClickedStream)
          .append(')');
      return sb.toString();
    }
  }

  /**
   * Groups the streams that transform returns. cancelCompleted emits Unit ticks, and details emits
   * whole lists of the row type that LendingDetailAdapter displays.
   */
  public static final class LendingDetailOutput {
    public final Observable<LendingRequested> lendingRequested;
    public final Observable<Decimal> currentJpy;
    public final Observable<Unit> cancelCompleted;
    public final Observable<List<LendingRequestedStatusDetail>> details;

    public LendingDetailOutput(
        Observable<LendingRequested> lendingRequested,
        Observable<Decimal> currentJpy,
        Observable<Unit> cancelCompleted,
        Observable<List<LendingRequestedStatusDetail>> details) {
      this.lendingRequested = lendingRequested;
      this.currentJpy = currentJpy;
      this.cancelCompleted = cancelCompleted;
      this.details = details;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof LendingDetailOutput)) return false;
      LendingDetailOutput other = (LendingDetailOutput) obj;
      // Compares field by field in declaration order and stops at the first mismatch.
      if (!Intrinsics.areEqual(lendingRequested, other.lendingRequested)) return false;
      if (!Intrinsics.areEqual(currentJpy, other.currentJpy)) return false;
      if (!Intrinsics.areEqual(cancelCompleted, other.cancelCompleted)) return false;
      if (!Intrinsics.areEqual(details, other.details)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based fold as the input class, over lendingRequested, currentJpy, cancelCompleted
      // and details.
      int hash = lendingRequested.hashCode();
      hash = hash * 31 + currentJpy.hashCode();
      hash = hash * 31 + cancelCompleted.hashCode();
      hash = hash * 31 + (details.hashCode());
      return hash;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Output(lendingRequested=")
          .append(lendingRequested)
          .append(", currentJpy=")
          .append(currentJpy)
          .append(", cancelCompleted=")
          .append(cancelCompleted)
          .append(", details=")
          .append(details)
          .append(')');
      return sb.toString();
    }
  }

  LendingDetailOutput transform(LendingDetailInput input);
}
