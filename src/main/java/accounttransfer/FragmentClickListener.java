/*
 * One click-listener type serves many screens. Each constructor stores a target and a fixed case
 * number; onClick switches on that number, casts the target back and runs that screen's action.
 * The actions are: pressing back on the host activity, emitting Unit into one of the fragment's
 * button streams, asking for a camera permission, switching the bottom-navigation tab, replaying a
 * video, or sending a lock-screen key. The id and target are paired at construction and never
 * change, so each case's cast matches its target.
 */
package accounttransfer;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.identification.kyc.ShootingPermissions;
import binding.IdentificationEkycThicknessConfirmBinding;
import kycdocument.IdentificationKycPermissions;

import jp.torreza.android.R;
import jp.torreza.android.ui.account.transfer.AccountTransferFragment;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;
import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;
import jp.torreza.android.ui.identification.requestforupdate.IdentificationRequestForUpdateTopFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessFragment;
import jp.torreza.android.ui.identification.verificationdocument.help.IdentificationIdSelfieHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument.IdentificationKycAdditionalDocumentSelectFragment;
import jp.torreza.android.ui.lending.apply.LendingApplyFragment;
import jp.torreza.android.ui.signin.auth.EmailAuthFragment;
import jp.torreza.android.ui.signup.email.EmailConfirmFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.CurrencyObviLioListFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.AddCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;

