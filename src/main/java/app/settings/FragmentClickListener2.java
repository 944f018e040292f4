/*
 * One View.OnClickListener class serves many screens. Each constructor takes one specific fragment
 * type, or the chat adapter, and records a kind number. onClick casts target back to that type and
 * performs the matching action. The actions fall into three shapes: pushing Unit into a relay or
 * subject the target exposes, calling the hosting activity's onBackPressed to leave the screen, or
 * passing the fragment to a static helper class. Kinds 0 to 28 are each set by exactly one
 * constructor.
 */
package app.settings;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.chat.ChatAdapter;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chart.sort.SortCurrencyFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment;
import jp.torreza.android.ui.signin.SignInFragment;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;
import jp.torreza.android.ui.signin.auth.TwoFactorAuthFragment;
import jp.torreza.android.ui.signup.email.EmailConfirmFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.edit.EditCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.AddCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.BankDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;
import kycdocument.IdentificationKycPermissions;
import app.ralrofen.CameraPermissions;
import kotlin.Unit;

public final  class FragmentClickListener2 implements View.OnClickListener {

    /**
     * Typed as Object because it holds whichever argument type the constructor took; kind tells
     * onClick which cast is valid.
     */
    public final Object target;
    /**
     * Set once by the constructor, from 0 to 28, with no value shared by two constructors.
     */
    public final int kind;

    /**
     * Overload resolution ties each argument type to one kind, so the cast in the matching case of
     * onClick cannot fail for a target set this way.
     */
    public FragmentClickListener2(SettingFragment target) {this.kind = 0; this.target = target;}

    public FragmentClickListener2(BuyFragment target) {this.kind = 1; this.target = target;}

    public FragmentClickListener2(SellFragment target) {this.kind = 2; this.target = target;}

    public FragmentClickListener2(ChartHalfFragment target) {this.kind = 3; this.target = target;}

    public FragmentClickListener2(SortCurrencyFragment target) {this.kind = 4; this.target = target;}

    /**
     * The numbering jumps from 4 to 6 here because kind 5 belongs to the ChatAdapter constructor
     * at the end.
     */
    public FragmentClickListener2(IdentificationBasicInfoConfirmFragment target) {this.kind = 6; this.target = target;}

    public FragmentClickListener2(IdentificationAuthSMSVerifyFragment target) {this.kind = 7; this.target = target;}

    public FragmentClickListener2(IdentificationEkycFrontLivenessConfirmFragment target) {this.kind = 8; this.target = target;}

    public FragmentClickListener2(IdentificationEkycThicknessFragment target) {this.kind = 9; this.target = target;}

    public FragmentClickListener2(IdentificationKycDocumentShootingFragment target) {this.kind = 10; this.target = target;}

    public FragmentClickListener2(IdentificationRalroFenFragment target) {this.kind = 11; this.target = target;}

    public FragmentClickListener2(IdentificationKycAdditionalDocumentFragment target) {this.kind = 12; this.target = target;}

    public FragmentClickListener2(IdentityVerificationDocumentSelectAbroadFragment target) {this.kind = 13; this.target = target;}

    public FragmentClickListener2(SignInFragment target) {this.kind = 14; this.target = target;}

    public FragmentClickListener2(SmsAuthFragment target) {this.kind = 15; this.target = target;}

    public FragmentClickListener2(TwoFactorAuthFragment target) {this.kind = 16; this.target = target;}

    public FragmentClickListener2(EmailConfirmFragment target) {this.kind = 17; this.target = target;}

    public FragmentClickListener2(PasswordRegisterFragment target) {this.kind = 18; this.target = target;}

    public FragmentClickListener2(CurrencyDetailFragment target) {this.kind = 19; this.target = target;}

    public FragmentClickListener2(EditCurrencyObviLioFragment target) {this.kind = 20; this.target = target;}

    public FragmentClickListener2(AddCurrencyObviLioFragment target) {this.kind = 21; this.target = target;}

    public FragmentClickListener2(AddCurrencyObviLioSMSAuthFragment target) {this.kind = 22; this.target = target;}

    public FragmentClickListener2(JpyDetailFragment target) {this.kind = 23; this.target = target;}

    public FragmentClickListener2(BankDepositFragment target) {this.kind = 24; this.target = target;}

    public FragmentClickListener2(ConvenienceStoreListFragment target) {this.kind = 25; this.target = target;}

    public FragmentClickListener2(WithdrawFragment target) {this.kind = 26; this.target = target;}

    public FragmentClickListener2(AddBankFragment target) {this.kind = 27; this.target = target;}

    public FragmentClickListener2(AddBankSMSAuthFragment target) {this.kind = 28; this.target = target;}

    /**
     * Kind 5 is assigned out of order; onClick still handles it between cases 4 and 6.
     */
    public FragmentClickListener2(ChatAdapter target) {this.kind = 5; this.target = target;}

