/*
 * Declares the callbacks a screen implements: showing errors, receiving its root view and the
 * loaded Identity, checking chosen currencies, finishing, and handing basic and additional user
 * input on for submission.
 */
package app.identification.callbacks;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoCurrency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import io.reactivex.rxjava3.core.Single;

public interface AdditionalInfoView {
    void showError(Throwable paramThrowable);

    void onViewAttached(View paramView);

    void onIdentityLoaded(Identity paramIdentity);

    /**
     * The result comes back through the returned Single, not as a direct value, so callers must
     * subscribe to get the list.
     */
    Single<List<String>> validateCurrencies(List<AdditionalInfoCurrency> paramList, List<String> paramList1);

    void onFinish();

    void submitInfo(BasicInfo paramBasicInfo, AdditionalInfo paramAdditionalInfo);
}
