/*
 * Lists what the identification screen's view must offer: pickers and validators that answer
 * asynchronously as a Single, and show methods that render data or errors directly.
 */
package identification6;

import android.view.View;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * 本人確認のView
 */
public interface IdentityView {
    /**
     * Receives all the choices plus the ids already chosen, where BasicInfoStreamMapper passes an
     * empty list when no options exist, and answers once with a list of Integers.
     */
    Single<List<Integer>> selectTradingPurposes(List<TradingPurpose> list, List<Integer> ids);

    void showUserInfo(UserIdentificationInfo userIdentificationInfo, Identity identity);

    void showBirthdayPicker(androidx.fragment.app.FragmentActivity fragmentManager);

    void showBasicInfo(BasicInfo basicInfo);

    void showIdentity(Identity identity);

    void showSupportDialog();

    void showError(Throwable error);

    Single<Date> validateBirthday(Date date);

    void setLoadingView(View view);
}
