/*
 * Predicate and Function for the presenter: test lets an event through only while a document type
 * is set, and apply replaces the event with a fresh fetch of the residence card text on the main
 * thread; DocumentStreamMapper kind 2 shows any error from that fetch and substitutes an empty
 * Observable.
 */
package app.identification.kyc;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ResumeStreamHandler implements Predicate, Function {

 public final EkycPresenter presenter;


 public ResumeStreamHandler(EkycPresenter ekycPresenter, int i) {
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
  return ekycPresenter.router.getResidenceCardText().toObservable().observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new DocumentStreamMapper(ekycPresenter, 2));
 }
}
