package identification3;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.repository.LendingMapFunctions;

import app.identification3.EkycRepository;

import app.callback.CallbackDispatcher;

import app.callback.ErrorHandlers;

import app.bindings.ScreenEventConsumer;

import ekyc.ViewActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThicknessConfirmViewModel implements ThicknessConfirmContract {

    public final EkycRepository ekycUseCase;
    public final IdentificationRouter router;
    public final ae.a_2 scope;
    public ThicknessConfirmFragmentArgs args;
    public final Lazy ekycInfoLazy;

    public ThicknessConfirmViewModel(final IdentificationRouter router, final EkycRepository ekycUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(ekycUseCase, "ekycUseCase");
        this.router = router;
        this.ekycUseCase = ekycUseCase;
        this.scope = new ae.a_2(0);
        // Reads the eKYC info from the arguments handed over in attach()
        final class EkycInfoProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final ThicknessConfirmFragmentArgs args = ThicknessConfirmViewModel.this.args;
                // args stays null until attach(), so currentEkycInfo() returns null before then.
                // Every filter in transform tests for that null.
                if (args == null) return null;
                return args.ekycInfo;
            }

            public EkycInfoProvider() {
                super(0);
            }
        }
        ekycInfoLazy = LazyKt.lazy(new EkycInfoProvider());
    }

    @Override
    public void attach(Activity activity, View view, ThicknessConfirmFragmentArgs args) {
        // The router gets the Activity before the View. args is stored last, and the eKYC info is
        // only available after this runs.
        router.setActivity(activity);
        router.setView(view);
        this.args = args;
    }

    @Override
    public ThicknessConfirmContract.Output transform(ThicknessConfirmContract.Input input) {
        // processing is built from the constant TRUE alone; nothing else in transform feeds it.
        final zd.g_2 processing = zd.g_2.r(Boolean.TRUE);
        final zd.g_2 onResume = input.resumeTrigger;
        final ExpirationPresenceFilter nameIdFilter = new ExpirationPresenceFilter(this, 0);
        // Throws NullPointerException if the view passed a null resumeTrigger. It is read three
        // times below, and each read builds its own chain.
        Objects.requireNonNull(onResume);
        final je.k_2 nameIdSource = new je.k_2<>(onResume, nameIdFilter);
        final DocumentNameIdMapper nameIdMapper = new DocumentNameIdMapper(this, 0);
        final je.t_2 documentNameId = new je.t_2<>(nameIdSource, nameIdMapper);

        final zd.g_2 onResume1 = input.resumeTrigger;
        final ExpirationPresenceFilter myNumberFilter = new ExpirationPresenceFilter(this, 1);
        Objects.requireNonNull(onResume1);
        final je.k_2 myNumberSource = new je.k_2<>(onResume1, myNumberFilter);
        final CheckListMapper myNumberMapper = new CheckListMapper(this, 1);
        final je.t_2 isMyNumberStream = new je.t_2<>(myNumberSource, myNumberMapper);

        final zd.g_2 onResume2 = input.resumeTrigger;
        final ThicknessUuidFilter uuidFilter = new ThicknessUuidFilter(this, 1);
        Objects.requireNonNull(onResume2);
        final je.k_2 uuidSource = new je.k_2<>(onResume2, uuidFilter);
        final EkycThicknessUuidMapper uuidMapper = new EkycThicknessUuidMapper(this, 1);
        // The file path comes from getThicknessFilePath for the thickness UUID, which is reached
        // only through the check in ThicknessUuidFilter kind 1.
        final zd.g_2 filePathStream = new je.t_2<>(uuidSource, uuidMapper)
                .n(new DocumentUseCaseMapper(this, 1), false, Integer.MAX_VALUE);

        // The two switches are combined in this order. CheckListMapper kind 0 reads the expiration
        // switch as first and the My Number switch as second.
        final zd.g_2 checkListStream = zd.g_2.h(
                input.expirationDateSwitch,
                input.myNumberCheckSwitch,
                LendingMapFunctions.TO_PAIR);
        final ViewActionHandler checkListFilter = new ViewActionHandler(this);
        final je.k_2 checkListSource = new je.k_2<>(checkListStream, checkListFilter);
        final DocumentNameIdMapper documentTypeMapper = new DocumentNameIdMapper(this, 1);
        final zd.g_2 nextButtonEnabledStream = new je.t_2<>(checkListSource, documentTypeMapper)
                .n(new CheckListMapper(this, 0), false, Integer.MAX_VALUE);

        final zd.g_2 nextButtonPressedStream = input.nextButtonPressedStream;
        final ThicknessUuidFilter infoFilter = new ThicknessUuidFilter(this, 0);
        Objects.requireNonNull(nextButtonPressedStream);
        final je.k_2 infoSource = new je.k_2<>(nextButtonPressedStream, infoFilter);
        final EkycThicknessUuidMapper infoMapper = new EkycThicknessUuidMapper(this, 0);
        final zd.g_2 ekycSelectionStream = new je.t_2<>(infoSource, infoMapper)
                .n(new DocumentUseCaseMapper(this, 0), false, Integer.MAX_VALUE);

        final ScreenEventConsumer tracker = ScreenEventConsumer.THICKNESS_TRACKER;
        final ce.e_2<Object> emptyConsumer = ee.a_2.d;
        final ce.a_2 emptyAction = ee.a_2.c;
        // The submission chain is the only stream not returned in Output. Instead it is passed to
        // n2.s_2.a together with scope.
        n2.s_2.a(ekycSelectionStream
                .l(tracker, emptyConsumer, emptyAction, emptyAction)
                .B(new CallbackDispatcher(this), ErrorHandlers.ERROR_CONSUMER, emptyAction), scope);
        return new ThicknessConfirmContract.Output(processing, documentNameId, filePathStream, isMyNumberStream, nextButtonEnabledStream);
    }

    /**
     * Returns null until attach() has stored args.
     */
    public final EkycInfo currentEkycInfo() {
        return (EkycInfo) ekycInfoLazy.getValue();
    }
}
