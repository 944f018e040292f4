/*
 * Serves the presenter as both a Predicate and an error fallback: test passes only while the
 * presenter has a document type, and apply shows the Throwable through router.showError and
 * returns an empty Observable, so an onErrorResumeNext chain completes instead of failing.
 */
package app.identification.kyc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ExpirationErrorHandler implements Predicate, Function {

 public final EkycPresenter presenter;


 public ExpirationErrorHandler(EkycPresenter ekycPresenter, int i) {
  this.presenter = ekycPresenter;
 }


 @Override
 public boolean test(Object obj) {
  EkycPresenter ekycPresenter = this.presenter;
  return ekycPresenter.getDocumentType() != null;
 }

 @Override
 public Object apply(Object obj) {
  EkycPresenter ekycPresenter = this.presenter;
  Throwable th = (Throwable) obj;
  ekycPresenter.router.showError(th);
  return Observable.empty();
 }
}
