/*
 * Routes clicks from several wallet and web-view screens through one View.OnClickListener class.
 * Each constructor stores its fragment in target together with a fixed type code from 0 to 9, and
 * onClick switches on that code to cast target back and run that screen's action. Four codes (0,
 * 2, 5 and 9) close the screen by asking the hosting activity to go back. The other six push
 * Unit.INSTANCE into a stream or relay that the fragment exposes, which leaves the reaction to
 * whoever subscribes there.
 */
package app.twofactorauth;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.DepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.CreateRakutenBankDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.SelroLinFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankConfirmFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.Unit;

public final class FragmentClickListener implements View.OnClickListener {

    // Selects which fragment's click action onClick runs.
    public final int type;

    /**
     * The fragment given to the constructor, held as Object. Its real class is fixed by type, and
     * both fields are final and set together only by the constructors, so the cast in each onClick
     * case always matches.
     */
    public final Object target;

    /**
     * Each constructor pairs one fragment class with its own type code, from 0 here up to 9 for
     * the web view. A new screen would need its own constructor, an unused code and a matching
     * case in onClick.
     */
    public FragmentClickListener(SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment) {
        this.type = 0;
        this.target = sendCurrencyTwoFactorAuthFragment;
    }

    public FragmentClickListener(JpyDetailFragment jpyDetailFragment) {
        this.type = 1;
        this.target = jpyDetailFragment;
    }

    public FragmentClickListener(DepositFragment depositFragment) {
        this.type = 2;
        this.target = depositFragment;
    }

    public FragmentClickListener(CreateRakutenBankDepositFragment createRakutenBankDepositFragment) {
        this.type = 3;
        this.target = createRakutenBankDepositFragment;
    }

    public FragmentClickListener(ConvenienceStoreDepositConfirmationFragment convenienceStoreDepositConfirmationFragment) {
        this.type = 4;
        this.target = convenienceStoreDepositConfirmationFragment;
    }

    public FragmentClickListener(SelroLinFragment selroLinFragment) {
        this.type = 5;
        this.target = selroLinFragment;
    }

    public FragmentClickListener(WithdrawFragment withdrawFragment) {
        this.type = 6;
        this.target = withdrawFragment;
    }

    public FragmentClickListener(AddBankConfirmFragment addBankConfirmFragment) {
        this.type = 7;
        this.target = addBankConfirmFragment;
    }

    public FragmentClickListener(AddBankFragment addBankFragment) {
        this.type = 8;
        this.target = addBankFragment;
    }

    public FragmentClickListener(WebViewFragment webViewFragment) {
        this.type = 9;
        this.target = webViewFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built from a deposit fragment has type 2, so a click takes case 2,
        // casts target back to that fragment and asks its activity to go back.
        switch (this.type) {
            case 0: {
                Fragment sendAuthFragment = (SendCurrencyTwoFactorAuthFragment) this.target;
                ComponentActivity activity = sendAuthFragment.getActivity();
                // getActivity() returns null while the fragment is not attached to an activity, so
                // a click arriving then does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                JpyDetailFragment jpyDetailFragment = (JpyDetailFragment) this.target;
                // Unit.INSTANCE is a bare signal with no data. The subscribers of this stream
                // decide what a banner press does.
                jpyDetailFragment.getRestrictionBannerLayoutPressedStream().accept(Unit.INSTANCE);
                break;
            }
            case 2: {
                Fragment depositFragment = (DepositFragment) this.target;
                ComponentActivity activity = depositFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 3: {
                CreateRakutenBankDepositFragment createRakutenBankDepositFragment = (CreateRakutenBankDepositFragment) this.target;
                createRakutenBankDepositFragment.createBankButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 4: {
                ConvenienceStoreDepositConfirmationFragment convenienceStoreDepositConfirmationFragment = (ConvenienceStoreDepositConfirmationFragment) this.target;
                convenienceStoreDepositConfirmationFragment.infoButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 5: {
                Fragment historyFragment = (SelroLinFragment) this.target;
                ComponentActivity activity = historyFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 6: {
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                withdrawFragment.retryButtonSubject.accept(Unit.INSTANCE);
                break;
            }
            case 7: {
                AddBankConfirmFragment addBankConfirmFragment = (AddBankConfirmFragment) this.target;
                addBankConfirmFragment.registerButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            case 8: {
                AddBankFragment addBankFragment = (AddBankFragment) this.target;
                addBankFragment.registerButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            // Only the constructors set type and they use 0 to 9, so default runs only for code 9,
            // the web-view fragment.
            default: {
                Fragment webViewFragment = (WebViewFragment) this.target;
                ComponentActivity activity = webViewFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
