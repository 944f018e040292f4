package app.identification.kyc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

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
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import rx.extensions.PairFactory;
import rx.extensions.TripleFactory;

/**
 * Wires the document shooting screen's inputs to its outputs and saves the result. Document type
 * and user info come from the ShootingConfig supplied by attach.
 */
public final class EkycPresenter implements DocumentShootingPresenter {
    public final EkycCallbacks router;
    public final EkycRepository ekycUseCase;
    public final CompositeDisposable disposables;
    /**
     * Stays null until attach runs; until then both providers below return null.
     */
    public ShootingConfig config;
    public final Lazy documentType;
    public final Lazy userIdentificationInfo;

    public EkycPresenter(EkycCallbacks router, EkycRepository ekycUseCase) {
        this.router = router;
        this.ekycUseCase = ekycUseCase;
        this.disposables = new CompositeDisposable();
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
        Observable visibleStream = Observable.just(Boolean.TRUE);
        BehaviorRelay documentTypeRelay = BehaviorRelay.createDefault(getDocumentType());
        UserIdentificationInfo info = getUserIdentificationInfo();
        BehaviorRelay basicInfoRelay = BehaviorRelay.createDefault(info == null ? null : info.getBasicInfo());
        // Both text relays start as empty strings, and the date starts at epoch 0. This gives the
        // combiners a value before the user types anything.
        BehaviorRelay firstTextRelay = BehaviorRelay.createDefault("");
        BehaviorRelay secondTextRelay = BehaviorRelay.createDefault("");
        BehaviorRelay dateRelay = BehaviorRelay.createDefault(new Date(0L));
        Observable ocrStream = input.ocrStream;
        OcrConsumer ocrConsumer = new OcrConsumer(documentTypeRelay, basicInfoRelay, firstTextRelay, secondTextRelay);
        OcrErrorConsumer ocrErrorConsumer = OcrErrorConsumer.INSTANCE;
        Action emptyAction = Functions.EMPTY_ACTION;
        // OCR results fill the type, basic info and both text relays, overriding the seeds.
        n2.s_2.a(ocrStream.B(ocrConsumer, ocrErrorConsumer, emptyAction), this.disposables);
        n2.s_2.a(input.firstTextStream.n(new PresenterFlatMapper(this, 1), false, Integer.MAX_VALUE)
                .B(new TextRelayConsumer(firstTextRelay, 1), ScreenTrackingConsumer.INSTANCE, emptyAction), this.disposables);
        n2.s_2.a(input.secondTextStream.n(new PresenterOperator(this, 1), false, Integer.MAX_VALUE)
                .B(new RelayAcceptConsumer(secondTextRelay, 1), AnalyticsEventConsumer.INSTANCE, emptyAction), this.disposables);
        Observable dateStream = input.dateStream;
        PairCombiners dateCombiner = PairCombiners.DATE_WITH_LATEST;
        Objects.requireNonNull(dateStream);
        // Each picked date is combined with the latest stored date, and the result is fed back
        // into dateRelay before it is mapped for output.
        Observable dateResultStream = new ObservableWithLatestFrom<>(dateStream, dateCombiner, dateRelay)
                .n(new PresenterMapper(this, 1), false, Integer.MAX_VALUE);
        RelayConsumer dateConsumer = new RelayConsumer(dateRelay, 0);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Observable dateUpdateStream = dateResultStream.l(dateConsumer, emptyConsumer, emptyAction, emptyAction);
        ShootingLambdas dateMapper = ShootingLambdas.DATE_MAPPER;
        ObservableMap dateOutput = new ObservableMap<>(dateUpdateStream, dateMapper);
        Observable textsStream = Observable.combineLatest(firstTextRelay, secondTextRelay, PairFactory.INSTANCE);
        TextPredicate textPredicate = new TextPredicate(this, 0);
        // Text changes pass on only after TextPredicate accepts them; they are then paired with
        // the current document type.
        ObservableFilter filteredTexts = new ObservableFilter<>(textsStream, textPredicate);
        TypeCombiner typeCombiner = TypeCombiner.INSTANCE;
        Observable frontStream = new ObservableWithLatestFrom<>(filteredTexts, typeCombiner, documentTypeRelay)
                .n(new PresenterFlatMapper(this, 0), false, Integer.MAX_VALUE);
        DateMapper dateRelayMapper = DateMapper.INSTANCE;
        ObservableMap mappedDate = new ObservableMap<>(dateRelay, dateRelayMapper);
        Observable firstSource = input.firstSourceStream;
        Observable secondSource = input.secondSourceStream;
        Observable thirdSource = input.thirdSourceStream;
        TripleFactory tripleCombiner = TripleFactory.INSTANCE;
        Observable sources = Observable.combineLatest(firstSource, secondSource, thirdSource, tripleCombiner);
        SourcePredicate sourcePredicate = new SourcePredicate(this);
        ObservableFilter filteredSources = new ObservableFilter<>(sources, sourcePredicate);
        SourceCombiner sourceCombiner = SourceCombiner.INSTANCE;
        // The front, filtered source and date streams feed one combined result. That result is
        // paired with the document type before it is mapped to the output.
        Observable combined = Observable.combineLatest(frontStream,
                new ObservableWithLatestFrom<>(filteredSources, sourceCombiner, documentTypeRelay)
                        .n(new SourceFlatMapper(this), false, Integer.MAX_VALUE),
                mappedDate, tripleCombiner);
        PairCombiners resultCombiner = PairCombiners.RESULT_WITH_TYPE;
        ObservableWithLatestFrom resultWithType = new ObservableWithLatestFrom<>(combined, resultCombiner, documentTypeRelay);
        ResultMapper resultMapper = ResultMapper.INSTANCE;
        ObservableMap resultOutput = new ObservableMap<>(resultWithType, resultMapper);
        Observable saveStream = input.saveStream;
        PresenterOperator savePredicate = new PresenterOperator(this, 0);
        Objects.requireNonNull(saveStream);
        ObservableFilter filteredSave = new ObservableFilter<>(saveStream, savePredicate);
        SaveCombiner saveCombiner = SaveCombiner.INSTANCE;
        ObservableWithLatestFrom saveWithType = new ObservableWithLatestFrom<>(filteredSave, saveCombiner, documentTypeRelay);
        // A save snapshots the latest first text, second text and date together with the document
        // type.
        Observable inputs = Observable.combineLatest(firstTextRelay, secondTextRelay, dateRelay, tripleCombiner);
        TextCombiner textCombiner = TextCombiner.INSTANCE;
        ObservableWithLatestFrom saveWithInputs = new ObservableWithLatestFrom<>(saveWithType, textCombiner, inputs);
        SaveMapper saveMapper = SaveMapper.INSTANCE;
        ObservableMap mappedSave = new ObservableMap<>(saveWithInputs, saveMapper);
        EkycLambda infoPredicate = new EkycLambda(this);
        // Save results go no further while user identification info is null; this filter is
        // EkycLambda kind 0.
        ObservableFilter filteredSaveResult = new ObservableFilter<>(mappedSave, infoPredicate);
        PresenterMapper presenterMapper = new PresenterMapper(this, 0);
        n2.s_2.a(new ObservableMap<>(filteredSaveResult, presenterMapper)
                .B(new SaveResultConsumer(this), SaveErrorConsumer.INSTANCE, emptyAction), this.disposables);
        // Close events run through CloseEventConsumer before EkycCloseConsumer handles them.
        n2.s_2.a(input.closeStream.l(CloseEventConsumer.INSTANCE, emptyConsumer, emptyAction, emptyAction)
                .B(new EkycCloseConsumer(this), CloseErrorConsumer.INSTANCE, emptyAction), this.disposables);
        DocumentTypeFilter documentTypeFilter = DocumentTypeFilter.INSTANCE;
        // A title is emitted only for document types that DocumentTypeFilter accepts, so a null
        // seed yields no title.
        ObservableFilter filteredType = new ObservableFilter<>(documentTypeRelay, documentTypeFilter);
        DocumentTitleMapper documentTitleMapper = DocumentTitleMapper.INSTANCE;
        ObservableMap titleOutput = new ObservableMap<>(filteredType, documentTitleMapper);
        ShootingLambdas basicInfoFilter = ShootingLambdas.BASIC_INFO_FILTER;
        // The name output likewise skips basic info rejected by BASIC_INFO_FILTER.
        ObservableFilter filteredBasicInfo = new ObservableFilter<>(basicInfoRelay, basicInfoFilter);
        BasicInfoNameMapper basicInfoNameMapper = BasicInfoNameMapper.INSTANCE;
        ObservableMap nameOutput = new ObservableMap<>(filteredBasicInfo, basicInfoNameMapper);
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
