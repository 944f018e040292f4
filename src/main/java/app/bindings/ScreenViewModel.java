/*
 * Declares a screen view model that turns UI event streams into display streams. A caller wraps
 * its resume, pause, text, check-box and apply-button Observables in an Input, passes it to
 * transform, and subscribes to the Output streams. Input and Output are immutable holders whose
 * equals, hashCode and toString cover every field. Two holders built from the same Observable
 * instances therefore compare equal and hash alike. bindView separately receives the Activity the
 * model works with.
 */
package app.bindings;

import android.app.Activity;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import jp.torreza.android.entity.application.tuple.Quadruple;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ScreenViewModel {

  /** Input sources to [transform]. */
  final class Input {
    /**
     * Streams typed Unit only signal that something happened; the String and Boolean streams below
     * also carry a value with each emission.
     */
    public final Observable<Unit> onResumeTrigger;
    public final Observable<Unit> onPauseTrigger;
    public final Observable<String> urlTextChanges;
    public final Observable<String> usernameTextChanges;
    public final Observable<String> passwordTextChanges;
    public final Observable<Boolean> authCheckBoxChanges;
    public final Observable<Boolean> skipRecaptchaCheckBoxChangesStream;
    public final Observable<Unit> applyButtonClicks;

    public Input(
        Observable<Unit> onResumeTrigger,
        Observable<Unit> onPauseTrigger,
        Observable<String> urlTextChanges,
        Observable<String> usernameTextChanges,
        Observable<String> passwordTextChanges,
        Observable<Boolean> authCheckBoxChanges,
        Observable<Boolean> skipRecaptchaCheckBoxChangesStream,
        Observable<Unit> applyButtonClicks) {
      // The streams are stored as given; nothing is subscribed or transformed until transform uses
      // them.
      this.onResumeTrigger = onResumeTrigger;
      this.onPauseTrigger = onPauseTrigger;
      this.urlTextChanges = urlTextChanges;
      this.usernameTextChanges = usernameTextChanges;
      this.passwordTextChanges = passwordTextChanges;
      this.authCheckBoxChanges = authCheckBoxChanges;
      this.skipRecaptchaCheckBoxChangesStream = skipRecaptchaCheckBoxChangesStream;
      this.applyButtonClicks = applyButtonClicks;
    }

    @Override
    public boolean equals(Object o) {
      // Fields are compared pairwise with Intrinsics.areEqual, which treats two nulls as equal and
      // otherwise calls equals. The comparison returns false at the first pair that differs.
      if (this == o) return true;
      if (!(o instanceof Input)) return false;
      Input other = (Input) o;
      if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) return false;
      if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) return false;
      if (!Intrinsics.areEqual(urlTextChanges, other.urlTextChanges)) return false;
      if (!Intrinsics.areEqual(usernameTextChanges, other.usernameTextChanges)) return false;
      if (!Intrinsics.areEqual(passwordTextChanges, other.passwordTextChanges)) return false;
      if (!Intrinsics.areEqual(authCheckBoxChanges, other.authCheckBoxChanges)) return false;
      if (!Intrinsics.areEqual(skipRecaptchaCheckBoxChangesStream, other.skipRecaptchaCheckBoxChangesStream)) return false;
      if (!Intrinsics.areEqual(applyButtonClicks, other.applyButtonClicks)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash starts from the first field's hash times 31. Each middle field is folded in
      // through HashCombiner with factor 31, and the last field's hash is added without a further
      // multiply. The first and last fields are dereferenced directly, so hashCode requires them
      // to be non-null.
      int result = onResumeTrigger.hashCode() * 31;
      result = HashCombiner.combineHash(onPauseTrigger, result, 31);
      result = HashCombiner.combineHash(urlTextChanges, result, 31);
      result = HashCombiner.combineHash(usernameTextChanges, result, 31);
      result = HashCombiner.combineHash(passwordTextChanges, result, 31);
      result = HashCombiner.combineHash(authCheckBoxChanges, result, 31);
      result = HashCombiner.combineHash(skipRecaptchaCheckBoxChangesStream, result, 31);
      return applyButtonClicks.hashCode() + result;
    }

    @Override
    public String toString() {
      // The literal prefix names every field in declaration order. The builder, the last field and
      // the closing parenthesis are then passed to ToStringHelper.buildString to finish the text.
      return ToStringHelper.buildString(new StringBuilder().append("Input(onResumeTrigger=").append(onResumeTrigger).append(", onPauseTrigger=").append(onPauseTrigger).append(", urlTextChanges=").append(urlTextChanges).append(", usernameTextChanges=").append(usernameTextChanges).append(", passwordTextChanges=").append(passwordTextChanges).append(", authCheckBoxChanges=").append(authCheckBoxChanges).append(", skipRecaptchaCheckBoxChangesStream=").append(skipRecaptchaCheckBoxChangesStream).append(", applyButtonClicks="), applyButtonClicks, ')');
    }
  }

  /** Output sources from [transform]. */
  final class Output {
    /**
     * Each emission carries three Strings and a Boolean in one Quadruple, so the four values
     * arrive together rather than as separate streams.
     */
    public final Observable<Quadruple<String, String, String, Boolean>> dataSet;
    public final Observable<Boolean> isAuth;
    public final Observable<Boolean> buttonEnable;

    public Output(
        Observable<Quadruple<String, String, String, Boolean>> dataSet,
        Observable<Boolean> isAuth,
        Observable<Boolean> buttonEnable) {
      // Like Input, the constructor only stores the streams and does not subscribe to them.
      this.dataSet = dataSet;
      this.isAuth = isAuth;
      this.buttonEnable = buttonEnable;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Output)) return false;
      Output other = (Output) o;
      if (!Intrinsics.areEqual(dataSet, other.dataSet)) return false;
      if (!Intrinsics.areEqual(isAuth, other.isAuth)) return false;
      if (!Intrinsics.areEqual(buttonEnable, other.buttonEnable)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Input.hashCode over three fields: dataSet times 31, then isAuth
      // folded in, then buttonEnable added last.
      int result = dataSet.hashCode() * 31;
      result = HashCombiner.combineHash(isAuth, result, 31);
      return buttonEnable.hashCode() + result;
    }

    @Override
    public String toString() {
      return ToStringHelper.buildString(new StringBuilder().append("Output(dataSet=").append(dataSet).append(", isAuth=").append(isAuth).append(", buttonEnable="), buttonEnable, ')');
    }
  }

  /**
   * Returns nothing, so whatever it does with the Activity happens through that reference.
   */
  void bindView(Activity view);

  /** Transforms input sources from the UI to output sources consumed by the UI. */
  Output transform(Input input);
}
