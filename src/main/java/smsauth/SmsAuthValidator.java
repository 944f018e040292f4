/*
 * Predicate that decides when a typed code is ready to submit, plus an error fallback for the code
 * stream.
 */
package smsauth;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class SmsAuthValidator implements Predicate, Function {
   public final SmsAuthPresenterImpl owner;

   @Override
   public boolean test(Object t) {
      // For example, "123456" passes only while authIdRelay and authTokenRelay both hold values,
      // and "12345" fails at the length check.
      String text = (String) t;
      // a six-character code is accepted only once both stored values are present
      return text.length() == 6 && (String) this.owner.authIdRelay.getValue() != null && (String) this.owner.authTokenRelay.getValue() != null;
   }

   @Override
   public Object apply(Object t) {
      Throwable throwable = (Throwable) t;
      // The error is shown and an empty observable returned, so the failure does not propagate
      // further.
      this.owner.view.showError(throwable);
      return ObservableEmpty.INSTANCE;
   }

   public SmsAuthValidator(SmsAuthPresenterImpl owner, int index) {
      this.owner = owner;
   }
}
