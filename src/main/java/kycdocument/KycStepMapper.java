package kycdocument;

import ce.h_2;

import app.identification3.IdentificationDocumentRepository;

import je.i_2;
import je.v_2;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import zd.g_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Shared mapper for the presenter's streams; the kind selects the mapping.
 */
public final class KycStepMapper implements h_2 {
    public final int kind;
    public final IdentificationKycPresenter presenter;

    public KycStepMapper(IdentificationKycPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override public final Object a(Object value) {
        switch (kind) {
            // The input value is ignored, and a new stream over the view's image paths is built on
            // every call.
            case 0: {
                g_2 imagePaths = presenter.view.imagePathStream().j().v(yd.b_2.a());
                ImagePathMapper mapper = new ImagePathMapper(presenter, 2);
                return new v_2<>(imagePaths, mapper);
            }
            case 1: {
                Triple step = (Triple) value;
                // Pairs the incoming step with the presenter's KycInfo as read at mapping time.
                KycInfo info = presenter.getKycInfo();
                Intrinsics.checkNotNull(info);
                return new Pair<>(step, info);
            }
            case 2: {
                KycInfo info = (KycInfo) value;
                IdentificationDocumentRepository repository = presenter.repository;
                // Each incoming KycInfo starts its own submitKycInfo call.
                return repository.submitKycInfo(info).j();
            }
            default: {
                // Errors are shown on the view from inside the mapper.
                Throwable throwable = (Throwable) value;
                KycAdditionalDocumentView view = presenter.view;
                view.showError(throwable);
                return i_2.a;
            }
        }
    }
}
