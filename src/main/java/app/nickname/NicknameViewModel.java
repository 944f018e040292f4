/*
 * Declares the stream contract for the nickname screen. create takes lifecycle ticks and the
 * String stream from the post button, and returns three String streams: the current nickname, the
 * values for showToastAndDismissStream, and input errors. Both holders are value classes whose
 * equality, hash and text cover each field in declaration order.
 */
package app.nickname;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface NicknameViewModel {
  /**
   * Unlike the lending input, this constructor checks no field for null.
   */
  public static final class NicknameViewModelInput {
    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    /**
     * Emits String values; NicknameViewModelImpl subscribes to it twice, once for each filter.
     */
    public final Observable<String> postButtonTrigger;

    public NicknameViewModelInput(
        Observable<Unit> onResumeTrigger,
        Observable<Unit> onPauseTrigger,
        Observable<String> postButtonTrigger) {
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.postButtonTrigger = postButtonTrigger;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof NicknameViewModelInput)) return false;
      NicknameViewModelInput other = (NicknameViewModelInput) obj;
      if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) return false;
      if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) return false;
      if (!Intrinsics.areEqual(postButtonTrigger, other.postButtonTrigger)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three hashes with multiplier 31, and overflow wraps. With 1, 2 and 3 the result
      // is (1*31+2)*31+3 = 1026.
      int hash = onResumeTrigger.hashCode();
      hash = hash * 31 + onPauseTrigger.hashCode();
      hash = hash * 31 + (postButtonTrigger.hashCode());
      return hash;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // Uses the label Input, the same label as the lending input, so the text alone does not tell
      // the two apart.
      sb.append("Input(onResumeTrigger=")
          .append(onResumeTrigger)
          .append(", onPauseTrigger=")
          .append(onPauseTrigger)
          .append(", postButtonTrigger=")
          .append(postButtonTrigger)
          .append(')');
      return sb.toString();
    }
  }

  /**
   * Bundles what create returns. The implementation fills two of these fields with PublishRelays,
   * which emit only to subscribers present at emission time.
   */
  public static final class NicknameViewModelOutput {
    public final Observable<String> currentNicknameStream;
    public final Observable<String> showToastAndDismissStream;
    /**
     * In the implementation this is fed from two places: the blank-text check and the handler that
     * SwitchCallback runs for posts.
     */
    public final Observable<String> onInputError;

    public NicknameViewModelOutput(
        Observable<String> currentNicknameStream,
        Observable<String> showToastAndDismissStream,
        Observable<String> onInputError) {
      this.currentNicknameStream = currentNicknameStream;
      this.showToastAndDismissStream = showToastAndDismissStream;
      this.onInputError = onInputError;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof NicknameViewModelOutput)) return false;
      NicknameViewModelOutput other = (NicknameViewModelOutput) obj;
      if (!Intrinsics.areEqual(currentNicknameStream, other.currentNicknameStream)) return false;
      if (!Intrinsics.areEqual(showToastAndDismissStream, other.showToastAndDismissStream)) return false;
      if (!Intrinsics.areEqual(onInputError, other.onInputError)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based fold, over currentNicknameStream, showToastAndDismissStream and
      // onInputError.
      int hash = currentNicknameStream.hashCode();
      hash = hash * 31 + (showToastAndDismissStream.hashCode());
      hash = hash * 31 + (onInputError.hashCode());
      return hash;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Output(currentNicknameStream=")
          .append(currentNicknameStream)
          .append(", showToastAndDismissStream=")
          .append(showToastAndDismissStream)
          .append(", onInputError=")
          .append(onInputError)
          .append(')');
      return sb.toString();
    }
  }

  /**
   * Each call sets up new subscriptions on the given input, held by the implementation until it
   * disposes them.
   */
  NicknameViewModelOutput create(NicknameViewModelInput input);
}
