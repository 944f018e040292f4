/*
 * Routes a click to one of twenty-five fragment actions from one listener class. Each constructor
 * takes one fragment type, stores it in target and fixes clickType to a code from 0 to 24. onClick
 * switches on that code, casts target back to the same type and does one of three things: presses
 * back on the fragment's activity, emits Unit.INSTANCE into a stream field on the fragment, or
 * dismisses the restriction dialog and runs its secondary action. Both fields are final, so a
 * listener's action is fixed when it is built and never changes.
 */
package app.settings;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.activity.ComponentActivity;

import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.account.setting.morningnotification.MorningNotificationFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.lending.rates.LendingRatesFragment;
import jp.torreza.android.ui.signin.SignInFragment;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;
import jp.torreza.android.ui.signup.email.EmailConfirmFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.BankDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.BankListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;

import kotlin.Unit;

/**
 * Each instance serves one fragment and one action. A new action needs a new code, a new
 * constructor and a new switch case, added together, because onClick relies on the code matching
 * target's runtime type.
 */
public final class FragmentClickListener implements View.OnClickListener {
    // Selects which fragment's click action runs; set by the constructor used.
    public final int clickType;
    /**
     * The fragment passed to the constructor, held as Object so one field fits every type. onClick
     * casts it back using clickType, so the two fields are only ever set as a pair.
     */
    public final Object target;

    /**
     * Code 0 means a click presses back. Each constructor pairs one fragment type with one code,
     * and that pairing is what keeps every cast in onClick from failing. The fragment is stored
     * without a null check, and every case dereferences it, so a null argument makes onClick throw
     * NullPointerException.
     */
    public FragmentClickListener(final SettingFragment settingFragment) {
        this.clickType = 0;
        this.target = settingFragment;
    }

    /**
     * Code 1 means a click presses back, handled the same way as code 0.
     */
    public FragmentClickListener(final MorningNotificationFragment morningNotificationFragment) {
        this.clickType = 1;
        this.target = morningNotificationFragment;
    }

    /**
     * Code 2 means each click emits on buyButtonPressedStream.
     */
    public FragmentClickListener(final BuyFragment buyFragment) {
        this.clickType = 2;
        this.target = buyFragment;
    }

    /**
     * Code 3 plays haptic feedback and then emits on balanceBottomPressedStream.
     */
    public FragmentClickListener(final SellFragment sellFragment) {
        this.clickType = 3;
        this.target = sellFragment;
    }

    /**
     * Code 4 emits on retryButtonStream.
     */
    public FragmentClickListener(final ChartHalfFragment chartHalfFragment) {
        this.clickType = 4;
        this.target = chartHalfFragment;
    }

    /**
     * Code 5 dismisses the dialog and then runs onSecondaryAction.
     */
    public FragmentClickListener(final RestrictionDialogFragment restrictionDialogFragment) {
        this.clickType = 5;
        this.target = restrictionDialogFragment;
    }

    /**
     * Code 6 emits on rejectDetailButtonPressedStream.
     */
    public FragmentClickListener(final IdentificationAdditionalInfoFragment identificationAdditionalInfoFragment) {
        this.clickType = 6;
        this.target = identificationAdditionalInfoFragment;
    }

    /**
     * Codes 7, 8 and 9 all emit on a field named nextButtonPressedStream, each on its own fragment
     * class.
     */
    public FragmentClickListener(final IdentificationEkycDocumentShootingFragment identificationEkycDocumentShootingFragment) {
        this.clickType = 7;
        this.target = identificationEkycDocumentShootingFragment;
    }

    public FragmentClickListener(final IdentificationEkycThicknessConfirmFragment identificationEkycThicknessConfirmFragment) {
        this.clickType = 8;
        this.target = identificationEkycThicknessConfirmFragment;
    }

    public FragmentClickListener(final IdentificationKycAdditionalDocumentFragment identificationKycAdditionalDocumentFragment) {
        this.clickType = 9;
        this.target = identificationKycAdditionalDocumentFragment;
    }

