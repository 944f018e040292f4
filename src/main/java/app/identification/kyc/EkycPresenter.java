package app.identification.kyc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.Objects;

import je.o0_2;
import je.t_2;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import repository.EkycCloseConsumer;
import app.identification3.EkycRepository;

import app.callback.AnalyticsEventConsumer;
import consumers.CloseEventConsumer;
import consumers.SaveCombiner;
import consumers.SaveErrorConsumer;
import consumers.SaveResultConsumer;
import app.callback.ScreenTrackingConsumer;

import combiners.CloseErrorConsumer;
import combiners.PairCombiners;
import combiners.SourceCombiner;
import combiners.TypeCombiner;

import common.BasicInfoNameMapper;
import common.DocumentTitleMapper;
import common.DocumentTypeFilter;

import callbacks.ResultMapper;
import combine.TextCombiner;
import confirmation.SourcePredicate;
import dates.DateMapper;
import errors.OcrErrorConsumer;
import mappers.ShootingLambdas;
import relays.TextRelayConsumer;
import results.SaveMapper;
import shootingflow.RelayAcceptConsumer;
import shootingflow.SourceFlatMapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the document shooting screen's inputs to its outputs and saves the result. Document type
 * and user info come from the ShootingConfig supplied by attach.
 */
public final class EkycPresenter implements DocumentShootingPresenter {
    public final EkycCallbacks router;
    public final EkycRepository ekycUseCase;
    public final ae.a_2 disposables;
    /**
     * Stays null until attach runs; until then both providers below return null.
     */
    public ShootingConfig config;
    public final Lazy documentType;
    public final Lazy userIdentificationInfo;

    public EkycPresenter(EkycCallbacks router, EkycRepository ekycUseCase) {
        this.router = router;
        this.ekycUseCase = ekycUseCase;
        this.disposables = new ae.a_2(0);
        final class DocumentTypeProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reads config each time it is called, so calling it before attach yields null.
                ShootingConfig config = EkycPresenter.this.config;
                return config == null ? null : config.documentType;
            }

