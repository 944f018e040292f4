/*
 * Serves as one View.OnClickListener for many screens: each constructor stores a screen object
 * with its own clickType, and onClick switches on clickType to cast that object back and act on
 * it. Most cases push one value into a stream on the target, six call onBackPressed on the hosting
 * activity, two invoke a stored callback, and two pass the fragment to a static helper. Because
 * each constructor pairs one parameter type with one clickType, the cast in onClick matches the
 * stored object. The listener keeps a strong reference to its target for as long as the listener
 * is held.
 */
package app.callback;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.identification.kyc.ShootingPermissions;
import app.identification2.CameraPermissions;
import app.obvilio.CurrencyObviLioAdapter;

import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.account.news.NewsFragment;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.account.setting.twofactorauth.TwoFactorAuthSettingFragment;
import jp.torreza.android.ui.account.transfer.AccountTransferDetailFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.top.IdentificationRejectFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.lending.apply.LendingApplyFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.lending.detail.LendingDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.DepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Typed as Object so one class can hold every screen type; only onClick casts it, guided by
     * clickType.
     */
    public final Object target;
    /**
     * Set only by the constructors, to a value from 0 to 29; 29 has no case of its own and is
     * handled by the default branch.
     */
    public final int clickType;



    @Override
    public final void onClick(View v) {
        // The non-null check in each case can only fail when a constructor was given null, so a
        // null target shows up at click time, not at construction; each case returns right after
        // its one action.
        switch (clickType) {
            // Pushes Unit, which carries no data, into the account fragment's
            // retryButtonPressedStream, so the receiver learns only that a click happened.
            case 0:
                AccountFragment f0 = (AccountFragment)target;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                f0.retryButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Asks the hosting activity to handle back; when getActivity returns null the click is
            // ignored.
            case 1:
                NewsFragment f1 = (NewsFragment)target;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                ComponentActivity activity1 = f1.getActivity();
                if (activity1 != null) {
                    activity1.onBackPressed();
                    return;
                }
                return;
            // One Unit per click into actionButtonStream, with no debouncing here, so rapid taps
            // each emit.
            case 2:
                PriceAlertFragment f2 = (PriceAlertFragment)target;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                f2.actionButtonStream.accept(Unit.INSTANCE);
                return;
            // Signals baseSelectionStream on the add-price-alert screen, once for each click.
            case 3:
                AddPriceAlertFragment f3 = (AddPriceAlertFragment)target;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                f3.baseSelectionStream.accept(Unit.INSTANCE);
                return;
            // Fires openAppButtonClickedTrigger; the trigger carries no data beyond the click
            // itself.
            case 4:
                TwoFactorAuthSettingFragment f4 = (TwoFactorAuthSettingFragment)target;
                Intrinsics.checkNotNullParameter(f4, "this$0");
                f4.openAppButtonClickedTrigger.accept(Unit.INSTANCE);
                return;
            // Each click pushes Unit into confirmButtonClicks, with no guard against repeated
            // taps.
            case 5:
                AccountTransferDetailFragment f5 = (AccountTransferDetailFragment)target;
                Intrinsics.checkNotNullParameter(f5, "this$0");
                f5.confirmButtonClicks.accept(Unit.INSTANCE);
                return;
            // Pushes Unit into garvaVexButtonStream on the half chart screen.
            case 6:
                ChartHalfFragment f6 = (ChartHalfFragment)target;
                Intrinsics.checkNotNullParameter(f6, "this$0");
                f6.garvaVexButtonStream.accept(Unit.INSTANCE);
                return;
            // Signals changingDocumentButtonPressedStream on the chart list detail screen.
            case 7:
                ChartListDetailFragment f7 = (ChartListDetailFragment)target;
                Intrinsics.checkNotNullParameter(f7, "this$0");
                f7.changingDocumentButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Retry on the chart list screen, sent as Unit into retryButtonStream.
            case 8:
                ChartListFragment f8 = (ChartListFragment)target;
                Intrinsics.checkNotNullParameter(f8, "this$0");
                f8.retryButtonStream.accept(Unit.INSTANCE);
                return;
            // Each post click reaches onPostButtonClickedStream as Unit, so the chat room handles
            // posting on its own side.
            case 9:
                ChatRoomFragment f9 = (ChatRoomFragment)target;
                Intrinsics.checkNotNullParameter(f9, "this$0");
                f9.onPostButtonClickedStream.accept(Unit.INSTANCE);
                return;
            // Calls dismiss before invoking onPrimaryAction, which takes no arguments and whose
            // result is ignored.
            case 10:
                RestrictionDialogFragment f10 = (RestrictionDialogFragment)target;
                Intrinsics.checkNotNullParameter(f10, "this$0");
                f10.dismiss();
                f10.onPrimaryAction.invoke();
                return;
            // Signals rejectDetailButtonStream on the basic info screen.
            case 11:
                IdentificationBasicInfoFragment f11 = (IdentificationBasicInfoFragment)target;
                Intrinsics.checkNotNullParameter(f11, "this$0");
                f11.rejectDetailButtonStream.accept(Unit.INSTANCE);
                return;
            // Back handling for the reject screen, skipped when no activity is attached.
            case 12:
                IdentificationRejectFragment f12 = (IdentificationRejectFragment)target;
                Intrinsics.checkNotNullParameter(f12, "this$0");
                ComponentActivity activity12 = f12.getActivity();
                if (activity12 != null) {
                    activity12.onBackPressed();
                    return;
                }
                return;
            // Retry on the identification top screen, sent as Unit into retryButtonStream.
            case 13:
                IdentificationTopFragment f13 = (IdentificationTopFragment)target;
                Intrinsics.checkNotNullParameter(f13, "this$0");
                f13.retryButtonStream.accept(Unit.INSTANCE);
                return;
            // Each click pushes Unit into nextButtonPressedStream on the tutorial screen.
            case 14:
                IdentificationEkycTutorialFragment f14 = (IdentificationEkycTutorialFragment)target;
                Intrinsics.checkNotNullParameter(f14, "this$0");
                f14.nextButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Emits nothing; the fragment itself is passed to
            // ShootingPermissions.requestFrontCamera, and what follows depends on that helper.
            case 15:
                IdentificationEkycDocumentShootingFragment f15 = (IdentificationEkycDocumentShootingFragment)target;
                Intrinsics.checkNotNullParameter(f15, "this$0");
                ShootingPermissions.requestFrontCamera(f15);
                return;
            // Sends Unit into helpPressedStream on the liveness screen.
            case 16:
                IdentificationEkycFrontLivenessFragment f16 = (IdentificationEkycFrontLivenessFragment)target;
                Intrinsics.checkNotNullParameter(f16, "this$0");
                f16.helpPressedStream.accept(Unit.INSTANCE);
                return;
            // Like the front-camera case, emits nothing and hands the fragment to
            // CameraPermissions.requestStoragePermission.
            case 17:
                IdentificationKycDocumentShootingFragment f17 = (IdentificationKycDocumentShootingFragment)target;
                Intrinsics.checkNotNullParameter(f17, "this$0");
                CameraPermissions.requestStoragePermission(f17);
                return;
            // Back handling for the additional document screen, skipped without an activity.
            case 18:
                IdentificationKycAdditionalDocumentFragment f18 = (IdentificationKycAdditionalDocumentFragment)target;
                Intrinsics.checkNotNullParameter(f18, "this$0");
                ComponentActivity activity18 = f18.getActivity();
                if (activity18 != null) {
                    activity18.onBackPressed();
                    return;
                }
                return;
            // Each click pushes Unit into applyButtonClickedStream.
            case 19:
                LendingApplyFragment f19 = (LendingApplyFragment)target;
                Intrinsics.checkNotNullParameter(f19, "this$0");
                f19.applyButtonClickedStream.accept(Unit.INSTANCE);
                return;
            // The only case that pushes a domain value instead of Unit:
            // LendingStatusString.IN_LENT into segmentSelectedStream, so this view selects that
            // one segment each time.
            case 20:
                LendingAssetFragment f20 = (LendingAssetFragment)target;
                Intrinsics.checkNotNullParameter(f20, "this$0");
                f20.segmentSelectedStream.accept(LendingStatusString.IN_LENT);
                return;
            // Back handling for the lending detail screen, skipped without an activity.
            case 21:
                LendingDetailFragment f21 = (LendingDetailFragment)target;
                Intrinsics.checkNotNullParameter(f21, "this$0");
                ComponentActivity activity21 = f21.getActivity();
                if (activity21 != null) {
                    activity21.onBackPressed();
                    return;
                }
                return;
            // Here the target is an adapter, not a fragment; each click invokes its onAddClick
            // callback with no arguments.
            case 22:
                CurrencyObviLioAdapter adapter = (CurrencyObviLioAdapter)target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onAddClick.invoke();
                return;
            // Retry on the currency detail screen, sent as Unit into retryButtonPressedStream.
            case 23:
                CurrencyDetailFragment f23 = (CurrencyDetailFragment)target;
                Intrinsics.checkNotNullParameter(f23, "this$0");
                f23.retryButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Each click asks for an address by pushing Unit into
            // addressGenerateButtonPressedStream.
            case 24:
                ReceiveFragment f24 = (ReceiveFragment)target;
                Intrinsics.checkNotNullParameter(f24, "this$0");
                f24.addressGenerateButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Pushes Unit into sendButtonPressedStream, with no guard against repeated taps.
            case 25:
                SendFragment f25 = (SendFragment)target;
                Intrinsics.checkNotNullParameter(f25, "this$0");
                f25.sendButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Retry on the deposit screen, sent as Unit into retryButtonStream.
            case 26:
                DepositFragment f26 = (DepositFragment)target;
                Intrinsics.checkNotNullParameter(f26, "this$0");
                f26.retryButtonStream.accept(Unit.INSTANCE);
                return;
            // Signals infoButtonPressedStream on the convenience store confirmation screen.
            case 27:
                ConvenienceStoreDepositConfirmationFragment f27 = (ConvenienceStoreDepositConfirmationFragment)target;
                Intrinsics.checkNotNullParameter(f27, "this$0");
                f27.infoButtonPressedStream.accept(Unit.INSTANCE);
                return;
            // Back handling for the quick deposit confirmation screen, skipped without an
            // activity.
            case 28:
                QuickDepositConfirmationFragment f28 = (QuickDepositConfirmationFragment)target;
                Intrinsics.checkNotNullParameter(f28, "this$0");
                ComponentActivity activity28 = f28.getActivity();
                if (activity28 != null) {
                    activity28.onBackPressed();
                    return;
                }
                return;
            // Reached for clickType 29; any other value here would throw ClassCastException,
            // because the target is cast to WithdrawFragment without checking its type.
            default:
                WithdrawFragment f29 = (WithdrawFragment)target;
                Intrinsics.checkNotNullParameter(f29, "this$0");
                ComponentActivity activity29 = f29.getActivity();
                if (activity29 != null) {
                    activity29.onBackPressed();
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor fixes clickType for its parameter type; a new screen needs a new
     * constructor with an unused number and a matching case, or it falls into the default branch
     * and fails the cast to WithdrawFragment.
     */
    public FragmentClickListener(AccountFragment f0) {
        this.clickType = 0;
        this.target = f0;
    }

    public FragmentClickListener(NewsFragment f1) {
        this.clickType = 1;
        this.target = f1;
    }

    public FragmentClickListener(PriceAlertFragment f2) {
        this.clickType = 2;
        this.target = f2;
    }

    public FragmentClickListener(AddPriceAlertFragment f3) {
        this.clickType = 3;
        this.target = f3;
    }

    public FragmentClickListener(TwoFactorAuthSettingFragment f4) {
        this.clickType = 4;
        this.target = f4;
    }

    public FragmentClickListener(AccountTransferDetailFragment f5) {
        this.clickType = 5;
        this.target = f5;
    }

    public FragmentClickListener(ChartHalfFragment f6) {
        this.clickType = 6;
        this.target = f6;
    }

    public FragmentClickListener(ChartListDetailFragment f7) {
        this.clickType = 7;
        this.target = f7;
    }

    public FragmentClickListener(ChartListFragment f8) {
        this.clickType = 8;
        this.target = f8;
    }

    public FragmentClickListener(ChatRoomFragment f9) {
        this.clickType = 9;
        this.target = f9;
    }

    public FragmentClickListener(RestrictionDialogFragment f10) {
        this.clickType = 10;
        this.target = f10;
    }

    public FragmentClickListener(IdentificationBasicInfoFragment f11) {
        this.clickType = 11;
        this.target = f11;
    }

    public FragmentClickListener(IdentificationRejectFragment f12) {
        this.clickType = 12;
        this.target = f12;
    }

    public FragmentClickListener(IdentificationTopFragment f13) {
        this.clickType = 13;
        this.target = f13;
    }

    public FragmentClickListener(IdentificationEkycTutorialFragment f14) {
        this.clickType = 14;
        this.target = f14;
    }

    public FragmentClickListener(IdentificationEkycDocumentShootingFragment f15) {
        this.clickType = 15;
        this.target = f15;
    }

    public FragmentClickListener(IdentificationEkycFrontLivenessFragment f16) {
        this.clickType = 16;
        this.target = f16;
    }

    public FragmentClickListener(IdentificationKycDocumentShootingFragment f17) {
        this.clickType = 17;
        this.target = f17;
    }

    public FragmentClickListener(IdentificationKycAdditionalDocumentFragment f18) {
        this.clickType = 18;
        this.target = f18;
    }

    public FragmentClickListener(LendingApplyFragment f19) {
        this.clickType = 19;
        this.target = f19;
    }

    public FragmentClickListener(LendingAssetFragment f20) {
        this.clickType = 20;
        this.target = f20;
    }

    public FragmentClickListener(LendingDetailFragment f21) {
        this.clickType = 21;
        this.target = f21;
    }

    /**
     * The only constructor that takes an adapter; case 22 casts the stored object back to
     * CurrencyObviLioAdapter.
     */
    public FragmentClickListener(CurrencyObviLioAdapter holder) {
        this.clickType = 22;
        this.target = holder;
    }

    public FragmentClickListener(CurrencyDetailFragment f23) {
        this.clickType = 23;
        this.target = f23;
    }

    public FragmentClickListener(ReceiveFragment f24) {
        this.clickType = 24;
        this.target = f24;
    }

    public FragmentClickListener(SendFragment f25) {
        this.clickType = 25;
        this.target = f25;
    }

    public FragmentClickListener(DepositFragment f26) {
        this.clickType = 26;
        this.target = f26;
    }

    public FragmentClickListener(ConvenienceStoreDepositConfirmationFragment f27) {
        this.clickType = 27;
        this.target = f27;
    }

    public FragmentClickListener(QuickDepositConfirmationFragment f28) {
        this.clickType = 28;
        this.target = f28;
    }

    /**
     * Its number, 29, is served by the default branch rather than an explicit case.
     */
    public FragmentClickListener(WithdrawFragment f29) {
        this.clickType = 29;
        this.target = f29;
    }
}
