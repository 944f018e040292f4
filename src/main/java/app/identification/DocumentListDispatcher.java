package app.identification;

import identification4.IdentificationPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

/**
 * The additional document choice's resume (identification4.IdentificationPresenterImpl), with the
 * screen's KycInfo (SkipButtonTask kind 9) -> the document types it may choose from, primary list
 * first and sub list second (IdentificationDocumentRepository.getAvailableDocumentTypes).
 */
public final class DocumentListDispatcher implements Function<Object, Observable<?>> {
    public final IdentificationPresenterImpl presenter;

    public DocumentListDispatcher(IdentificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<?> apply(Object kycInfo) {
        return presenter.kycUseCase.getAvailableDocumentTypes((KycInfo) kycInfo).toObservable();
    }
}
