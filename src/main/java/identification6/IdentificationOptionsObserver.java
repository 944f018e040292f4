/*
 * A Consumer for IdentificationBasicInfoFragment that works in one of two ways, chosen by mode. In
 * mode 0 it writes an emitted HomeAddress into the memo field and puts the cursor after it. In any
 * other mode it loads every option list of an emitted BasicInfoOptions into the fragment's
 * adapters. The option branch maps each entity to its name in iteration order and replaces each
 * adapter's contents with clear followed by addAll. BasicInfoFormObserver builds id lists from the
 * same getters in the same order and selects spinner positions by index, so a position there
 * matches a name position here.
 */
package identification6;

import android.widget.EditText;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FinancialAssetsCondition;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FundNature;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Industry;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingExperience;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingMotivation;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.ui.binding.TransferFormBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the fragment and mode are held; nothing is cached between emissions.
 */
public final class IdentificationOptionsObserver implements Consumer {
    public final int mode;
    public final IdentificationBasicInfoFragment fragment;
    
    public IdentificationOptionsObserver(IdentificationBasicInfoFragment identificationBasicInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = identificationBasicInfoFragment;
    }
    
    /**
     * Casts obj by mode; an emission of the wrong type for the mode throws ClassCastException.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Address branch: each of the three steps below re-reads fragment.binding and
                // skips itself when the binding or memoInput is null.
                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                TransferFormBinding transferFormBinding = (TransferFormBinding) baseFragment.binding;
                EditText editText = null;
                EditText editText2 = transferFormBinding == null ? null : transferFormBinding.memoInput;
                if (editText2 != null) {
                    // The text is set first, so the selection index used later falls inside the
                    // new text.
                    editText2.setText(((HomeAddress) obj).address);
                }
                TransferFormBinding transferFormBinding2 = (TransferFormBinding) baseFragment.binding;
                EditText editText3 = transferFormBinding2 == null ? null : transferFormBinding2.memoInput;
                if (editText3 != null) {
                    // memoInput takes focus before its cursor is moved.
                    editText3.requestFocus();
                }
                TransferFormBinding transferFormBinding3 = (TransferFormBinding) baseFragment.binding;
                if (transferFormBinding3 != null) {
                    editText = transferFormBinding3.memoInput;
                }
                if (editText != null) {
                    // A collapsed selection at the text length puts the cursor at the end; for a
                    // 12-character address the cursor goes to index 12.
                    editText.setSelection(((HomeAddress) obj).address.length());
                }
                break;
            default:
                IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
                // Option branch: the emission is cast directly to BasicInfoOptions.
                BasicInfoOptions basicInfoOptions = (BasicInfoOptions) obj;
                // The sorted display country names are built once, and the same list feeds both
                // the nationality and country adapters, so both offer identical entries in
                // identical order.
                Iterable<Country> sortedDisplayCountries = basicInfoOptions.getSortedDisplayCountries();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedDisplayCountries, 10));
                for (Country country : sortedDisplayCountries) {
                    arrayList.add(country.getName());
                }
                // Clearing before addAll replaces the entries rather than appending to them, so a
                // repeated emission does not duplicate entries.
                identificationBasicInfoFragment.getNationalityAdapter().clear();
                identificationBasicInfoFragment.getNationalityAdapter().addAll(arrayList);
                identificationBasicInfoFragment.getCountryAdapter().clear();
                identificationBasicInfoFragment.getCountryAdapter().addAll(arrayList);
                // Jobs, industries, financial assets conditions and fund natures each follow the
                // same map-to-name and replace pattern, into their own adapter.
                Iterable<Job> displayJobs = basicInfoOptions.getDisplayJobs();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayJobs, 10));
                for (Job job : displayJobs) {
                    arrayList2.add(job.getName());
                }
                identificationBasicInfoFragment.getJobAdapter().clear();
                identificationBasicInfoFragment.getJobAdapter().addAll(arrayList2);
                Iterable<Industry> displayIndustries = basicInfoOptions.getDisplayIndustries();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayIndustries, 10));
                for (Industry industry : displayIndustries) {
                    arrayList3.add(industry.getName());
                }
                identificationBasicInfoFragment.getIndustryAdapter().clear();
                identificationBasicInfoFragment.getIndustryAdapter().addAll(arrayList3);
                Iterable<FinancialAssetsCondition> displayFinancialAssetsConditions = basicInfoOptions.getDisplayFinancialAssetsConditions();
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayFinancialAssetsConditions, 10));
                for (FinancialAssetsCondition financialAssetsCondition : displayFinancialAssetsConditions) {
                    arrayList4.add(financialAssetsCondition.getName());
                }
                identificationBasicInfoFragment.getFinancialAssetsAdapter().clear();
                identificationBasicInfoFragment.getFinancialAssetsAdapter().addAll(arrayList4);
                Iterable<FundNature> displayFundNatures = basicInfoOptions.getDisplayFundNatures();
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayFundNatures, 10));
                for (FundNature fundNature : displayFundNatures) {
                    arrayList5.add(fundNature.getName());
                }
                identificationBasicInfoFragment.getFundNatureAdapter().clear();
                identificationBasicInfoFragment.getFundNatureAdapter().addAll(arrayList5);
                // Trading experience names are loaded into the adapter returned by
                // getTradingMotivationAdapter.
                Iterable<TradingExperience> displayTradingExperiences = basicInfoOptions.getDisplayTradingExperiences();
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayTradingExperiences, 10));
                for (TradingExperience tradingExperience : displayTradingExperiences) {
                    arrayList6.add(tradingExperience.getName());
                }
                identificationBasicInfoFragment.getTradingMotivationAdapter().clear();
                identificationBasicInfoFragment.getTradingMotivationAdapter().addAll(arrayList6);
                // Trading motivation names are loaded into the adapter returned by
                // getTradingPurposesAdapter.
                Iterable<TradingMotivation> displayTradingMotivations = basicInfoOptions.getDisplayTradingMotivations();
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayTradingMotivations, 10));
                for (TradingMotivation tradingMotivation : displayTradingMotivations) {
                    arrayList7.add(tradingMotivation.getName());
                }
                identificationBasicInfoFragment.getTradingPurposesAdapter().clear();
                identificationBasicInfoFragment.getTradingPurposesAdapter().addAll(arrayList7);
                break;
        }
    }
}
