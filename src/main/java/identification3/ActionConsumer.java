/*
 * Receives the final values of the presenter's two button streams and hands them to the
 * presenter's router for navigation. The mode chosen at construction selects the case: 0 expects a
 * bare UserIdentificationInfo and opens the help screen, while any other value expects a Pair of
 * EkycInfo and UserIdentificationInfo and opens the thickness confirmation screen.
 */
package identification3;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;

public final class ActionConsumer implements Consumer {
    public final int mode;

    public final IdentificationEkycPresenter presenter;

    public ActionConsumer(IdentificationEkycPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // If the object does not match the type this mode expects, accept throws
        // ClassCastException, and RxJava passes that to the error consumer given to subscribe.
        switch (this.mode) {
            case 0: {
                IdentificationEkycPresenter presenter2 = this.presenter;
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) obj;
                ThicknessConfirmView thicknessConfirmView = presenter2.router;
                thicknessConfirmView.showUserInfo(userIdentificationInfo);
                return;
            }
            default: {
                IdentificationEkycPresenter presenter3 = this.presenter;
                Pair pair = (Pair) obj;
                EkycInfo ekycInfo = (EkycInfo) pair.component1();
                UserIdentificationInfo userIdentificationInfo2 = (UserIdentificationInfo) pair.component2();
                presenter3.router.showInfo(ekycInfo, userIdentificationInfo2);
                return;
            }
        }
    }
}
