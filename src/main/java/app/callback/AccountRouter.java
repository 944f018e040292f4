package app.callback;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

/**
 * Screen actions of the account tab (AccountPresenter), carried out by AppNavigator: setView and
 * setFragmentManager come from bindView; the other actions need them.
 */
public interface AccountRouter {
    void setView(View view);

    void setFragmentManager(FragmentManager fragmentManager);

    void showError(Throwable error);

    void openTwoFactorSettings();

    void openSettings();

    /** Starts the tab screen again, for the account the user switched to. */
    void openTopTab();

    void openNews();

    void openEditServer();

    /** Lets the user pick one of the account types; succeeds with the type picked. */
    Single<AccountType> selectAccountType(List<? extends AccountType> accountTypes, AccountType currentType);

    void openRestrictionPage(RestrictKind restrictKind);

    Single<Boolean> authenticateBiometric(String message);

    void openLicenses();

    void openWebPage(String title, String url);

    void openFeedbackForm(UserStatus userStatus);

    void openAccountTransfer();
}
