/*
 * Routes button clicks from many screens through one View.OnClickListener class. Each constructor
 * overload accepts one screen class, stores the instance as the target and fixes a matching type
 * number from 0 to 29. onClick switches on that number and casts the target back to the same class
 * before acting on it. Type and target are final and are written together only in the
 * constructors, so each cast in onClick meets the class it expects. The listener holds a reference
 * to its screen, so the screen stays reachable for as long as the listener does.
 */
package app.pricealert;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import app.identification.kyc.ShootingPermissions;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.account.setting.twofactorauth.TwoFactorAuthSettingFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferDetailFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;
import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.requestforupdate.IdentificationRequestForUpdateTopFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.lending.apply.LendingApplyFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.lending.history.SolroZaFragment;
import jp.torreza.android.ui.screenlock.ScreenLockSettingFragment;
import jp.torreza.android.ui.signin.auth.EmailAuthFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import kycdocument.IdentificationKycPermissions;
import app.identification2.CameraPermissions;
import kotlin.Unit;
import permissions.dispatcher.PermissionUtils;

/**
 * {@link Fragment} から {@link View.OnClickListener} を実装する際に利用されるクラスです.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Identifies which constructor built the listener and therefore which branch onClick runs;
     * values run from 0 for PriceAlertFragment to 29 for SendFragment.
     */
    public final int type;
    /**
     * The screen passed to the constructor, stored as Object and cast back in onClick according to
     * type.
     */
    public final Object target;

    /**
     * Type 0 makes a click go back through the host activity; types 3, 8, 18 and 24 do the same
     * for their screens.
     */
    public FragmentClickListener(PriceAlertFragment p) {
        this.type = 0;
        this.target = p;
    }

    /**
     * Types 1, 2, 4 to 7, 9 to 14, 16, 21, 23 and 25 to 29 each emit into a relay on their screen.
     * Only type 22 emits a value that carries meaning; the rest emit Unit.
     */
    public FragmentClickListener(AddPriceAlertFragment p) {
        this.type = 1;
        this.target = p;
    }

    public FragmentClickListener(TwoFactorAuthSettingFragment p) {
        this.type = 2;
        this.target = p;
    }

    public FragmentClickListener(AccountTransferDetailFragment p) {
        this.type = 3;
        this.target = p;
    }

    public FragmentClickListener(AccountTransferFragment p) {
        this.type = 4;
        this.target = p;
    }

    public FragmentClickListener(ChartHalfFragment p) {
        this.type = 5;
        this.target = p;
    }

    public FragmentClickListener(ChartListDetailFragment p) {
        this.type = 6;
        this.target = p;
    }

    public FragmentClickListener(ChartListFragment p) {
        this.type = 7;
        this.target = p;
    }

    public FragmentClickListener(ChatRoomFragment p) {
        this.type = 8;
        this.target = p;
    }

    public FragmentClickListener(AgreementDocumentListFragment p) {
        this.type = 9;
        this.target = p;
    }

    public FragmentClickListener(IdentificationBasicInfoFragment p) {
        this.type = 10;
        this.target = p;
    }

    public FragmentClickListener(IdentificationRequestForUpdateTopFragment p) {
        this.type = 11;
        this.target = p;
    }

    public FragmentClickListener(IdentificationAuthSMSFragment p) {
        this.type = 12;
        this.target = p;
    }

    public FragmentClickListener(IdentificationTopFragment p) {
        this.type = 13;
        this.target = p;
    }

    public FragmentClickListener(IdentificationEkycHelpFragment p) {
        this.type = 14;
        this.target = p;
    }

    /**
     * Type 15 hands the click to ShootingPermissions to request the back camera instead of
     * emitting an event.
     */
    public FragmentClickListener(IdentificationEkycDocumentShootingFragment p) {
        this.type = 15;
        this.target = p;
    }

    public FragmentClickListener(IdentificationEkycFrontLivenessConfirmFragment p) {
        this.type = 16;
        this.target = p;
    }

    public FragmentClickListener(IdentificationEkycFrontLivenessFragment p) {
        this.type = 17;
        this.target = p;
    }

    public FragmentClickListener(IdentificationEkycThicknessConfirmFragment p) {
        this.type = 18;
        this.target = p;
    }

    /**
     * Types 19 and 20 also delegate to permission helpers: one requests storage access and the
     * other camera access.
     */
    public FragmentClickListener(IdentificationKycDocumentShootingFragment p) {
        this.type = 19;
        this.target = p;
    }

    public FragmentClickListener(IdentificationKycAdditionalDocumentFragment p) {
        this.type = 20;
        this.target = p;
    }

    public FragmentClickListener(LendingApplyFragment p) {
        this.type = 21;
        this.target = p;
    }

    public FragmentClickListener(LendingAssetFragment p) {
        this.type = 22;
        this.target = p;
    }

    public FragmentClickListener(SolroZaFragment p) {
        this.type = 23;
        this.target = p;
    }

    public FragmentClickListener(ScreenLockSettingFragment p) {
        this.type = 24;
        this.target = p;
    }

    public FragmentClickListener(EmailAuthFragment p) {
        this.type = 25;
        this.target = p;
    }

    /**
     * Unlike the other overloads, this one takes an activity rather than a fragment, and onClick
     * reads the activity's relay directly.
     */
    public FragmentClickListener(TabActivity p) {
        this.type = 26;
        this.target = p;
    }

    public FragmentClickListener(TransactionHistoryDetailFragment p) {
        this.type = 27;
        this.target = p;
    }

    public FragmentClickListener(CurrencyDetailFragment p) {
        this.type = 28;
        this.target = p;
    }

    /**
     * Type 29 has no case of its own in onClick; it is the only value that reaches the default
     * branch.
     */
    public FragmentClickListener(SendFragment p) {
        this.type = 29;
        this.target = p;
    }


    /**
     * Dispatches by type alone and never reads the clicked view. Each branch does one of three
     * things: goes back through the host activity, pushes a value into the target's relay for
     * its subscribers, or hands the click to a permission check.
     */
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                // getActivity returns null when the fragment is not attached to an activity, so
                // the back press is skipped rather than failing.
                Fragment fragment = (PriceAlertFragment) this.target;
                // onBackPressed acts as if the system back button had been pressed on the host
                // activity.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            // Unit carries no data, so subscribers to the screen's relay only learn that a click
            // happened.
            case 1: {
                AddPriceAlertFragment fragment = (AddPriceAlertFragment) this.target;
                fragment.addButtonTrigger.accept(Unit.INSTANCE);
                break;
            }
            case 2: {
                TwoFactorAuthSettingFragment fragment = (TwoFactorAuthSettingFragment) this.target;
                fragment.copySetupKeyButtonClickedTrigger.accept(Unit.INSTANCE);
                break;
            }
            // Same back behavior as type 0, here for the account transfer detail screen.
            case 3: {
                Fragment fragment = (AccountTransferDetailFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 4: {
                AccountTransferFragment fragment = (AccountTransferFragment) this.target;
                fragment.tradeRestrictButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 5: {
                ChartHalfFragment fragment = (ChartHalfFragment) this.target;
                // Types 5 and 7 both signal a hidden assets button, on the half chart screen and
                // the chart list screen respectively.
                fragment.hiddenAssetsButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 6: {
                ChartListDetailFragment fragment = (ChartListDetailFragment) this.target;
                fragment.sellButtonClickedStream.accept(Unit.INSTANCE);
                break;
            }
            case 7: {
                ChartListFragment fragment = (ChartListFragment) this.target;
                fragment.hiddenAssetsButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 8: {
                Fragment fragment = (ChatRoomFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 9: {
                AgreementDocumentListFragment fragment = (AgreementDocumentListFragment) this.target;
                fragment.agreeButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 10: {
                IdentificationBasicInfoFragment fragment = (IdentificationBasicInfoFragment) this.target;
                fragment.confirmButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 11: {
                IdentificationRequestForUpdateTopFragment fragment = (IdentificationRequestForUpdateTopFragment) this.target;
                // Types 11, 12 and 16 all feed a relay named nextButtonPressedStream, but each
                // relay belongs to its own fragment instance.
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 12: {
                IdentificationAuthSMSFragment fragment = (IdentificationAuthSMSFragment) this.target;
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 13: {
                IdentificationTopFragment fragment = (IdentificationTopFragment) this.target;
                fragment.sendButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 14: {
                IdentificationEkycHelpFragment fragment = (IdentificationEkycHelpFragment) this.target;
                fragment.otherButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 15: {
                IdentificationEkycDocumentShootingFragment fragment = (IdentificationEkycDocumentShootingFragment) this.target;
                // The permission helper receives only the fragment; this branch sends nothing to
                // the screen's streams itself.
                ShootingPermissions.requestBackCamera(fragment);
                break;
            }
            case 16: {
                IdentificationEkycFrontLivenessConfirmFragment fragment = (IdentificationEkycFrontLivenessConfirmFragment) this.target;
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 17: {
                IdentificationEkycFrontLivenessFragment fragment = (IdentificationEkycFrontLivenessFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // unlike the getActivity checks used for back presses.
                FragmentActivity activity = fragment.requireActivity();
                // This is the fully qualified ekyc.CameraPermissions, a different class from the
                // imported app.identification2.CameraPermissions used in case 19.
                String[] permissions = ekyc.CameraPermissions.permissions;
                // 権限があれば次へ進み、なければリクエストコード5で要求します.
                if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                    // With the permissions already granted, the click counts as pressing next, as
                    // type 16 does for its own screen.
                    fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                } else {
                    // The fragment's permission result callback receives request code 5 when the
                    // user answers, so that handler must check for the same number to recognise
                    // this request.
                    fragment.requestPermissions(permissions, 5);
                }
                break;
            }
            // On the ekyc thickness confirm step, this button goes back rather than forward.
            case 18: {
                Fragment fragment = (IdentificationEkycThicknessConfirmFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 19: {
                IdentificationKycDocumentShootingFragment fragment = (IdentificationKycDocumentShootingFragment) this.target;
                CameraPermissions.requestStoragePermission(fragment);
                break;
            }
            case 20: {
                IdentificationKycAdditionalDocumentFragment fragment = (IdentificationKycAdditionalDocumentFragment) this.target;
                IdentificationKycPermissions.requestCameraPermission(fragment);
                // The additional document screen asks for camera access, while the document
                // shooting screen in case 19 asks for storage access.
                break;
            }
            case 21: {
                LendingApplyFragment fragment = (LendingApplyFragment) this.target;
                // This screen exposes its relay through a getter rather than a field, but the
                // click still emits Unit.
                fragment.getLendingRateClickedTrigger().accept(Unit.INSTANCE);
                break;
            }
            case 22: {
                LendingAssetFragment fragment = (LendingAssetFragment) this.target;
                // Emits LendingStatusString.AVAILABLE instead of Unit, so subscribers learn which
                // segment was chosen; this listener can only ever select AVAILABLE.
                fragment.segmentSelectedStream.accept(LendingStatusString.AVAILABLE);
                break;
            }
            case 23: {
                SolroZaFragment fragment = (SolroZaFragment) this.target;
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 24: {
                Fragment fragment = (ScreenLockSettingFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 25: {
                EmailAuthFragment fragment = (EmailAuthFragment) this.target;
                fragment.confirmButtonClicks.accept(Unit.INSTANCE);
                break;
            }
            case 26: {
                // The target here is the activity itself, so no attachment check is needed before
                // using it.
                TabActivity activity = (TabActivity) this.target;
                activity.retryButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 27: {
                TransactionHistoryDetailFragment fragment = (TransactionHistoryDetailFragment) this.target;
                fragment.cancelButtonStream.accept(Unit.INSTANCE);
                break;
            }
            case 28: {
                CurrencyDetailFragment fragment = (CurrencyDetailFragment) this.target;
                fragment.restrictionBannerLayoutPressedStream.accept(Unit.INSTANCE);
                break;
            }
            default: {
                // Only the SendFragment constructor sets type 29, so this cast cannot meet another
                // class.
                SendFragment fragment = (SendFragment) this.target;
                fragment.otherCurrencyButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
        }
    }
}
