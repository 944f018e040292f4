/*
 * Turns touches on a view into Unit events on one of four fragment streams, chosen by the
 * constructor used. The constructor records a kind tag and the fragment. onTouch switches on the
 * tag, casts target back and applies the same rule in every branch. ACTION_UP emits on the stream
 * and consumes the event. ACTION_MOVE is consumed without emitting. Every other action returns
 * false, so the view's own touch handling processes it.
 */
package identification6;

import android.view.MotionEvent;
import android.view.View;

import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTouchListener implements View.OnTouchListener {
    /**
     * Values: 0 for basic info, 1 for eKYC document shooting, 2 for send, and 3 (or any other
     * value) for add bank. Only the constructors set kind, so the cast in the matching branch
     * always fits target.
     */
    public final int kind;
    public final Object target;

    public FragmentTouchListener(IdentificationBasicInfoFragment identificationBasicInfoFragment) {
        this.kind = 0;
        this.target = identificationBasicInfoFragment;
    }

    public FragmentTouchListener(IdentificationEkycDocumentShootingFragment identificationEkycDocumentShootingFragment) {
        this.kind = 1;
        this.target = identificationEkycDocumentShootingFragment;
    }

    public FragmentTouchListener(SendFragment sendFragment) {
        this.kind = 2;
        this.target = sendFragment;
    }

    public FragmentTouchListener(AddBankFragment addBankFragment) {
        this.kind = 3;
        this.target = addBankFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                IdentificationBasicInfoFragment identificationBasicInfoFragment = (IdentificationBasicInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
                // Example: for a tap that reaches this listener as DOWN then UP, DOWN (0) returns
                // false and UP (1) emits one Unit and returns true. A drag adds MOVE (2) events,
                // which return true but emit nothing.
                int action = motionEvent.getAction();
                if (action != 1) {
                    if (action != 2) {
                        return false;
                    }
                } else {
                    // Emitting on release rather than press gives one event per gesture, because a
                    // gesture has a single UP.
                    identificationBasicInfoFragment.tradingPurposesStream.accept(Unit.INSTANCE);
                }
                // Reached for both UP and MOVE, so both report the event as consumed.
                return true;
            case 1:
                IdentificationEkycDocumentShootingFragment identificationEkycDocumentShootingFragment = (IdentificationEkycDocumentShootingFragment) this.target;
                Intrinsics.checkNotNullParameter(identificationEkycDocumentShootingFragment, "this$0");
                int action2 = motionEvent.getAction();
                if (action2 != 1) {
                    if (action2 != 2) {
                        return false;
                    }
                } else {
                    identificationEkycDocumentShootingFragment.residenceCardTextFieldStream.accept(Unit.INSTANCE);
                }
                return true;
            case 2:
                SendFragment sendFragment = (SendFragment) this.target;
                Intrinsics.checkNotNullParameter(sendFragment, "this$0");
                int action3 = motionEvent.getAction();
                if (action3 != 1) {
                    if (action3 != 2) {
                        return false;
                    }
                } else {
                    sendFragment.addressViewPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            // Any kind outside 0 to 2 lands here, though only the add-bank constructor sets 3.
            default:
                AddBankFragment addBankFragment = (AddBankFragment) this.target;
                Intrinsics.checkNotNullParameter(addBankFragment, "this$0");
                int action4 = motionEvent.getAction();
                if (action4 != 1) {
                    if (action4 != 2) {
                        return false;
                    }
                } else {
                    addBankFragment.bankNameButtonPressedStream.accept(Unit.INSTANCE);
                }
                return true;
        }
    }
}
