/*
 * Touch listener shared by three screens, with each constructor fixing kind to match the type of
 * target it stores. onTouch switches on kind, casts target back to that type and, when a finger
 * lifts, pushes Unit into that screen's relay: the trading-currency button, the residence-card
 * field or the bank-branch button. Any other action returns false and is not consumed here.
 */
package app.identification.callbacks;

import android.view.MotionEvent;
import android.view.View;

import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import kotlin.Unit;

public final class FragmentTouchListener implements View.OnTouchListener {

    /**
     * Set to 0, 1 or 2 only by the constructors; it must stay paired with target's type, or the
     * cast in onTouch throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object so that one field can serve three fragment types.
     */
    public final Object target;

    public FragmentTouchListener(IdentificationAdditionalInfoFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public FragmentTouchListener(IdentificationKycDocumentShootingFragment fragment) {
        this.kind = 1;
        target = fragment;
    }

    public FragmentTouchListener(AddBankFragment fragment) {
        this.kind = 2;
        target = fragment;
    }

    // ACTION_UP (1) fires the event; ACTION_UP and ACTION_MOVE (2) are consumed.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) this.target;
                switch (event.getAction()) {
                    // There is no break, so after emitting, control falls through to the next case
                    // and returns true: a lift both fires and is consumed.
                    case 1:
                        fragment.tradingCurrencyButtonPressedStream.accept(Unit.INSTANCE);
                    case 2:
                        return true;
                }
                // Any other action, including ACTION_DOWN, is left unconsumed.
                return false;
            case 1:
                IdentificationKycDocumentShootingFragment identificationKycDocumentShootingFragment = (IdentificationKycDocumentShootingFragment) this.target;
                switch (event.getAction()) {
                    case 1:
                        identificationKycDocumentShootingFragment.residenceCardTextFieldRelay.accept(Unit.INSTANCE);
                    case 2:
                        return true;
                }
                return false;
            // Reached only for kind 2, since the constructors set no other value.
            default:
                AddBankFragment addBankFragment = (AddBankFragment) this.target;
                switch (event.getAction()) {
                    case 1:
                        addBankFragment.bankBranchButtonPressedStream.accept(Unit.INSTANCE);
                    case 2:
                        return true;
                }
                return false;
        }
    }

}