    /**
     * Code 10 emits on retryButtonPressedStream.
     */
    public FragmentClickListener(final LendingAssetFragment lendingAssetFragment) {
        this.clickType = 10;
        this.target = lendingAssetFragment;
    }

    /**
     * Code 11 means a click presses back.
     */
    public FragmentClickListener(final LendingRatesFragment lendingRatesFragment) {
        this.clickType = 11;
        this.target = lendingRatesFragment;
    }

    /**
     * Code 12 emits on signInButtonStream.
     */
    public FragmentClickListener(final SignInFragment signInFragment) {
        this.clickType = 12;
        this.target = signInFragment;
    }

    /**
     * Codes 13 and 14 mean a click presses back.
     */
    public FragmentClickListener(final SmsAuthFragment smsAuthFragment) {
        this.clickType = 13;
        this.target = smsAuthFragment;
    }

    public FragmentClickListener(final EmailConfirmFragment emailConfirmFragment) {
        this.clickType = 14;
        this.target = emailConfirmFragment;
    }

    /**
     * Code 15 emits on registerButtonPressedStream.
     */
    public FragmentClickListener(final PasswordRegisterFragment passwordRegisterFragment) {
        this.clickType = 15;
        this.target = passwordRegisterFragment;
    }

    /**
     * Code 16 emits on retryButtonPressedStream.
     */
    public FragmentClickListener(final CurrencyDetailFragment currencyDetailFragment) {
        this.clickType = 16;
        this.target = currencyDetailFragment;
    }

    /**
     * Code 17 emits on resetButtonStream.
     */
    public FragmentClickListener(final SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment) {
        this.clickType = 17;
        this.target = sendCurrencyTwoFactorAuthFragment;
    }

    /**
     * Codes 18, 19 and 20 mean a click presses back.
     */
    public FragmentClickListener(final JpyDetailFragment jpyDetailFragment) {
        this.clickType = 18;
        this.target = jpyDetailFragment;
    }

    public FragmentClickListener(final BankDepositFragment bankDepositFragment) {
        this.clickType = 19;
        this.target = bankDepositFragment;
    }

    public FragmentClickListener(final ConvenienceStoreDepositFragment convenienceStoreDepositFragment) {
        this.clickType = 20;
        this.target = convenienceStoreDepositFragment;
    }

    /**
     * Code 21 emits on infoButtonPressedRelay.
     */
    public FragmentClickListener(final QuickDepositConfirmationFragment quickDepositConfirmationFragment) {
        this.clickType = 21;
        this.target = quickDepositConfirmationFragment;
    }

    /**
     * Code 22 means a click presses back.
     */
    public FragmentClickListener(final QuickDepositFragment quickDepositFragment) {
        this.clickType = 22;
        this.target = quickDepositFragment;
    }

    /**
     * Code 23 emits on addButtonPressedSubject.
     */
    public FragmentClickListener(final BankListFragment bankListFragment) {
        this.clickType = 23;
        this.target = bankListFragment;
    }

    /**
     * Code 24 emits on selectBankButtonPressedSubject and is handled by the switch's default
     * branch.
     */
    public FragmentClickListener(final WithdrawFragment withdrawFragment) {
        this.clickType = 24;
        this.target = withdrawFragment;
    }

