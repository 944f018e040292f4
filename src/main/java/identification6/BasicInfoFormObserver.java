/*
 * An RxJava Consumer bound to IdentificationBasicInfoFragment whose behaviour is fixed by the mode
 * given at construction. Mode 0 takes a Boolean and toggles the binding's labelView. Any other
 * mode takes a BasicInfo and copies every saved answer into the form. All writes go through the
 * fragment's TransferFormBinding, read at call time, and are skipped when that binding is null.
 * Spinner choices are restored by position: for each option list in BasicInfoOptions the code
 * builds a parallel list of ids and selects the index of the saved entity's id, which lines up
 * with the names IdentificationOptionsObserver loads from the same getters in the same order.
 */
package identification6;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FinancialAssetsCondition;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FundNature;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Industry;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingExperience;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingMotivation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.ui.binding.TransferFormBinding;

import amount.AmountFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the fragment and a mode flag, so each emission is handled on its own with no memory
 * of earlier ones.
 */
public final class BasicInfoFormObserver implements Consumer {
    /**
     * Chooses the branch in accept: 0 runs the label-visibility branch, and every other value runs
     * the BasicInfo fill branch.
     */
    public final int mode;
    public final IdentificationBasicInfoFragment fragment;
    
    /**
     * Both arguments are stored as given; the fragment is checked for null only later, inside
     * accept.
     */
    public BasicInfoFormObserver(IdentificationBasicInfoFragment identificationBasicInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = identificationBasicInfoFragment;
    }
    
