/*
 * Routes a view click to one of many fragments: each constructor stores its fragment with a fixed
 * case number, and onClick switches on that number, casts the stored object back to the matching
 * type and acts on it. Most cases either push Unit.INSTANCE into a stream reached through a field
 * or getter of the fragment, so its subscribers react to the tap, or hand a back press to the
 * hosting activity. Cases 10 to 12 involve permissions instead of acting at once. One instance
 * serves one fragment, and the pair never changes after construction.
 */
package app.bindings;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import identification3.Permissions;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.account.setting.twofactorauth.TwoFactorAuthSettingFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;
import jp.torreza.android.ui.chat.ChatListFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.signin.auth.EmailAuthFragment;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;
import jp.torreza.android.ui.signin.auth.TwoFactorAuthFragment;
import jp.torreza.android.ui.signup.SignUpFragment;
import jp.torreza.android.ui.signup.email.EmailConfirmFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.CurrencyObviLioListFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.edit.EditCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.AddCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.view.QrCodeReaderFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.WithdrawHistoryDetailJPFragment;
import app.ralrofen.CameraPermissions;
import kotlin.Unit;
import kycdocument.IdentificationKycPermissions;
import permissions.dispatcher.PermissionUtils;

/**
 * Click listener shared by several fragments; the constructor used decides which fragment it acts on.
 */
public final class FragmentClickListener2 implements View.OnClickListener {

    /**
     * Case number from the constructor, 0 to 28. The switch in onClick has explicit cases for 0 to
     * 27, and 28 is reached only through default, so any unlisted value is treated as the
     * withdraw-history fragment.
     */
    public final int index;
    /**
     * Held as Object so one field fits every constructor. The casts in onClick are sound only
     * because each constructor sets this and index together; for example, the BuyFragment
     * constructor stores 3, so case 3 casts back to BuyFragment.
     */
    public final Object fragment;

    /**
     * Constructors differ only in parameter type and the number stored. A new fragment needs an
     * unused number and a matching case; reusing a number would make onClick cast to the wrong
     * type and throw ClassCastException.
     */
    public FragmentClickListener2(EditServerFragment fragment) {
        this.index = 0;
        this.fragment = fragment;
    }

    public FragmentClickListener2(AddPriceAlertFragment fragment) {
        this.index = 1;
        this.fragment = fragment;
    }

    public FragmentClickListener2(TwoFactorAuthSettingFragment fragment) {
        this.index = 2;
        this.fragment = fragment;
    }

    public FragmentClickListener2(BuyFragment fragment) {
        this.index = 3;
        this.fragment = fragment;
    }

    public FragmentClickListener2(ChartListDetailFragment fragment) {
        this.index = 4;
        this.fragment = fragment;
    }

    public FragmentClickListener2(ChartListFragment fragment) {
        this.index = 5;
        this.fragment = fragment;
    }

    public FragmentClickListener2(ChatListFragment fragment) {
        this.index = 6;
        this.fragment = fragment;
    }

    public FragmentClickListener2(IdentificationAuthSMSVerifyFragment fragment) {
        this.index = 7;
        this.fragment = fragment;
    }

    public FragmentClickListener2(IdentificationEkycHelpFragment fragment) {
        this.index = 8;
        this.fragment = fragment;
    }

    public FragmentClickListener2(IdentificationEkycThicknessConfirmFragment fragment) {
        this.index = 9;
        this.fragment = fragment;
    }

    public FragmentClickListener2(IdentificationEkycThicknessFragment fragment) {
        this.index = 10;
        this.fragment = fragment;
    }

    public FragmentClickListener2(IdentificationRalroFenFragment fragment) {
        this.index = 11;
        this.fragment = fragment;
    }

    public FragmentClickListener2(IdentificationKycAdditionalDocumentFragment fragment) {
        this.index = 12;
        this.fragment = fragment;
    }

    public FragmentClickListener2(EmailAuthFragment fragment) {
        this.index = 13;
        this.fragment = fragment;
    }

    public FragmentClickListener2(SmsAuthFragment fragment) {
        this.index = 14;
        this.fragment = fragment;
    }

    public FragmentClickListener2(TwoFactorAuthFragment fragment) {
        this.index = 15;
        this.fragment = fragment;
    }

    public FragmentClickListener2(SignUpFragment fragment) {
        this.index = 16;
        this.fragment = fragment;
    }

