/*
 * Bridges stream items to EkycRepository calls, turning each repository result into an Observable
 * with toObservable so the view model can merge it through flatMap. Kind 0 takes an EkycInfo and
 * submits it. Any other kind takes a UUID and requests a document URL, which transform exposes as
 * the file path stream.
 */
package identification3;

import java.util.UUID;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.identification3.EkycRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 submits the eKYC info, kind 1 loads the file path for a thickness UUID.
 */
public final class DocumentUseCaseMapper implements Function {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public DocumentUseCaseMapper(ThicknessConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {

        switch (kind) {
            case 0: {
                final EkycInfo info = (EkycInfo) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycRepository repository = viewModel.ekycUseCase;
                // Throws on a null info before any repository call is made.
                Intrinsics.checkNotNullExpressionValue(info, "info");
                return repository.submitEkycInfo(info).toObservable();
            }
            default: {
                final UUID uuid = (UUID) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final EkycRepository repository = viewModel.ekycUseCase;
                Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                return repository.getDocumentUrl(uuid).toObservable();
            }
        }
    }

}
