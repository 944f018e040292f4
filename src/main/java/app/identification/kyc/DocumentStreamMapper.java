/*
 * One RxJava Function whose kind picks among three behaviours. Kind 0 validates a (String, String,
 * IdentificationDocumentType) triple through ekycUseCase. Kind 1 ignores its input and fetches the
 * residence card text on the main thread. Any other kind reports a Throwable and replaces it with
 * an empty Observable.
 */
package app.identification.kyc;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import app.identification3.EkycRepository;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.Triple;

public final class DocumentStreamMapper implements Function {

 public final int kind;
 public final EkycPresenter presenter;


 public DocumentStreamMapper(EkycPresenter ekycPresenter, int i) {
  this.kind = i;
  this.presenter = ekycPresenter;
 }


 @Override
 public final Object apply(Object obj) {
  switch (this.kind) {
   case 0:
    EkycPresenter ekycPresenter = this.presenter;
    Triple triple = (Triple) obj;
    String str = (String) triple.getFirst();
    String str2 = (String) triple.getSecond();
    IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) triple.getThird();
    EkycRepository ekycRepository = ekycPresenter.ekycUseCase;
    return ekycRepository.validateDocumentInput(str, str2, identificationDocumentType).toObservable();
   case 1:
    EkycPresenter ekycPresenter2 = this.presenter;
    // ExpirationErrorHandler shows any fetch error and completes quietly, so the outer stream
    // keeps running instead of terminating.
    Observable<String> residenceCardText = ekycPresenter2.router.getResidenceCardText().toObservable().observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new ExpirationErrorHandler(ekycPresenter2, 1));
    return residenceCardText;
   default:
    EkycPresenter ekycPresenter3 = this.presenter;
    Throwable th = (Throwable) obj;
    ekycPresenter3.router.showError(th);
    // An empty Observable completes at once, which suits an onErrorResumeNext fallback;
    // ResumeStreamHandler uses it that way with kind 2.
    return Observable.empty();
  }
 }
}
