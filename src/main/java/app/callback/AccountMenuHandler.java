/*
 * Routes account-menu taps and re-emits developer-menu relay values, as one RxJava Consumer whose
 * behaviour is fixed by the kind set in its constructor. With kind 0 it receives a Pair of menu
 * item and user status. It turns the menu into a case number through a generated ordinal table,
 * then either calls one router method on the presenter, emits on the publish relay, or adds one to
 * the tap counter. Any other kind treats each input as a bare signal and pushes every held relay
 * value out again. The untyped first and second fields hold different objects per kind, so they
 * are only cast inside the matching branch.
 */
package app.callback;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import app.webpage.WebPage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class for lambda function.
 */
public final class AccountMenuHandler implements Consumer {

    /**
     * Chooses the branch in accept: 0 runs the menu branch, and any other value, the second
     * constructor's 1 included, runs the re-emission branch.
     */
    public final int kind;
    /**
     * Holds the publish relay for kind 0 and the live-data relay for kind 1, so its cast depends
     * on kind.
     */
    public final Object first;
    /**
     * Holds the presenter for kind 0 and the timer relay for kind 1.
     */
    public final Object second;
    /**
     * Read and written back by both branches; case 20 needs its current value to be a Number.
     */
    public final BehaviorRelay tapCounter;

    /**
     * Menu-tap handler. The counter is kept in tapCounter so case 20 can increment it.
     */
    public AccountMenuHandler(final PublishRelay publishRelay, final AccountPresenter accountPresenter, final BehaviorRelay developerMenuClickCounter) {
        kind = 0;
        first = publishRelay;
        second = accountPresenter;
        tapCounter = developerMenuClickCounter;
    }

    /**
     * Re-emit handler. The field order differs from the other constructor: the counter goes in
     * tapCounter, the live data in first and the timer in second.
     */
    public AccountMenuHandler(BehaviorRelay developerMenuClickCounter,
                              BehaviorRelay developerMenuClickLiveData,
                              BehaviorRelay resetCountTimer) {
        kind = 1;
        tapCounter = developerMenuClickCounter;
        first = developerMenuClickLiveData;
        second = resetCountTimer;
    }

