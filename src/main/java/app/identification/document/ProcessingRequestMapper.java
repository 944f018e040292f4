package app.identification.document;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The document choice's e-KYC start on a first submission outside the e-KYC flow
 * (DocumentSelectViewModelImpl, after SkipButtonTask kind 12): (document type, user info) passes on
 * to the e-KYC tutorial (ResultDispatcher kind 22) once the e-KYC SDK's data is on the device. When
 * it is not, the download alert asks first; on yes the data is downloaded while processing shows
 * true, on no the choice ends here. A failed download is shown and ends only this choice.
 * DocumentSelectPresenterImpl does the same through androidx.biometric.i_2 kind 4.
 */
public final class ProcessingRequestMapper implements Function<Object, Observable<Object>> {
    public final DocumentSelectViewModelImpl viewModel;
    public final PublishRelay<Boolean> processing;

    public ProcessingRequestMapper(DocumentSelectViewModelImpl viewModel, PublishRelay<Boolean> processing) {
        this.viewModel = viewModel;
        this.processing = processing;
    }

    @Override
    public Observable<Object> apply(Object typeAndInfo) {
        return viewModel.ekycUseCase.isEkycCompleted().toObservable().flatMap(downloaded -> {
            if (downloaded) {
                return Observable.just(typeAndInfo);
            }
            return viewModel.router.observePaused().toObservable()
                    .filter(yes -> yes)
                    .flatMap(yes -> {
                        processing.accept(Boolean.TRUE);
                        return viewModel.ekycUseCase.getEkycResult().toObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> processing.accept(Boolean.FALSE))
                                .map(done -> typeAndInfo);
                    });
        }).onErrorResumeNext(error -> {
            viewModel.router.showError(error);
            return Observable.empty();
        });
    }
}