    /**
     * Casts obj according to mode, so an emission of the wrong type for the mode fails with
     * ClassCastException before any view is changed.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        // Starts at 0, which is View.VISIBLE. Mode 0 uses it as the visibility to apply, while the
        // fill branch reuses it as a flag that becomes 1 when the trading purpose name is empty.
        int i = 0;
        switch (this.mode) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                // The Boolean is the country validity: true hides labelView, and false leaves it
                // at VISIBLE.
                Boolean bool = (Boolean) obj;
                // Throws if the fragment reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                TransferFormBinding transferFormBinding = (TransferFormBinding) baseFragment.binding;
                // A null binding yields a null view, so nothing changes while the fragment has no
                // binding.
                TextView textView = transferFormBinding == null ? null : transferFormBinding.labelView;
                if (textView != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "countryValid");
                    if (bool.booleanValue()) {
                        // A valid country hides the label; this is the same labelView that
                        // IdentificationValidationObserver shows when its country check fails.
                        i = View.GONE;
                    }
                    textView.setVisibility(i);
                    break;
                }
                break;
            default:
                IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
                // Fill branch: the emission is a full BasicInfo snapshot.
                BasicInfo basicInfo = (BasicInfo) obj;
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
                // The binding is read once and reused for every write in this branch.
                TransferFormBinding transferFormBinding2 = (TransferFormBinding) identificationBasicInfoFragment.binding;
                // Every field below is written only while the binding exists; with no binding the
                // whole snapshot is dropped.
                if (transferFormBinding2 != null) {
                    // The name goes to firstInput and the kana name to secondInput.
                    transferFormBinding2.firstInput.setText(basicInfo.getName());
                    transferFormBinding2.secondInput.setText(basicInfo.getNameKana());
                    // The birthday adapter is cleared and then given exactly one entry: the
                    // formatted date, or the select placeholder string when no birthday is set.
                    identificationBasicInfoFragment.getBirthdayAdapter().clear();
                    ArrayAdapter<String> birthdayAdapter = identificationBasicInfoFragment.getBirthdayAdapter();
                    Date birthday = basicInfo.getBirthday();
                    // Formatting is delegated to AmountFactory.formatDate; a null birthday skips
                    // it and falls through to the placeholder.
                    String birthdayText = birthday == null ? null : AmountFactory.formatDate(birthday);
                    if (birthdayText == null) {
                        birthdayText = identificationBasicInfoFragment.getString(R.string.identification_basic_info_select);
                        Intrinsics.checkNotNullExpressionValue(birthdayText, "getString(R.string.ident\u2026cation_basic_info_select)");
                    }
                    birthdayAdapter.add(birthdayText);
                    // A null gender leaves the radio group as it was; MALE checks the male button
                    // and any other value checks the female button.
                    GenderType gender = basicInfo.getGender();
                    if (gender != null) {
                        transferFormBinding2.optionRadioGroup.check(gender == GenderType.MALE ? R.id.maleRadioButton : R.id.femaleRadioButton);
                    }
                    // Nationality: the ids of the sorted display countries are collected in order,
                    // and the saved nationality's id is looked up among them. For ids [392, 840,
                    // 156] and a nationality id of 840, indexOf gives 1 and categorySpinner is set
                    // to position 1. A null nationality, or an id not in the list, makes indexOf
                    // return -1. A null BasicInfoOptions or country list leaves the spinner
                    // untouched.
                    BasicInfoOptions basicInfoOptions = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions != null) {
                        Iterable<Country> sortedDisplayCountries = basicInfoOptions.getSortedDisplayCountries();
                        if (sortedDisplayCountries != null) {
                            // collectionSizeOrDefault gives the collection's size, or 10 when the
                            // Iterable is not a Collection; it only sets the initial capacity.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedDisplayCountries, 10));
                            for (Country country : sortedDisplayCountries) {
                                arrayList.add(Integer.valueOf(country.getId()));
                            }
                            Country nationalityCountry = basicInfo.getNationalityCountry();
                            // The id is boxed to Integer so indexOf compares it by equals against
                            // the boxed ids; a null nationality passes null, which no entry
                            // equals.
                            transferFormBinding2.categorySpinner.setSelection(arrayList.indexOf(nationalityCountry == null ? null : Integer.valueOf(nationalityCountry.getId())));
                        }
                    }
                    // The second country field repeats the lookup on the same sorted display
                    // country list, but selects on networkSpinner using basicInfo.getCountry().
                    BasicInfoOptions basicInfoOptions2 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions2 != null) {
                        Iterable<Country> sortedDisplayCountries2 = basicInfoOptions2.getSortedDisplayCountries();
                        if (sortedDisplayCountries2 != null) {
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedDisplayCountries2, 10));
                            for (Country country2 : sortedDisplayCountries2) {
                                arrayList2.add(Integer.valueOf(country2.getId()));
                            }
                            Country country3 = basicInfo.getCountry();
                            transferFormBinding2.networkSpinner.setSelection(arrayList2.indexOf(country3 == null ? null : Integer.valueOf(country3.getId())));
                        }
                    }
                    // Text fields: the home address goes into memoInput, the postal code into
                    // thirdInput and the building into amountInput.
                    transferFormBinding2.memoInput.setText(basicInfo.getHomeAddress());
                    transferFormBinding2.thirdInput.setText(basicInfo.getPostalCode());
                    transferFormBinding2.amountInput.setText(basicInfo.getBuilding());
                    // Job, industry, financial assets condition and fund nature below each repeat
                    // the id-list lookup on their own option list and spinner. When
                    // BasicInfoOptions or that list is null, the spinner keeps its current
                    // position.
                    BasicInfoOptions basicInfoOptions3 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions3 != null) {
                        Iterable<Job> displayJobs = basicInfoOptions3.getDisplayJobs();
                        if (displayJobs != null) {
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayJobs, 10));
                            for (Job job : displayJobs) {
                                arrayList3.add(Integer.valueOf(job.getId()));
                            }
                            Job job2 = basicInfo.getJob();
                            transferFormBinding2.paymentSpinner.setSelection(arrayList3.indexOf(job2 == null ? null : Integer.valueOf(job2.getId())));
                        }
                    }
                    BasicInfoOptions basicInfoOptions4 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions4 != null) {
                        Iterable<Industry> displayIndustries = basicInfoOptions4.getDisplayIndustries();
                        if (displayIndustries != null) {
                            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayIndustries, 10));
                            for (Industry industry : displayIndustries) {
                                arrayList4.add(Integer.valueOf(industry.getId()));
                            }
                            Industry industry2 = basicInfo.getIndustry();
                            transferFormBinding2.contentSpinner.setSelection(arrayList4.indexOf(industry2 == null ? null : Integer.valueOf(industry2.getId())));
                        }
                    }
                    BasicInfoOptions basicInfoOptions5 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions5 != null) {
                        Iterable<FinancialAssetsCondition> displayFinancialAssetsConditions = basicInfoOptions5.getDisplayFinancialAssetsConditions();
                        if (displayFinancialAssetsConditions != null) {
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayFinancialAssetsConditions, 10));
                            for (FinancialAssetsCondition financialAssetsCondition : displayFinancialAssetsConditions) {
                                arrayList5.add(Integer.valueOf(financialAssetsCondition.getId()));
                            }
                            FinancialAssetsCondition financialAssetCondition = basicInfo.getFinancialAssetCondition();
                            transferFormBinding2.bankSpinner.setSelection(arrayList5.indexOf(financialAssetCondition == null ? null : Integer.valueOf(financialAssetCondition.getId())));
                        }
                    }
                    BasicInfoOptions basicInfoOptions6 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions6 != null) {
                        Iterable<FundNature> displayFundNatures = basicInfoOptions6.getDisplayFundNatures();
                        if (displayFundNatures != null) {
                            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayFundNatures, 10));
                            for (FundNature fundNature : displayFundNatures) {
                                arrayList6.add(Integer.valueOf(fundNature.getId()));
                            }
                            FundNature fundNature2 = basicInfo.getFundNature();
                            transferFormBinding2.accountSpinner.setSelection(arrayList6.indexOf(fundNature2 == null ? null : Integer.valueOf(fundNature2.getId())));
                        }
                    }
                    // An empty trading purpose name sets the flag, so the placeholder string is
                    // shown instead of an empty entry.
                    if (basicInfo.getTradingPurposeName().length() == 0) {
                        i = 1;
                    }
                    String s = i != 0 ? identificationBasicInfoFragment.getString(R.string.identification_basic_info_select) : basicInfo.getTradingPurposeName();
                    Intrinsics.checkNotNullExpressionValue(s, "if (basicInfo.tradingPur\u2026icInfo.tradingPurposeName");
                    // The trading experience adapter is cleared and given the single chosen
                    // string, the same way the birthday adapter is handled.
                    identificationBasicInfoFragment.getTradingExperienceAdapter().clear();
                    identificationBasicInfoFragment.getTradingExperienceAdapter().add(s);
                    // Trading experience and trading motivation positions use the same id lookup,
                    // on yearSpinner and monthSpinner.
                    BasicInfoOptions basicInfoOptions7 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions7 != null) {
                        Iterable<TradingExperience> displayTradingExperiences = basicInfoOptions7.getDisplayTradingExperiences();
                        if (displayTradingExperiences != null) {
                            ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayTradingExperiences, 10));
                            for (TradingExperience tradingExperience : displayTradingExperiences) {
                                arrayList7.add(Integer.valueOf(tradingExperience.getId()));
                            }
                            TradingExperience tradingExperience2 = basicInfo.getTradingExperience();
                            transferFormBinding2.yearSpinner.setSelection(arrayList7.indexOf(tradingExperience2 == null ? null : Integer.valueOf(tradingExperience2.getId())));
                        }
                    }
                    BasicInfoOptions basicInfoOptions8 = basicInfo.getBasicInfoOptions();
                    if (basicInfoOptions8 != null) {
                        Iterable<TradingMotivation> displayTradingMotivations = basicInfoOptions8.getDisplayTradingMotivations();
                        if (displayTradingMotivations != null) {
                            ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayTradingMotivations, 10));
                            for (TradingMotivation tradingMotivation : displayTradingMotivations) {
                                arrayList8.add(Integer.valueOf(tradingMotivation.getId()));
                            }
                            TradingMotivation tradingMotivation2 = basicInfo.getTradingMotivation();
                            // The null test is written the other way round here, but a null
                            // motivation still passes null to indexOf and yields -1.
                            transferFormBinding2.monthSpinner.setSelection(arrayList8.indexOf(tradingMotivation2 != null ? Integer.valueOf(tradingMotivation2.getId()) : null));
                        }
                    }
                    // The checkbox is set from isNotPeps as the last step, after all spinners.
                    transferFormBinding2.checkBox.setChecked(basicInfo.isNotPeps());
                    break;
                }
                break;
        }
    }
}