    /**
     * Only case 3 reads the view argument. Every other case ignores which view was clicked, so
     * their result is the same whatever view the listener is set on.
     */
    @Override
    public final void onClick(final View view) {
        // Two behaviours recur. Codes 0, 1, 11, 13, 14, 18, 19, 20 and 22 press back on the
        // activity returned by getActivity(). Codes 2, 3, 4, 6 to 10, 12, 15 to 17, 21, 23 and 24
        // emit Unit.INSTANCE through the fragment's click stream. Code 5 differs from both.
        switch (this.clickType) {
            // The cast always matches because only the SettingFragment constructor sets clickType
            // to 0. The same pairing holds for every case below.
            case 0: {
                SettingFragment fragment = (SettingFragment) this.target;
                // Fragment.getActivity() returns null while the fragment is not attached to an
                // activity.
                ComponentActivity activity = fragment.getActivity();
                // Skips the back press when getActivity() returns null, so the click then has no
                // effect. Every back-press case below follows the same rule.
                if (activity != null) {
                    // The activity handles this as a back press, so whether the fragment is popped
                    // or the screen closes depends on the activity and its back stack, not on this
                    // listener.
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                MorningNotificationFragment fragment = (MorningNotificationFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                BuyFragment fragment = (BuyFragment) this.target;
                // Unit.INSTANCE carries no data, so subscribers learn only that a click happened.
                // Each click emits once, and this listener does no filtering or debouncing.
                fragment.buyButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 3: {
                SellFragment fragment = (SellFragment) this.target;
                // The virtual-key haptic plays before the stream emits. This is the only case that
                // touches the view.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                fragment.balanceBottomPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 4: {
                ChartHalfFragment fragment = (ChartHalfFragment) this.target;
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 5: {
                RestrictionDialogFragment fragment = (RestrictionDialogFragment) this.target;
                // The dialog is dismissed first, then the secondary action runs.
                fragment.dismiss();
                // This is the only case that neither presses back nor emits on a stream.
                // onSecondaryAction is invoked with no argument, and its return value is not used.
                fragment.onSecondaryAction.invoke();
                break;
            }
            case 6: {
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) this.target;
                fragment.rejectDetailButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 7: {
                IdentificationEkycDocumentShootingFragment fragment = (IdentificationEkycDocumentShootingFragment) this.target;
                // Cases 7, 8 and 9 read fields with the same name but on three different classes,
                // so an emission reaches only the fragment this listener was built with.
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 8: {
                IdentificationEkycThicknessConfirmFragment fragment = (IdentificationEkycThicknessConfirmFragment) this.target;
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 9: {
                IdentificationKycAdditionalDocumentFragment fragment = (IdentificationKycAdditionalDocumentFragment) this.target;
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 10: {
                LendingAssetFragment fragment = (LendingAssetFragment) this.target;
                fragment.retryButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 11: {
                LendingRatesFragment fragment = (LendingRatesFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 12: {
                SignInFragment fragment = (SignInFragment) this.target;
                fragment.signInButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 13: {
                SmsAuthFragment fragment = (SmsAuthFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 14: {
                EmailConfirmFragment fragment = (EmailConfirmFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 15: {
                PasswordRegisterFragment fragment = (PasswordRegisterFragment) this.target;
                fragment.registerButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 16: {
                CurrencyDetailFragment fragment = (CurrencyDetailFragment) this.target;
                fragment.retryButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 17: {
                SendCurrencyTwoFactorAuthFragment fragment = (SendCurrencyTwoFactorAuthFragment) this.target;
                fragment.resetButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 18: {
                JpyDetailFragment fragment = (JpyDetailFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 19: {
                BankDepositFragment fragment = (BankDepositFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 20: {
                ConvenienceStoreDepositFragment fragment = (ConvenienceStoreDepositFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 21: {
                QuickDepositConfirmationFragment fragment = (QuickDepositConfirmationFragment) this.target;
                // The field is named a relay rather than a stream but is used the same way: one
                // Unit per click.
                fragment.infoButtonPressedRelay.accept(Unit.INSTANCE);
                break;
            }
            case 22: {
                QuickDepositFragment fragment = (QuickDepositFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 23: {
                BankListFragment fragment = (BankListFragment) this.target;
                fragment.addButtonPressedSubject.accept(Unit.INSTANCE);
                break;
            }
            // Only code 24 reaches default, because no constructor sets a code above 24. The cast
            // here therefore matches the WithdrawFragment constructor.
            default: {
                WithdrawFragment fragment = (WithdrawFragment) this.target;
                fragment.selectBankButtonPressedSubject.accept(Unit.INSTANCE);
                break;
            }
        }
    }
}
