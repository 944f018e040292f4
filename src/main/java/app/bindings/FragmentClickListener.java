/*
 * Dispatches clicks for thirty fragment and dialog types through one View.OnClickListener class.
 * Each constructor stores its fragment in target and a matching number in kind. onClick switches
 * on kind, casts target back to that type and runs that screen's action. The actions take a few
 * shapes: back-press the host activity, push a value into a relay the fragment exposes, dismiss a
 * dialog and run its callback, or request camera permission. Both fields are final and can only be
 * assigned in the constructors, so the cast chosen by kind always matches the object stored.
 */
package app.bindings;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.identification2.CameraPermissions;
import app.ui.binding.TextInputBinding;

import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.account.setting.nickname.NicknameDialog;
import jp.torreza.android.ui.account.setting.twofactorauth.TwoFactorAuthSettingFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferDetailFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.help.IdentificationDocumentHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.lending.detail.LendingDetailFragment;
import jp.torreza.android.ui.signin.SignInFragment;
import jp.torreza.android.ui.signin.auth.TwoFactorAuthFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.DepositHistoryDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.BankListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.auth.WithdrawTwoFactorAuthFragment;
import com.jakewharton.rxrelay3.PublishRelay;
import kotlin.Unit;

/**
 * One instance serves one fragment. Build it with the constructor overload for that fragment's
 * type, then set it on a view. The overload is picked from the argument's declared compile-time
 * type, not its runtime class.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast in onClick by kind. The listener keeps the fragment referenced for
     * as long as the listener itself is reachable, for example while it is set on a view.
     */
    public final Object target;
    // Selects which fragment target is and which click action runs.
    public final int kind;

    /**
     * The clicked view is never read; only kind and target decide the action. The same listener
     * can therefore be set on several views of one fragment, and each runs the same action.
     */
    @Override
    public final void onClick(final View view) {
        // A new kind needs its own case label here, because default takes every unlisted value and
        // casts target to WithdrawTwoFactorAuthFragment.
        switch (kind) {
            // Cases 0, 9, 12, 14, 15, 19, 20, 26 and 27 share this shape: back-press the activity
            // returned by getActivity(). When getActivity() returns null the click does nothing.
            case 0: {
                // This cast cannot fail, since only the EditServerFragment constructor sets kind
                // to 0; the same pairing holds for every case below.
                EditServerFragment fragment = (EditServerFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // On a ComponentActivity, onBackPressed goes through its
                    // OnBackPressedDispatcher, so registered back callbacks get the press before
                    // the default finish or pop.
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                NicknameDialog fragment = (NicknameDialog) target;
                PublishRelay<String> stream = fragment.sendTrigger;
                // The binding is read from the dialog at click time, not when the listener was
                // built. Whatever binding the dialog holds at the moment of the click is the one
                // used.
                TextInputBinding binding = fragment.binding;
                String text;
                androidx.appcompat.widget.AppCompatEditText editText;
                Editable editable;
                // Each link is assigned inside the condition and null-checked in turn, and
                // short-circuit evaluation stops at the first null. For example, with binding
                // present but inputEditText null, neither getText nor toString is called and text
                // falls back to an empty string.
                if (binding == null || (editText = binding.inputEditText) == null || (editable = editText.getText()) == null
                        || (text = editable.toString()) == null) {
                    // Because every null path lands here, the relay always receives a non-null
                    // String, and a click with no usable input still emits once.
                    text = "";
                }
                // PublishRelay delivers the value only to observers subscribed at the moment of
                // the click and keeps no value for later subscribers. Each click emits again,
                // because a relay has no terminal state.
                stream.accept(text);
                break;
            }
            // Most remaining cases pass Unit.INSTANCE to one field of the fragment. Only the field
            // differs, and the click supplies no data of its own.
            case 2: {
                TwoFactorAuthSettingFragment fragment = (TwoFactorAuthSettingFragment) target;
                fragment.sendButtonClickedTrigger.accept(Unit.INSTANCE);
                break;
            }
            case 3: {
                AccountTransferDetailFragment fragment = (AccountTransferDetailFragment) target;
                fragment.swapButtonClicks.accept(Unit.INSTANCE);
                break;
            }
            case 4: {
                SellFragment fragment = (SellFragment) target;
                fragment.sellButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 5: {
                ChartHalfFragment fragment = (ChartHalfFragment) target;
                fragment.chatButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 6: {
                ChartListDetailFragment fragment = (ChartListDetailFragment) target;
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 7: {
                RestrictionDialogFragment fragment = (RestrictionDialogFragment) target;
                // The dialog is dismissed before onPrimaryAction is invoked. Both happen on every
                // click, with no check in between.
                fragment.dismiss();
                // The callback runs after dismiss, even though the dialog is already being closed;
                // anything invoke returns is discarded.
                fragment.onPrimaryAction.invoke();
                break;
            }
            case 8: {
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) target;
                fragment.confirmButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 9: {
                IdentificationAuthSMSVerifyFragment fragment = (IdentificationAuthSMSVerifyFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 10: {
                IdentificationRejectFragment fragment = (IdentificationRejectFragment) target;
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 11: {
                IdentificationTopFragment fragment = (IdentificationTopFragment) target;
                fragment.contactButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 12: {
                IdentificationDocumentHelpFragment fragment = (IdentificationDocumentHelpFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 13: {
                IdentificationKycDocumentShootingFragment fragment = (IdentificationKycDocumentShootingFragment) target;
                // No relay is used here: the click goes straight to
                // CameraPermissions.requestCameraPermission, which is given the fragment itself
                // rather than its activity.
                CameraPermissions.requestCameraPermission(fragment);
                break;
            }
            case 14: {
                IdentificationRalroFenFragment fragment = (IdentificationRalroFenFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 15: {
                IdentityVerificationDocumentSelectFragment fragment = (IdentityVerificationDocumentSelectFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 16: {
                LendingAssetFragment fragment = (LendingAssetFragment) target;
                // Passes the fixed value LendingStatusString.PENDING rather than Unit.INSTANCE, so this
                // button always selects the pending segment, whatever is selected now.
                fragment.segmentSelectedStream.accept(LendingStatusString.PENDING);
                break;
            }
            case 17: {
                LendingDetailFragment fragment = (LendingDetailFragment) target;
                fragment.onCancelButtonClickedStream.accept(Unit.INSTANCE);
                break;
            }
            case 18: {
                SignInFragment fragment = (SignInFragment) target;
                fragment.signInButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 19: {
                TwoFactorAuthFragment fragment = (TwoFactorAuthFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 20: {
                PasswordRegisterFragment fragment = (PasswordRegisterFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 21: {
                CurrencyDetailFragment fragment = (CurrencyDetailFragment) target;
                fragment.sendButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 22: {
                ReceiveFragment fragment = (ReceiveFragment) target;
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 23: {
                SendFragment fragment = (SendFragment) target;
                fragment.settingButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 24: {
                SendCurrencyTwoFactorAuthFragment fragment = (SendCurrencyTwoFactorAuthFragment) target;
                fragment.openAuthAppStream.accept(Unit.INSTANCE);
                break;
            }
            case 25: {
                ConvenienceStoreDepositConfirmationFragment fragment = (ConvenienceStoreDepositConfirmationFragment) target;
                fragment.cancelButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 26: {
                DepositHistoryDetailFragment fragment = (DepositHistoryDetailFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 27: {
                BankListFragment fragment = (BankListFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 28: {
                WithdrawFragment fragment = (WithdrawFragment) target;
                // Although the field is named as a subject, it is fed through accept with
                // Unit.INSTANCE, exactly as the relays in the other cases are.
                fragment.selectBankButtonPressedSubject.accept(Unit.INSTANCE);
                break;
            }
            // Only kind 29 reaches this branch in practice, since the constructors set no value
            // outside 0 through 29.
            default: {
                WithdrawTwoFactorAuthFragment fragment = (WithdrawTwoFactorAuthFragment) target;
                fragment.resetButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
        }
    }

    /**
     * Each constructor's kind must equal the case label in onClick that casts to the same type. If
     * the two disagree, onClick would cast target to the wrong class.
     */
    public FragmentClickListener(final EditServerFragment fragment) {
        kind = 0;
        target = fragment;
    }

    public FragmentClickListener(final NicknameDialog fragment) {
        kind = 1;
        target = fragment;
    }

    public FragmentClickListener(final TwoFactorAuthSettingFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public FragmentClickListener(final AccountTransferDetailFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public FragmentClickListener(final SellFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public FragmentClickListener(final ChartHalfFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public FragmentClickListener(final ChartListDetailFragment fragment) {
        kind = 6;
        target = fragment;
    }

    public FragmentClickListener(final RestrictionDialogFragment fragment) {
        kind = 7;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationAdditionalInfoFragment fragment) {
        kind = 8;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationAuthSMSVerifyFragment fragment) {
        kind = 9;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationRejectFragment fragment) {
        kind = 10;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationTopFragment fragment) {
        kind = 11;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationDocumentHelpFragment fragment) {
        kind = 12;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationKycDocumentShootingFragment fragment) {
        kind = 13;
        target = fragment;
    }

    public FragmentClickListener(final IdentificationRalroFenFragment fragment) {
        kind = 14;
        target = fragment;
    }

    public FragmentClickListener(final IdentityVerificationDocumentSelectFragment fragment) {
        kind = 15;
        target = fragment;
    }

    public FragmentClickListener(final LendingAssetFragment fragment) {
        kind = 16;
        target = fragment;
    }

    public FragmentClickListener(final LendingDetailFragment fragment) {
        kind = 17;
        target = fragment;
    }

    public FragmentClickListener(final SignInFragment fragment) {
        kind = 18;
        target = fragment;
    }

    public FragmentClickListener(final TwoFactorAuthFragment fragment) {
        kind = 19;
        target = fragment;
    }

    public FragmentClickListener(final PasswordRegisterFragment fragment) {
        kind = 20;
        target = fragment;
    }

    public FragmentClickListener(final CurrencyDetailFragment fragment) {
        kind = 21;
        target = fragment;
    }

    public FragmentClickListener(final ReceiveFragment fragment) {
        kind = 22;
        target = fragment;
    }

    public FragmentClickListener(final SendFragment fragment) {
        kind = 23;
        target = fragment;
    }

    public FragmentClickListener(final SendCurrencyTwoFactorAuthFragment fragment) {
        kind = 24;
        target = fragment;
    }

    public FragmentClickListener(final ConvenienceStoreDepositConfirmationFragment fragment) {
        kind = 25;
        target = fragment;
    }

    public FragmentClickListener(final DepositHistoryDetailFragment fragment) {
        kind = 26;
        target = fragment;
    }

    public FragmentClickListener(final BankListFragment fragment) {
        kind = 27;
        target = fragment;
    }

    public FragmentClickListener(final WithdrawFragment fragment) {
        kind = 28;
        target = fragment;
    }

    /**
     * The number 29 has no case label of its own; it is handled by the default branch of onClick.
     */
    public FragmentClickListener(final WithdrawTwoFactorAuthFragment fragment) {
        kind = 29;
        target = fragment;
    }
}