    public FragmentClickListener2(EmailConfirmFragment fragment) {
        this.index = 17;
        this.fragment = fragment;
    }

    public FragmentClickListener2(PasswordRegisterFragment fragment) {
        this.index = 18;
        this.fragment = fragment;
    }

    public FragmentClickListener2(CurrencyObviLioListFragment fragment) {
        this.index = 19;
        this.fragment = fragment;
    }

    public FragmentClickListener2(EditCurrencyObviLioFragment fragment) {
        this.index = 20;
        this.fragment = fragment;
    }

    public FragmentClickListener2(AddCurrencyObviLioFragment fragment) {
        this.index = 21;
        this.fragment = fragment;
    }

    public FragmentClickListener2(AddCurrencyObviLioSMSAuthFragment fragment) {
        this.index = 22;
        this.fragment = fragment;
    }

    public FragmentClickListener2(QrCodeReaderFragment fragment) {
        this.index = 23;
        this.fragment = fragment;
    }

    public FragmentClickListener2(JpyDetailFragment fragment) {
        this.index = 24;
        this.fragment = fragment;
    }

    public FragmentClickListener2(ConvenienceStoreDepositConfirmationFragment fragment) {
        this.index = 25;
        this.fragment = fragment;
    }

    public FragmentClickListener2(ConvenienceStoreDepositFragment fragment) {
        this.index = 26;
        this.fragment = fragment;
    }

    public FragmentClickListener2(QuickDepositFragment fragment) {
        this.index = 27;
        this.fragment = fragment;
    }

    /**
     * Stores 28, which has no case label of its own and is handled by default.
     */
    public FragmentClickListener2(WithdrawHistoryDetailJPFragment fragment) {
        this.index = 28;
        this.fragment = fragment;
    }