import kotlin.Unit;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects the click action; set by the constructor that was used.
    public final int id;
    /**
     * Kept as Object so one field fits every screen. Its runtime type is the type that id selects.
     */
    public final Object target;

    /**
     * The clicked view is never read; the result depends only on the id and target set at
     * construction.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 28 have their own labels; 29 goes to default.
        switch (this.id) {
            case 0: {
                // This cast can only fail if id and target were paired differently from the way
                // the constructors pair them.
                AccountTransferFragment fragment = (AccountTransferFragment) this.target;
                // getActivity is null once the fragment is no longer attached, so a late click
                // does nothing instead of throwing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // onBackPressed lets the activity pop its back stack or finish, just as the
                    // system back key would.
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                ChartListDetailFragment fragment = (ChartListDetailFragment) this.target;
                // Emits Unit into the buy-button stream. What follows is up to that stream's
                // subscribers; this listener does nothing more.
                fragment.buyButtonClickedStream.accept(Unit.INSTANCE);
                return;
            }
            case 2: {
                ChartListFragment fragment = (ChartListFragment) this.target;
                // Only signals the hidden-assets button; nothing is navigated here.
                fragment.hiddenAssetsButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 3: {
                AgreementDocumentListFragment fragment = (AgreementDocumentListFragment) this.target;
                // The cast assumes the host is a TabActivity; a fragment hosted by any other
                // activity would throw ClassCastException here.
                TabActivity activity = (TabActivity) fragment.getActivity();
                com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
                // A missing activity or a null binding field leaves bottomNavigation null, and
                // then the tab switch below is skipped.
                if (activity == null) {
                    bottomNavigation = null;
                } else {
                    bottomNavigation = activity.getBinding().bottomNavigation;
                }
                if (bottomNavigation != null) {
                    // Selecting the chart item by id goes through the same selection path as a
                    // user tapping that tab.
                    bottomNavigation.setSelectedItemId(R.id.chart);
                }
                return;
            }
            case 4: {
                IdentificationBasicInfoConfirmFragment fragment = (IdentificationBasicInfoConfirmFragment) this.target;
                fragment.confirmButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 5: {
                IdentificationRequestForUpdateTopFragment fragment = (IdentificationRequestForUpdateTopFragment) this.target;
                // Same null-guarded back press as case 0, here for the update-request top screen.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 6: {
                IdentificationAuthSMSFragment fragment = (IdentificationAuthSMSFragment) this.target;
                // As in case 0, the click is dropped if the fragment has lost its activity.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 7: {
                IdentificationAuthSMSVerifyFragment fragment = (IdentificationAuthSMSVerifyFragment) this.target;
                fragment.contactButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 8: {
                IdentificationEkycHelpFragment fragment = (IdentificationEkycHelpFragment) this.target;
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 9: {
                IdentificationEkycTutorialFragment fragment = (IdentificationEkycTutorialFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 10: {
                IdentificationEkycDocumentShootingFragment fragment = (IdentificationEkycDocumentShootingFragment) this.target;
                // Passes the fragment to ShootingPermissions to ask for the back camera. This
                // listener neither waits for the result nor reads it.
                ShootingPermissions.requestBackCamera(fragment);
                return;
            }
            case 11: {
                IdentificationEkycFrontLivenessFragment fragment = (IdentificationEkycFrontLivenessFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 12: {
                IdentificationEkycThicknessConfirmBinding binding = (IdentificationEkycThicknessConfirmBinding) this.target;
                // Rewinding to 0 before start() makes each click replay the clip from the
                // beginning, whether it had finished or was still playing.
                binding.documentVideoView.seekTo(0);
                binding.documentVideoView.start();
                return;
            }
            case 13: {
                IdentificationEkycThicknessFragment fragment = (IdentificationEkycThicknessFragment) this.target;
                fragment.helpPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 14: {
                IdentificationIdSelfieHelpFragment fragment = (IdentificationIdSelfieHelpFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 15: {
                IdentificationRalroFenFragment fragment = (IdentificationRalroFenFragment) this.target;
                // Next-button press from the step 2 screen, sent as Unit.
                fragment.nextButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 16: {
                IdentificationKycAdditionalDocumentFragment fragment = (IdentificationKycAdditionalDocumentFragment) this.target;
                // For the additional-document screen, the camera request goes through
                // IdentificationKycPermissions instead of ShootingPermissions as in case 10.
                IdentificationKycPermissions.requestCameraPermission(fragment);
                return;
            }
            case 17: {
                IdentificationKycAdditionalDocumentSelectFragment fragment = (IdentificationKycAdditionalDocumentSelectFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 18: {
                LendingApplyFragment fragment = (LendingApplyFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 19: {
                EmailAuthFragment fragment = (EmailAuthFragment) this.target;
                // Only signals the open-email-app click; this listener does not open anything
                // itself.
                fragment.openEmailAppButtonClicks.accept(Unit.INSTANCE);
                return;
            }
            case 20: {
                EmailConfirmFragment fragment = (EmailConfirmFragment) this.target;
                fragment.confirmButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 21: {
                ScreenLockView lockView = (ScreenLockView) this.target;
                // numberPadListener may not be set yet; in that case the key press is dropped.
                ScreenLockView.NumberPadListener listener = lockView.numberPadListener;
                if (listener != null) {
                    // Every click sends THREE, whichever view was clicked, so one instance stands
                    // for one fixed key.
                    listener.onKeyPressed(ScreenLockKey.THREE);
                }
                return;
            }
            case 22: {
                TransactionHistoryDetailFragment fragment = (TransactionHistoryDetailFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 23: {
                CurrencyDetailFragment fragment = (CurrencyDetailFragment) this.target;
                fragment.priceInformationButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 24: {
                ReceiveFragment fragment = (ReceiveFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 25: {
                SendFragment fragment = (SendFragment) this.target;
                fragment.changeRateButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 26: {
                CurrencyObviLioListFragment fragment = (CurrencyObviLioListFragment) this.target;
                // Each emitting case feeds the relay of the button its screen sets this listener on.
                fragment.addButtonPressedStream.accept(Unit.INSTANCE);
                return;
            }
            case 27: {
                AddCurrencyObviLioFragment fragment = (AddCurrencyObviLioFragment) this.target;
                // Read through a getter rather than the field, as case 29 also does.
                fragment.getDoneButtonPressedStream().accept(Unit.INSTANCE);
                return;
            }
            case 28: {
                AddCurrencyObviLioSMSAuthFragment fragment = (AddCurrencyObviLioSMSAuthFragment) this.target;
                fragment.helpButtonStream.accept(Unit.INSTANCE);
                return;
            }
            default: {
                // Only the JpyDetailFragment constructor sets 29, the one id with no case label,
                // so this cast holds.
                JpyDetailFragment fragment = (JpyDetailFragment) this.target;
                fragment.getDepositButtonPressedStream().accept(Unit.INSTANCE);
                return;
            }
        }
    }

    /**
     * Each constructor fixes the case onClick will run. Changing a number here means changing the
     * matching case label too.
     */
    public FragmentClickListener(AccountTransferFragment fragment) {
        this.id = 0;
        this.target = fragment;
    }

    public FragmentClickListener(ChartListDetailFragment fragment) {
        this.id = 1;
        this.target = fragment;
    }

    public FragmentClickListener(ChartListFragment fragment) {
        this.id = 2;
        this.target = fragment;
    }

    public FragmentClickListener(AgreementDocumentListFragment fragment) {
        this.id = 3;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationBasicInfoConfirmFragment fragment) {
        this.id = 4;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationRequestForUpdateTopFragment fragment) {
        this.id = 5;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationAuthSMSFragment fragment) {
        this.id = 6;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationAuthSMSVerifyFragment fragment) {
        this.id = 7;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationEkycHelpFragment fragment) {
        this.id = 8;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationEkycTutorialFragment fragment) {
        this.id = 9;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationEkycDocumentShootingFragment fragment) {
        this.id = 10;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationEkycFrontLivenessFragment fragment) {
        this.id = 11;
        this.target = fragment;
    }

    /**
     * 13 follows 11; 12 is set by the binding constructor at the end.
     */
    public FragmentClickListener(IdentificationEkycThicknessFragment fragment) {
        this.id = 13;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationIdSelfieHelpFragment fragment) {
        this.id = 14;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationRalroFenFragment fragment) {
        this.id = 15;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationKycAdditionalDocumentFragment fragment) {
        this.id = 16;
        this.target = fragment;
    }

    public FragmentClickListener(IdentificationKycAdditionalDocumentSelectFragment fragment) {
        this.id = 17;
        this.target = fragment;
    }

    public FragmentClickListener(LendingApplyFragment fragment) {
        this.id = 18;
        this.target = fragment;
    }

    public FragmentClickListener(EmailAuthFragment fragment) {
        this.id = 19;
        this.target = fragment;
    }

    public FragmentClickListener(EmailConfirmFragment fragment) {
        this.id = 20;
        this.target = fragment;
    }

    /**
     * The only target that is a custom view rather than a fragment or a binding.
     */
    public FragmentClickListener(ScreenLockView lockView) {
        this.id = 21;
        this.target = lockView;
    }

    public FragmentClickListener(TransactionHistoryDetailFragment fragment) {
        this.id = 22;
        this.target = fragment;
    }

    public FragmentClickListener(CurrencyDetailFragment fragment) {
        this.id = 23;
        this.target = fragment;
    }

    public FragmentClickListener(ReceiveFragment fragment) {
        this.id = 24;
        this.target = fragment;
    }

    public FragmentClickListener(SendFragment fragment) {
        this.id = 25;
        this.target = fragment;
    }

    public FragmentClickListener(CurrencyObviLioListFragment fragment) {
        this.id = 26;
        this.target = fragment;
    }

    public FragmentClickListener(AddCurrencyObviLioFragment fragment) {
        this.id = 27;
        this.target = fragment;
    }

    public FragmentClickListener(AddCurrencyObviLioSMSAuthFragment fragment) {
        this.id = 28;
        this.target = fragment;
    }

    /**
     * 29 has no case label and is handled by the default branch.
     */
    public FragmentClickListener(JpyDetailFragment fragment) {
        this.id = 29;
        this.target = fragment;
    }

    /**
     * Takes a view binding rather than a fragment; case 12 works on its documentVideoView.
     */
    public FragmentClickListener(IdentificationEkycThicknessConfirmBinding binding) {
        this.id = 12;
        this.target = binding;
    }
}
