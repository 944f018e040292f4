package flow;

import identification6.IdentificationPresenter;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

/**
 * The basic-info screen's confirm button state: each form state is checked by the identification
 * use case, and the answer enables or disables the button.
 */
public final class ActionDispatcher implements Function {
    public final IdentificationPresenter presenter;

    public ActionDispatcher(IdentificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        return presenter.userIdentificationInfoUseCase.isBasicInfoValid((BasicInfo) value).toObservable();
    }
}
