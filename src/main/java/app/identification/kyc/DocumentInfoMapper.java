/*
 * A single RxJava mapping function whose branch is chosen by kind. Kind 0 pairs each incoming
 * EkycInfo with the presenter's current UserIdentificationInfo. Every other kind turns an incoming
 * Date into the Observable from router.validateExpirationDate, so that branch fits flatMap-style
 * operators.
 */
package app.identification.kyc;

import java.util.Date;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentInfoMapper implements Function {

 public final int kind;
 public final EkycPresenter presenter;


 public DocumentInfoMapper(EkycPresenter ekycPresenter, int i) {
  this.kind = i;
  this.presenter = ekycPresenter;
 }


 @Override
 public final Object apply(Object obj) {
  switch (this.kind) {
   case 0:
    EkycPresenter ekycPresenter = this.presenter;
    EkycInfo ekycInfo = (EkycInfo) obj;
    UserIdentificationInfo userIdentificationInfo = ekycPresenter.getUserIdentificationInfo();
    // A null UserIdentificationInfo makes this throw, so RxJava ends the stream with an error
    // rather than emitting a Pair whose second element is null.
    Intrinsics.checkNotNull(userIdentificationInfo);
    return new Pair<>(ekycInfo, userIdentificationInfo);
   default:
    EkycPresenter ekycPresenter2 = this.presenter;
    Date date = (Date) obj;
    // A null date is validated as the current moment.
    return ekycPresenter2.router.validateExpirationDate(date == null ? new Date() : date).toObservable();
  }
 }
}
