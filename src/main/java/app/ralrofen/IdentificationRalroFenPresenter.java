/*
 * The contract for the identification screen's presenter. bindView gives it the fragment, the
 * fragment's root view and the navigation arguments. bind turns five user and lifecycle trigger
 * streams into four state streams: processing, KycInfo, selfie image path and next-button enabled.
 * Input and Output are immutable value holders with field-by-field equals, hashCode and toString.
 */
package app.ralrofen;

import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface  IdentificationRalroFenPresenter {

  /**
   * Holds the streams that bind returns for the screen to observe. Each field is its own
   * Observable, so every one is subscribed separately.
   */
  public static final class Output {

    public final Observable<Boolean> processing;
    public final Observable<KycInfo> kycInfo;
    public final Observable<String> selfieImagePath;
    /**
     * A Boolean stream, meant to be bound to the next button's enabled state.
     */
    public final Observable<Boolean> nextButtonEnabled;

    public Output(Observable<Boolean> processing,
        Observable<KycInfo> kycInfo,
        Observable<String> selfieImagePath,
        Observable<Boolean> nextButtonEnabled) {
      this.processing = processing;
      this.kycInfo = kycInfo;
      this.selfieImagePath = selfieImagePath;
      this.nextButtonEnabled = nextButtonEnabled;
    }

    @Override
    public boolean equals(Object obj) {
      // Compares the four streams in declaration order with the null-tolerant Intrinsics.areEqual,
      // and returns false at the first one that differs.
      if (this != obj) {
        if (obj instanceof Output) {
          Output other = (Output)obj;
          if (Intrinsics.areEqual(this.processing, other.processing)) {
            if (Intrinsics.areEqual(this.kycInfo, other.kycInfo)) {
              if (Intrinsics.areEqual(this.selfieImagePath, other.selfieImagePath)) {
                if (Intrinsics.areEqual(this.nextButtonEnabled, other.nextButtonEnabled)) {
                  return true;
                }
                return false;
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
      // For example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.processing.hashCode() * 31 + this.kycInfo.hashCode()) * 31 + this.selfieImagePath.hashCode()) * 31 + this.nextButtonEnabled.hashCode();
    }

    @Override
    public String toString() {
      // Produces text that lists every field, such as "Output(processing=…, kycInfo=…,
      // selfieImagePath=…, nextButtonEnabled=…)".
      StringBuilder builder = new StringBuilder("Output(processing=");
      builder.append(this.processing).append(", kycInfo=").append(this.kycInfo);
      builder.append(", selfieImagePath=").append(this.selfieImagePath);
      builder.append(", nextButtonEnabled=").append(this.nextButtonEnabled).append(')');
      return builder.toString();
    }
  }

  /**
   * Holds the five Unit streams that the presenter reacts to: two lifecycle triggers and three
   * button presses.
   */
  public static final class Input {

    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    public final Observable<Unit> cameraButtonPressedStream;
    public final Observable<Unit> nextButtonPressedStream;
    public final Observable<Unit> helpButtonPressedStream;

    public Input(Observable<Unit> onResumeTrigger,
        Observable<Unit> onPauseTrigger,
        Observable<Unit> cameraButtonPressedStream,
        Observable<Unit> nextButtonPressedStream,
        Observable<Unit> helpButtonPressedStream) {
      // Only the two lifecycle streams are checked for null here. The three button streams are
      // stored as they are passed in.
      Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
      Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.cameraButtonPressedStream = cameraButtonPressedStream;
      this.nextButtonPressedStream = nextButtonPressedStream;
      this.helpButtonPressedStream = helpButtonPressedStream;
    }

    @Override
    public boolean equals(Object obj) {
      // Compares all five streams in declaration order and stops at the first one that differs.
      if (this != obj) {
        if (obj instanceof Input) {
          Input other = (Input)obj;
          if (Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
            if (Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
              if (Intrinsics.areEqual(this.cameraButtonPressedStream, other.cameraButtonPressedStream)) {
                if (Intrinsics.areEqual(this.nextButtonPressedStream, other.nextButtonPressedStream)) {
                  if (Intrinsics.areEqual(this.helpButtonPressedStream, other.helpButtonPressedStream)) {
                    return true;
                  }
                  return false;
                }

                return false;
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
      // Continues the 31-multiplier chain over all five fields. For example, field hashes 1 to 5
      // give 31810*31+5 = 986115.
      return (((this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode()) * 31 + this.cameraButtonPressedStream.hashCode()) * 31 + this.nextButtonPressedStream.hashCode()) * 31 + this.helpButtonPressedStream.hashCode();
    }

    @Override
    public String toString() {
      // Produces text that lists every field, as in "Input(onResumeTrigger=…, onPauseTrigger=…,
      // …)".
      StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
      builder.append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger);
      builder.append(", cameraButtonPressedStream=").append(this.cameraButtonPressedStream);
      builder.append(", nextButtonPressedStream=").append(this.nextButtonPressedStream);
      builder.append(", helpButtonPressedStream=").append(this.helpButtonPressedStream).append(')');
      return builder.toString();
    }
  }

  /**
   * Gives the presenter the fragment, its root view and the deserialized arguments. This has to
   * happen before the presenter can act on the KycInfo and flags those arguments carry.
   */
  void bindView(final Fragment v, final View view, final IdentificationRalroFenFragmentArgs args);

  /**
   * Assembles the output streams from the given input triggers.
   */
  Output bind(Input input);
}