    /**
     * Runs on each click of the view this listener is set on. Every branch either emits an event
     * into the fragment or calls on its activity, and nothing is returned or stored.
     */
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                EditServerFragment fragment = (EditServerFragment) this.fragment;
                // Unit.INSTANCE carries no data, so subscribers of applyButtonClicks learn only
                // that the button was tapped.
                fragment.applyButtonClicks.accept(Unit.INSTANCE);
                break;
            }
            case 1: {
                AddPriceAlertFragment fragment = (AddPriceAlertFragment) this.fragment;
                // getActivity is null while the fragment is not attached, for example for a click
                // arriving after it was removed; the check turns such a click into a no-op instead
                // of a NullPointerException.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The outcome depends on the activity's back handling and back stack, not on
                    // this fragment, so the same tap may close a screen or leave the activity.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // Typed as plain Fragment because only getActivity is used, but the cast still
                // checks that the stored object is a TwoFactorAuthSettingFragment; later
                // back-press cases do the same.
                Fragment fragment = (TwoFactorAuthSettingFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 3: {
                BuyFragment fragment = (BuyFragment) this.fragment;
                // Each tap emits once; repeated taps emit repeatedly, and the listener does no
                // debouncing.
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 4: {
                Fragment fragment = (ChartListDetailFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 5: {
                ChartListFragment fragment = (ChartListFragment) this.fragment;
                // Emits the tap into customSortButtonClickedStream; what follows is decided by
                // whatever subscribes to it.
                fragment.customSortButtonClickedStream.accept(Unit.INSTANCE);
                break;
            }
            case 6: {
                Fragment fragment = (ChatListFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 7: {
                IdentificationAuthSMSVerifyFragment fragment = (IdentificationAuthSMSVerifyFragment) this.fragment;
                // Emits a resend request on every tap; nothing here limits how often it can be
                // sent.
                fragment.authCodeReSendButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 8: {
                Fragment fragment = (IdentificationEkycHelpFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 9: {
                Fragment fragment = (IdentificationEkycThicknessConfirmFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 10: {
                IdentificationEkycThicknessFragment fragment = (IdentificationEkycThicknessFragment) this.fragment;
                // requireActivity throws IllegalStateException when the fragment is detached,
                // unlike the getActivity cases, which skip the action.
                FragmentActivity context = fragment.requireActivity();
                // The same array is used for both the check and the request, so the permissions
                // checked are exactly the ones asked for.
                String[] permissions = Permissions.permissions;
                // hasSelfPermissions is true only when every listed permission is granted; the
                // array copy is passed to its varargs parameter.
                if (PermissionUtils.hasSelfPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                    // The next-button event fires only when the permissions are already held.
                    // Otherwise this tap is spent on the request and emits nothing.
                    fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                } else {
                    // 6 is the permission request code
                    fragment.requestPermissions(permissions, 6);
                }
                // Both paths end here, so a denied request needs a later tap or the fragment's own
                // result handling to continue.
                break;
            }
            case 11: {
                IdentificationRalroFenFragment fragment = (IdentificationRalroFenFragment) this.fragment;
                // Passes the fragment itself, not its activity, to
                // CameraPermissions.checkCameraPermissions. No event is emitted here, so anything
                // that happens after the check depends on that helper.
                CameraPermissions.checkCameraPermissions(fragment);
                break;
            }
            case 12: {
                IdentificationKycAdditionalDocumentFragment fragment = (IdentificationKycAdditionalDocumentFragment) this.fragment;
                // Like the case above, this leaves the next step to
                // IdentificationKycPermissions.requestStoragePermission and emits no event of its
                // own.
                IdentificationKycPermissions.requestStoragePermission(fragment);
                break;
            }
            case 13: {
                Fragment fragment = (EmailAuthFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 14: {
                SmsAuthFragment fragment = (SmsAuthFragment) this.fragment;
                // Emits into authCodeHelpClicks; help content, if any, is produced by its
                // subscriber.
                fragment.authCodeHelpClicks.accept(Unit.INSTANCE);
                break;
            }
            case 15: {
                TwoFactorAuthFragment fragment = (TwoFactorAuthFragment) this.fragment;
                // Emits into resetClicks on each tap, with no confirmation step in this listener.
                fragment.resetClicks.accept(Unit.INSTANCE);
                break;
            }
            case 16: {
                SignUpFragment fragment = (SignUpFragment) this.fragment;
                // Emits into nextButtonPressedStream directly, with no permission check, unlike
                // case 10.
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 17: {
                EmailConfirmFragment fragment = (EmailConfirmFragment) this.fragment;
                fragment.emailReSendButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 18: {
                PasswordRegisterFragment fragment = (PasswordRegisterFragment) this.fragment;
                // Emits into privacyPolicyButtonPressedStream, whose subscribers decide what is
                // shown.
                fragment.privacyPolicyButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 19: {
                Fragment fragment = (CurrencyObviLioListFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 20: {
                EditCurrencyObviLioFragment fragment = (EditCurrencyObviLioFragment) this.fragment;
                // Emits into doneButtonPressedStream; any validation of the edited values happens
                // downstream.
                fragment.doneButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 21: {
                AddCurrencyObviLioFragment fragment = (AddCurrencyObviLioFragment) this.fragment;
                // Reached through a getter rather than a field; if the getter returned null,
                // accept would throw NullPointerException.
                fragment.getQrCodeButtonPressedStream().accept(Unit.INSTANCE);
                break;
            }
            case 22: {
                AddCurrencyObviLioSMSAuthFragment fragment = (AddCurrencyObviLioSMSAuthFragment) this.fragment;
                fragment.reSendAuthCodeStream.accept(Unit.INSTANCE);
                break;
            }
            case 23: {
                Fragment fragment = (QrCodeReaderFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 24: {
                JpyDetailFragment fragment = (JpyDetailFragment) this.fragment;
                // Also reached through a getter, so the same null rule as case 21 applies.
                fragment.getWithdrawButtonPressedStream().accept(Unit.INSTANCE);
                break;
            }
            case 25: {
                Fragment fragment = (ConvenienceStoreDepositConfirmationFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 26: {
                ConvenienceStoreDepositFragment fragment = (ConvenienceStoreDepositFragment) this.fragment;
                // Emits into depositButtonPressedStream on every tap.
                fragment.depositButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 27: {
                QuickDepositFragment fragment = (QuickDepositFragment) this.fragment;
                // A relay field, but used the same way as the stream fields: accept with
                // Unit.INSTANCE.
                fragment.depositButtonPressedRelay.accept(Unit.INSTANCE);
                break;
            }
            default: {
                // Covers index 28 and, through default, any value without its own case; a wrongly
                // paired object would fail this cast.
                WithdrawHistoryDetailJPFragment fragment = (WithdrawHistoryDetailJPFragment) this.fragment;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