            public DocumentTypeProvider() {
                super(0);
            }
        }
        this.documentType = LazyKt.lazy(new DocumentTypeProvider());
        final class UserInfoProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShootingConfig config = EkycPresenter.this.config;
                return config == null ? null : config.userInfo;
            }

            public UserInfoProvider() {
                super(0);
            }
        }
        this.userIdentificationInfo = LazyKt.lazy(new UserInfoProvider());
    }

    @Override
    public DocumentShootingPresenter.DocumentShootingOutput bind(DocumentShootingPresenter.DocumentShootingInput input) {
        // bind seeds its relays from getDocumentType() and getUserIdentificationInfo(), so attach
        // must run first. Otherwise the type and basic info relays start out null.
        zd.g_2 visibleStream = zd.g_2.r(Boolean.TRUE);
        ac.b_2 documentTypeRelay = ac.b_2.I(getDocumentType());
        UserIdentificationInfo info = getUserIdentificationInfo();
        ac.b_2 basicInfoRelay = ac.b_2.I(info == null ? null : info.getBasicInfo());
        // Both text relays start as empty strings, and the date starts at epoch 0. This gives the
        // combiners a value before the user types anything.
        ac.b_2 firstTextRelay = ac.b_2.I("");
        ac.b_2 secondTextRelay = ac.b_2.I("");
        ac.b_2 dateRelay = ac.b_2.I(new Date(0L));
        zd.g_2 ocrStream = input.ocrStream;
        OcrConsumer ocrConsumer = new OcrConsumer(documentTypeRelay, basicInfoRelay, firstTextRelay, secondTextRelay);
        OcrErrorConsumer ocrErrorConsumer = OcrErrorConsumer.INSTANCE;
        ce.a_2 emptyAction = ee.a_2.c;
        // OCR results fill the type, basic info and both text relays, overriding the seeds.
        n2.s_2.a(ocrStream.B(ocrConsumer, ocrErrorConsumer, emptyAction), this.disposables);
        n2.s_2.a(input.firstTextStream.n(new PresenterFlatMapper(this, 1), false, Integer.MAX_VALUE)
                .B(new TextRelayConsumer(firstTextRelay, 1), ScreenTrackingConsumer.INSTANCE, emptyAction), this.disposables);
        n2.s_2.a(input.secondTextStream.n(new PresenterOperator(this, 1), false, Integer.MAX_VALUE)
                .B(new RelayAcceptConsumer(secondTextRelay, 1), AnalyticsEventConsumer.INSTANCE, emptyAction), this.disposables);
        zd.g_2 dateStream = input.dateStream;
        PairCombiners dateCombiner = PairCombiners.DATE_WITH_LATEST;
        Objects.requireNonNull(dateStream);
        // Each picked date is combined with the latest stored date, and the result is fed back
        // into dateRelay before it is mapped for output.
        zd.g_2 dateResultStream = new o0_2<>(dateStream, dateCombiner, dateRelay)
                .n(new PresenterMapper(this, 1), false, Integer.MAX_VALUE);
        RelayConsumer dateConsumer = new RelayConsumer(dateRelay, 0);
        ce.e_2<Object> emptyConsumer = ee.a_2.d;
        zd.g_2 dateUpdateStream = dateResultStream.l(dateConsumer, emptyConsumer, emptyAction, emptyAction);
        ShootingLambdas dateMapper = ShootingLambdas.DATE_MAPPER;
        t_2 dateOutput = new t_2<>(dateUpdateStream, dateMapper);
        zd.g_2 textsStream = zd.g_2.h(firstTextRelay, secondTextRelay, qe.a_2.a);
        TextPredicate textPredicate = new TextPredicate(this, 0);
        // Text changes pass on only after TextPredicate accepts them; they are then paired with
        // the current document type.
        je.k_2 filteredTexts = new je.k_2<>(textsStream, textPredicate);
        TypeCombiner typeCombiner = TypeCombiner.INSTANCE;
        zd.g_2 frontStream = new o0_2<>(filteredTexts, typeCombiner, documentTypeRelay)
                .n(new PresenterFlatMapper(this, 0), false, Integer.MAX_VALUE);
        DateMapper dateRelayMapper = DateMapper.INSTANCE;
        t_2 mappedDate = new t_2<>(dateRelay, dateRelayMapper);
        zd.g_2 firstSource = input.firstSourceStream;
        zd.g_2 secondSource = input.secondSourceStream;
        zd.g_2 thirdSource = input.thirdSourceStream;
        qe.b_2 tripleCombiner = qe.b_2.a;
        zd.g_2 sources = zd.g_2.i(firstSource, secondSource, thirdSource, tripleCombiner);
        SourcePredicate sourcePredicate = new SourcePredicate(this);
        je.k_2 filteredSources = new je.k_2<>(sources, sourcePredicate);
        SourceCombiner sourceCombiner = SourceCombiner.INSTANCE;
        // The front, filtered source and date streams feed one combined result. That result is
        // paired with the document type before it is mapped to the output.
        zd.g_2 combined = zd.g_2.i(frontStream,
                new o0_2<>(filteredSources, sourceCombiner, documentTypeRelay)
                        .n(new SourceFlatMapper(this), false, Integer.MAX_VALUE),
                mappedDate, tripleCombiner);
        PairCombiners resultCombiner = PairCombiners.RESULT_WITH_TYPE;
        o0_2 resultWithType = new o0_2<>(combined, resultCombiner, documentTypeRelay);
        ResultMapper resultMapper = ResultMapper.INSTANCE;
        t_2 resultOutput = new t_2<>(resultWithType, resultMapper);
        zd.g_2 saveStream = input.saveStream;
        PresenterOperator savePredicate = new PresenterOperator(this, 0);
        Objects.requireNonNull(saveStream);
        je.k_2 filteredSave = new je.k_2<>(saveStream, savePredicate);
        SaveCombiner saveCombiner = SaveCombiner.INSTANCE;
        o0_2 saveWithType = new o0_2<>(filteredSave, saveCombiner, documentTypeRelay);
        // A save snapshots the latest first text, second text and date together with the document
        // type.
        zd.g_2 inputs = zd.g_2.i(firstTextRelay, secondTextRelay, dateRelay, tripleCombiner);
        TextCombiner textCombiner = TextCombiner.INSTANCE;
        o0_2 saveWithInputs = new o0_2<>(saveWithType, textCombiner, inputs);
        SaveMapper saveMapper = SaveMapper.INSTANCE;
        t_2 mappedSave = new t_2<>(saveWithInputs, saveMapper);
        EkycLambda infoPredicate = new EkycLambda(this);
        // Save results go no further while user identification info is null; this filter is
        // EkycLambda kind 0.
        je.k_2 filteredSaveResult = new je.k_2<>(mappedSave, infoPredicate);
        PresenterMapper presenterMapper = new PresenterMapper(this, 0);
        n2.s_2.a(new t_2<>(filteredSaveResult, presenterMapper)
                .B(new SaveResultConsumer(this), SaveErrorConsumer.INSTANCE, emptyAction), this.disposables);
        // Close events run through CloseEventConsumer before EkycCloseConsumer handles them.
        n2.s_2.a(input.closeStream.l(CloseEventConsumer.INSTANCE, emptyConsumer, emptyAction, emptyAction)
                .B(new EkycCloseConsumer(this), CloseErrorConsumer.INSTANCE, emptyAction), this.disposables);
        DocumentTypeFilter documentTypeFilter = DocumentTypeFilter.INSTANCE;
        // A title is emitted only for document types that DocumentTypeFilter accepts, so a null
        // seed yields no title.
        je.k_2 filteredType = new je.k_2<>(documentTypeRelay, documentTypeFilter);
        DocumentTitleMapper documentTitleMapper = DocumentTitleMapper.INSTANCE;
        t_2 titleOutput = new t_2<>(filteredType, documentTitleMapper);
        ShootingLambdas basicInfoFilter = ShootingLambdas.BASIC_INFO_FILTER;
        // The name output likewise skips basic info rejected by BASIC_INFO_FILTER.
        je.k_2 filteredBasicInfo = new je.k_2<>(basicInfoRelay, basicInfoFilter);
        BasicInfoNameMapper basicInfoNameMapper = BasicInfoNameMapper.INSTANCE;
        t_2 nameOutput = new t_2<>(filteredBasicInfo, basicInfoNameMapper);
        return new DocumentShootingPresenter.DocumentShootingOutput(visibleStream, titleOutput, nameOutput,
                firstTextRelay, secondTextRelay, resultOutput, dateOutput);
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) this.userIdentificationInfo.getValue();
    }

    public final IdentificationDocumentType getDocumentType() {
        return (IdentificationDocumentType) this.documentType.getValue();
    }

    @Override
    public void attach(FragmentActivity ui, androidx.fragment.app.Fragment lifecycleEvent, View extraView, ShootingConfig uiConfiguration) {
        this.router.setUi(ui);
        this.router.setLifecycleEvent(lifecycleEvent);
        this.router.setExtraView(extraView);
        // config is assigned after the router setters; the providers see it only from this point
        // on.
        this.config = uiConfiguration;
    }
}