    @Override
    public void accept(final Object input) {
        // Only kind 0 has its own case, so 1 and every other value fall to default.
        switch (kind) {
            case 0:
                PublishRelay publishRelay = (PublishRelay) first;
                AccountPresenter presenter = (AccountPresenter) second;
                // The stream must feed a Pair of AccountMenu and UserStatus, or this cast throws
                // ClassCastException.
                Pair event = (Pair) input;

                // Fails fast with a NullPointerException if the handler was built without a
                // presenter.
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                AccountMenu menu = (AccountMenu) event.getFirst();
                UserStatus userStatus = (UserStatus) event.getSecond();

                // The table maps the enum ordinal to a case number, so the cases below follow the
                // table and not the raw ordinal. A null menu becomes -1, and -1 or any number
                // outside 1 to 22 matches no case, so the tap does nothing.
                switch (menu == null ? -1 : AccountPresenter.WhenMappings.$SwitchMap$jp$torreza$android$entity$application$ui$AccountMenu[menu.ordinal()]) {
                    case 1:
                        // Case 1 is the only path that emits on the publish relay, and it emits
                        // Unit instead of calling the router.
                        publishRelay.accept(Unit.INSTANCE);
                        break;
                    case 2:
                        presenter.router.openAccountTransfer();
                        break;
                    case 3:
                        AccountRouter router0 = presenter.router;
                        // Uses the same restriction-page route as case 15 and differs only in the
                        // restriction kind it passes.
                        RestrictKind kind0 = RestrictKind.CHANGING_DOCUMENT;
                        router0.openRestrictionPage(kind0);
                        break;
                    case 4:
                    {
                        WebPage page1 = WebPage.OTC;
                        presenter.router.openWebPage(page1.getTitle(), page1.getUrl());
                        break;
                    }
                    case 5:
                    {
                        WebPage page2 = WebPage.TORREZA_NFT;
                        presenter.router.openWebPage(page2.getTitle(), page2.getUrl());
                        break;
                    }
                    case 6:
                    {
                        WebPage page3 = WebPage.TORREZA_TSUMITATE_LP;
                        presenter.router.openWebPage(page3.getTitle(), page3.getUrl());
                        break;
                    }
                    case 7:
                    {
                        WebPage page4 = WebPage.TORREZA_TSUMITATE;
                        presenter.router.openWebPage(page4.getTitle(), page4.getUrl());
                        break;
                    }
                    case 8:
                    {
                        WebPage page5 = WebPage.TORREZA_DENKI;
                        presenter.router.openWebPage(page5.getTitle(), page5.getUrl());
                        break;
                    }
                    case 9:
                    {
                        WebPage page6 = WebPage.TORREZA_GAS;
                        presenter.router.openWebPage(page6.getTitle(), page6.getUrl());
                        break;
                    }
                    case 10:
                    {
                        WebPage page7 = WebPage.TORREZA_IEO_LP;
                        presenter.router.openWebPage(page7.getTitle(), page7.getUrl());
                        break;
                    }
                    case 11:
                    {
                        WebPage page8 = WebPage.TORREZA_IEO;
                        presenter.router.openWebPage(page8.getTitle(), page8.getUrl());
                        break;
                    }
                    case 12:
                    {
                        WebPage page9 = WebPage.INVITE_CAMPAIGN;
                        presenter.router.openWebPage(page9.getTitle(), page9.getUrl());
                        break;
                    }
                    case 13:
                        presenter.router.openNews();
                        break;
                    case 14:
                    {
                        WebPage page10 = WebPage.FAQ;
                        presenter.router.openWebPage(page10.getTitle(), page10.getUrl());
                        break;
                    }
                    case 15:
                        AccountRouter router1 = presenter.router;
                        RestrictKind kind1 = RestrictKind.EDD_RESTRICT;
                        router1.openRestrictionPage(kind1);
                        break;
                    case 16:
                        presenter.router.openSettings();
                        break;
                    case 17:
                        // This is the only case that uses the user status from the pair.
                        presenter.router.openFeedbackForm(userStatus);
                        break;
                    case 18:
                        presenter.router.openLicenses();
                        break;
                    case 19:
                        presenter.router.openEditServer();
                        break;
                    case 20:
                        // Reads the value, adds one and writes it back, so a counter holding 4
                        // emits 5. getValue returns null while the relay holds no value, so the
                        // counter must be seeded before the first tap or intValue throws.
                        tapCounter.accept(((Number) tapCounter.getValue()).intValue() + 1);
                        break;
                    case 21:
                        WebPage page11 = WebPage.PERIODIC_RISK_ASSESSMENTS;
                        presenter.router.openWebPage(page11.getTitle(), page11.getUrl());
                        break;
                    case 22:
                        presenter.router.openTwoFactorSettings();
                        break;
                }
                // Returning here keeps case 0 from falling through into the default branch's
                // re-emission code.
                return;
            default:
                BehaviorRelay developerMenuClickCounter = tapCounter;
                BehaviorRelay developerMenuClickLiveData = (BehaviorRelay) first;
                BehaviorRelay resetCountTimer = (BehaviorRelay) second;
                // The input must be Unit, or this cast throws ClassCastException.
                Unit unit = (Unit) input;

                // re-emit the current value of each relay
                developerMenuClickCounter.accept(developerMenuClickCounter.getValue());
                // The relays emit in a fixed order, counter then live data then timer, so a
                // subscriber to several of them sees that sequence.
                developerMenuClickLiveData.accept(developerMenuClickLiveData.getValue());
                resetCountTimer.accept(resetCountTimer.getValue());
                return;
        }
    }

}