    @Override
    public final void onClick(View view)
    {
        // There is no default branch, because the constructors only produce kinds 0 to 28 and each
        // has a case below.
        switch (this.kind) {
            case 0: {
                SettingFragment fragment = (SettingFragment)(this.target);
                // This listener only signals the tap; what follows depends on whatever the
                // fragment has subscribed to signOutSubject.
                fragment.signOutSubject.accept(Unit.INSTANCE);
                break;
            }

            case 1: {
                BuyFragment fragment = (BuyFragment)(this.target);
                // Only this kind gives haptic feedback. It is sent before accept, so the press is
                // felt even if the subscriber's work runs synchronously inside accept and takes
                // time.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                fragment.balanceTopPressedStream.accept(Unit.INSTANCE);
                break;
            }

            case 2: {
                SellFragment fragment = (SellFragment)(this.target);
                // Stream cases push Unit.INSTANCE because the event carries no data; observers
                // only learn that the tap happened. These are kinds 0 to 3, 7, 10, 14 to 18, 23,
                // 24 and 26.
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }

            case 3: {
                ChartHalfFragment fragment = (ChartHalfFragment)(this.target);
                fragment.changeUIButtonStream.accept(Unit.INSTANCE);
                break;
            }

            // Back-navigation kinds are 4, 6, 8, 9, 13, 19 to 22, 25, 27 and 28. They all share
            // this shape and differ only in the cast type.
            case 4: {
                Fragment fragment = (SortCurrencyFragment)(this.target);
                // getActivity returns null once the fragment is detached, so the null check turns
                // a late click into a no-op instead of a NullPointerException.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Going through onBackPressed lets the activity's back handling, including any
                    // registered callbacks, pop the screen as the system back key would.
                    activity.onBackPressed();
                }
                break;
            }

            case 5: {
                ChatAdapter adapter = (ChatAdapter)(this.target);
                // onMoreClick is a function value held by the adapter; invoke runs it with no
                // arguments, so its effect is set by whoever assigned it.
                adapter.onMoreClick.invoke();
                break;
            }

            case 6: {
                Fragment fragment = (IdentificationBasicInfoConfirmFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 7: {
                IdentificationAuthSMSVerifyFragment fragment = (IdentificationAuthSMSVerifyFragment)(this.target);
                // Like the other stream cases, this reads the relay field directly off the
                // fragment, so the field must already be initialised when the view is clickable.
                fragment.authButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }

            case 8: {
                Fragment fragment = (IdentificationEkycFrontLivenessConfirmFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 9: {
                Fragment fragment = (IdentificationEkycThicknessFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 10: {
                IdentificationKycDocumentShootingFragment fragment = (IdentificationKycDocumentShootingFragment)(this.target);
                // nextButtonRelay is read as a field; the fragment's observer, not this listener,
                // decides whether moving on is allowed.
                fragment.nextButtonRelay.accept(Unit.INSTANCE);
                break;
            }

            case 11: {
                IdentificationRalroFenFragment fragment = (IdentificationRalroFenFragment)(this.target);
                // Unlike the stream cases, this hands the fragment to a static helper instead of
                // calling a member. Kind 12 does the same with a different helper class.
                CameraPermissions.startWithPermissionCheck(fragment);
                break;
            }

            case 12: {
                IdentificationKycAdditionalDocumentFragment fragment = (IdentificationKycAdditionalDocumentFragment)(this.target);
                IdentificationKycPermissions.startWithPermissionCheck(fragment);
                break;
            }

            case 13: {
                Fragment fragment = (IdentityVerificationDocumentSelectAbroadFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 14: {
                SignInFragment fragment = (SignInFragment)(this.target);
                // A plain relay push, as in case 0, with nothing else done here; the button's
                // effect is defined entirely by the fragment's subscription.
                fragment.forgetPasswordButtonStream.accept(Unit.INSTANCE);
                break;
            }

            case 15: {
                SmsAuthFragment fragment = (SmsAuthFragment)(this.target);
                // Repeated taps each push a new Unit, so any limiting of repeated taps has to
                // happen in the fragment's subscriber.
                fragment.resendAuthCodeClicks.accept(Unit.INSTANCE);
                break;
            }

            case 16: {
                TwoFactorAuthFragment fragment = (TwoFactorAuthFragment)(this.target);
                // As with the other stream kinds, this listener never opens anything itself; it
                // only emits into the fragment's relay.
                fragment.openAuthAppClicks.accept(Unit.INSTANCE);
                break;
            }

            case 17: {
                EmailConfirmFragment fragment = (EmailConfirmFragment)(this.target);
                // Emits into the fragment's relay; nothing is launched from here.
                fragment.openEmailAppButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }

            case 18: {
                PasswordRegisterFragment fragment = (PasswordRegisterFragment)(this.target);
                // Emits into the fragment's relay and does no navigation itself.
                fragment.termsOfServiceButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }

            case 19: {
                Fragment fragment = (CurrencyDetailFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 20: {
                Fragment fragment = (EditCurrencyObviLioFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 21: {
                Fragment fragment = (AddCurrencyObviLioFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 22: {
                Fragment fragment = (AddCurrencyObviLioSMSAuthFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 23: {
                JpyDetailFragment fragment = (JpyDetailFragment)(this.target);
                // This is the only case that reaches its relay through a getter rather than a
                // public field.
                fragment.getRetryButtonPressedStream().accept(Unit.INSTANCE);
                break;
            }

            case 24: {
                BankDepositFragment fragment = (BankDepositFragment)(this.target);
                // A plain relay push with no feedback or checks, like the other stream cases.
                fragment.noteButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }

            case 25: {
                Fragment fragment = (ConvenienceStoreListFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 26: {
                WithdrawFragment fragment = (WithdrawFragment)(this.target);
                // Pushed into a field named as a subject, through the same accept call that the
                // relay cases use.
                fragment.helpPressedSubject.accept(Unit.INSTANCE);
                break;
            }

            case 27: {
                Fragment fragment = (AddBankFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            case 28: {
                // The last back-navigation case; it behaves the same as case 27, differing only in
                // the fragment type.
                Fragment fragment = (AddBankSMSAuthFragment)(this.target);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

        }
    }
}
