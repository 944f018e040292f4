/*
 * Presenter contract for the identity-status screen. Callers attach the view, then call bind with
 * an Input holding resume and pause triggers and receive an Output holding a processing-flag
 * stream. Both holders compare, hash and print by their fields, so two holders wrapping the same
 * Observable instances are equal.
 */
package app.identification;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;

public interface IdentityStatusPresenter {
  void attachView(View v);

  Output bind(Input in);

  /**
   * 外部 -> Presenter
   */
  final class Input {
    public final Observable<Unit> onPauseTrigger;
    public final Observable<Unit> onResumeTrigger;

    public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger) {
      // Null triggers fail here with NullPointerException, which lets hashCode dereference both
      // fields without checks.
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
    }

    /**
     * Returns true for the same reference; otherwise it compares both triggers with the null-safe
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
      if (this !=
          other) {
        if (other instanceof Input) {
          Input that = (Input)other;
          if (Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)
              && Intrinsics.areEqual(this.onPauseTrigger,
              that.onPauseTrigger)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public int hashCode() {
      int resumeHash = this.onResumeTrigger.hashCode();
      int pauseHash = this.onPauseTrigger.hashCode();
      // Combines the two hashes, for example 2 and 5 give 2*31+5 = 67. Overflow wraps silently.
      return resumeHash * 31 + pauseHash;
    }


    public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=");
      return builder.append(this.onPauseTrigger).append(')').toString();
    }
  }

  /**
   * Presenter -> 外部
   */
  final class Output {
    public final Observable<Boolean> processing;

    /**
     * processing is not null-checked, unlike Input. With null, equals and toString still work but
     * hashCode throws NullPointerException.
     */
    public Output(Observable<Boolean> processing) {
      this.processing = processing;
    }

    public boolean equals(Object other) {
      if (this !=
          other) {
        if (other instanceof IdentityStatusPresenter.Output) {
          IdentityStatusPresenter.Output
              that = (IdentityStatusPresenter.Output) other;
          if (Intrinsics.areEqual(this.processing, that.processing)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public int hashCode() {
      return this.processing.hashCode();
    }


    public String toString() {
      return ((new StringBuilder(
          "Output(processing=")).append(this.processing).append(
          ')')).toString();
    }
  }
}
