package app.mapping;

import android.view.View;

import identification3.IdentificationEkycPresenter;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;

/**
 * The thickness step's next-button press (identification3.IdentificationEkycPresenter) -> what
 * the capture takes: (the screen's view, where the SDK shows its camera; the step's EkycInfo).
 * EkycLambda kind 3 has let the press through only when both are there.
 */
public final class CaptureInputMapper implements Function<Object, Pair<View, EkycInfo>> {
    public final IdentificationEkycPresenter presenter;

    public CaptureInputMapper(IdentificationEkycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Pair<View, EkycInfo> apply(Object press) {
        View view = presenter.router.getView();
        EkycInfo ekycInfo = presenter.getEkycInfo();
        java.util.Objects.requireNonNull(view);
        java.util.Objects.requireNonNull(ekycInfo);
        return new Pair<>(view, ekycInfo);
    }
}
