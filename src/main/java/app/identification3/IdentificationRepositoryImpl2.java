/*
 * Implements the KYC repository for the user identification flow, mostly as checks and transforms
 * done at call time and returned through already-resolved RxJava Singles. Only two calls reach
 * outside: a postal-code lookup goes to the home address source, and the final submission goes to
 * the identification info cache source. Validation of basic and additional info returns a Single
 * of FALSE rather than an error when a field fails. getIdentificationInfoContents turns the same
 * basic and additional info into an ordered list of label and value rows for display. Additional
 * info from saveAdditionalInfo keeps only the fields for the chosen mode, and the content rows
 * shown later depend on which of those fields are filled.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FinancialAssetsCondition;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FundNature;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Industry;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.KatakanaAndCountryInputValidation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingExperience;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingMotivation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.TradingFrequency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfoContent;

import app.repository.HomeAddressSource;
import app.repository.UserIdentificationInfoSource;
import app.callbacks.ResourceStrings;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import amount.AmountFactory;

public final class IdentificationRepositoryImpl2 implements KycRepository {
    /**
     * Used only by getHomeAddress; no other method reaches this source.
     */
    public final HomeAddressSource zipCodeApiRepository;
    /**
     * Used only by submitIdentification, which hands it the whole collected info.
     */
    public final UserIdentificationInfoSource userIdentificationInfoCacheRepository;

    public IdentificationRepositoryImpl2(
            HomeAddressSource zipCodeApiRepository,
            UserIdentificationInfoSource userIdentificationInfoCacheRepository) {
        Intrinsics.checkNotNullParameter(zipCodeApiRepository, "zipCodeApiRepository");
        Intrinsics.checkNotNullParameter(userIdentificationInfoCacheRepository, "userIdentificationInfoCacheRepository");
        this.zipCodeApiRepository = zipCodeApiRepository;
        this.userIdentificationInfoCacheRepository = userIdentificationInfoCacheRepository;
    }

    @Override
    public Single<HomeAddress> getHomeAddress(String str) {
        // The postal code string goes to the source unchanged, with no format or emptiness check
        // here, so any error from the lookup travels through the returned Single.
        return zipCodeApiRepository.fetchHomeAddress(str);
    }

    /**
     * Each boolean switches its own check off: with checkKatakana false the kana result is true
     * whatever the name holds, and with checkCountry false the country result is true even for a
     * country outside Japan.
     */
    @Override
    public Single<KatakanaAndCountryInputValidation> validateKatakanaAndCountry(BasicInfo basicInfo, boolean checkKatakana, boolean checkCountry) {
        // One StringsKt.replace call gets the full-width space literal and the other gets the ASCII
        // space literal. isBasicInfoValid repeats the same two calls, so the two kana checks must
        // change together.
        String kana = StringsKt.replace(StringsKt.replace(basicInfo.getNameKana(), "　", "", false), " ", "", false);
        // The || short-circuits, so isKatakana runs only when the katakana check is asked for.
        boolean isKatakanaValid = !checkKatakana || TextFormatKt.isKatakana(kana);
        boolean isCountryValid = !checkCountry || basicInfo.isCountryJapan();
        // Failures are reported as false flags inside the validation object, never as an error,
        // and the returned Single always succeeds.
        KatakanaAndCountryInputValidation input = new KatakanaAndCountryInputValidation(isKatakanaValid, isCountryValid);
        return new SingleJust<>(input);
    }

    // With workDetailsOnly set, the workplace fields beyond the details are not required
    @Override
    public Single<Boolean> validateAdditionalInfo(AdditionalInfo additionalInfo, boolean workDetailsOnly) {
        // Checks run in the order written and stop at the first empty or missing field, so the
        // result says only whether all fields pass, not which one failed. Both branches start with
        // the same planned currencies and trading frequency checks. For example, with
        // workDetailsOnly false, filled currencies, frequency, name, details, postal code and
        // address, but an empty phone number, the method returns FALSE before department and
        // position are looked at.
        if (workDetailsOnly) {
            if (additionalInfo.getPlannedCurrencies().isEmpty()) {
                return Single.just(Boolean.FALSE);
            }
            // Only null fails here; any non-null frequency id passes, and additional info options
            // are checked in neither mode.
            if (additionalInfo.getTradingFrequencyId() == null) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkDetails().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
        } else {
            if (additionalInfo.getPlannedCurrencies().isEmpty()) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getTradingFrequencyId() == null) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkName().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkDetails().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkPostalCode().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkAddress().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkPhoneNumber().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getWorkDepartment().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
            if (additionalInfo.getPosition().length() == 0) {
                return Single.just(Boolean.FALSE);
            }
        }
        return Single.just(Boolean.TRUE);
    }

    @Override
    public Single<AdditionalInfo> saveAdditionalInfo(final AdditionalInfo additionalInfo, boolean workDetailsOnly) {
        // Each mode starts from a fresh createEmpty instance and copies over only the fields that
        // mode validates, plus the options, so every field not copied keeps whatever createEmpty
        // sets. In workDetailsOnly mode the workplace name, postal code, address, phone,
        // department and position are therefore not taken from the input. Nothing is stored; the
        // copy is only emitted.
        if (workDetailsOnly) {
            final AdditionalInfo input = AdditionalInfo.Companion.createEmpty();
            input.setPlannedCurrencies(additionalInfo.getPlannedCurrencies());
            input.setTradingFrequencyId(additionalInfo.getTradingFrequencyId());
            input.setWorkDetails(additionalInfo.getWorkDetails());
            input.setAdditionalInfoOptions(additionalInfo.getAdditionalInfoOptions());
            return new SingleJust<>(input);
        }
        final AdditionalInfo input2 = AdditionalInfo.Companion.createEmpty();
        input2.setPlannedCurrencies(additionalInfo.getPlannedCurrencies());
        input2.setTradingFrequencyId(additionalInfo.getTradingFrequencyId());
        input2.setWorkDetails(additionalInfo.getWorkDetails());
        input2.setWorkName(additionalInfo.getWorkName());
        input2.setWorkPostalCode(additionalInfo.getWorkPostalCode());
        input2.setWorkAddress(additionalInfo.getWorkAddress());
        input2.setWorkPhoneNumber(additionalInfo.getWorkPhoneNumber());
        input2.setWorkDepartment(additionalInfo.getWorkDepartment());
        input2.setPosition(additionalInfo.getPosition());
        input2.setAdditionalInfoOptions(additionalInfo.getAdditionalInfoOptions());
        return new SingleJust<>(input2);
    }

    @Override
    public Single<List<UserIdentificationInfoContent>> getIdentificationInfoContents(BasicInfo basicInfo, AdditionalInfo additionalInfo) {
        // Only basicInfo is required; additionalInfo may be null, in which case the list holds
        // only the basic rows.
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        // The order of the add calls is the order of the rows, so moving a block changes where
        // that row is shown.
        List input = new ArrayList();

        String nameLabel = ResourceStrings.getString(R.string.identification_basic_info_name,
                "TorrezaApplication.ins…fication_basic_info_name)");
        String name = basicInfo.getName();
        input.add(new UserIdentificationInfoContent(nameLabel, name));

        String nameKanaLabel = ResourceStrings.getString(R.string.identification_basic_info_name_kana,
                "TorrezaApplication.ins…ion_basic_info_name_kana)");
        String nameKana = basicInfo.getNameKana();
        input.add(new UserIdentificationInfoContent(nameKanaLabel, nameKana));

        String birthdayLabel = ResourceStrings.getString(R.string.identification_basic_info_birthday,
                "TorrezaApplication.ins…tion_basic_info_birthday)");
        Date birthday = basicInfo.getBirthday();
        String birthdayText;
        // A missing birthday still yields a row, with an empty value, instead of dropping the row.
        if (birthday == null) {
            birthdayText = "";
        } else {
            birthdayText = AmountFactory.formatDate(birthday);
        }
        input.add(new UserIdentificationInfoContent(birthdayLabel, birthdayText));

        String genderLabel = ResourceStrings.getString(R.string.identification_basic_info_gender,
                "TorrezaApplication.ins…cation_basic_info_gender)");
        GenderType gender = basicInfo.getGender();
        // The same pattern repeats for each optional attribute below: a null object or a null name
        // becomes an empty string, so the row is always present.
        String genderText = gender == null ? null : gender.getString();
        if (genderText == null) {
            genderText = "";
        }

        input.add(new UserIdentificationInfoContent(genderLabel, genderText));

        String nationalityLabel = ResourceStrings.getString(R.string.identification_basic_info_nationality,
                "TorrezaApplication.ins…n_basic_info_nationality)");
        Country nationalityCountry = basicInfo.getNationalityCountry();
        String nationalityName = nationalityCountry == null ? null : nationalityCountry.getName();
        if (nationalityName == null) {
            nationalityName = "";
        }
        input.add(new UserIdentificationInfoContent(nationalityLabel, nationalityName));

        String countryLabel = ResourceStrings.getString(R.string.identification_basic_info_country,
                "TorrezaApplication.ins…ation_basic_info_country)");
        Country country = basicInfo.getCountry();
        String countryName = country == null ? null : country.getName();
        if (countryName == null) {
            countryName = "";
        }
        input.add(new UserIdentificationInfoContent(countryLabel, countryName));

        String postalCodeLabel = ResourceStrings.getString(R.string.identification_basic_info_postal_code,
                "TorrezaApplication.ins…n_basic_info_postal_code)");
        String postalCode = basicInfo.getPostalCode();
        input.add(new UserIdentificationInfoContent(postalCodeLabel, postalCode));

        String addressLabel = ResourceStrings.getString(R.string.identification_basic_info_address,
                "TorrezaApplication.ins…ation_basic_info_address)");
        String homeAddress = basicInfo.getHomeAddress();
        String building = basicInfo.getBuilding();
        // The home address and building are always joined with one space, so an empty building
        // still leaves a trailing space, e.g. "A" and "" give "A ".
        input.add(new UserIdentificationInfoContent(addressLabel, homeAddress + ' ' + building));

        String jobLabel = ResourceStrings.getString(R.string.identification_basic_info_job,
                "TorrezaApplication.ins…ification_basic_info_job)");
        Job job = basicInfo.getJob();
        String jobName = job == null ? null : job.getName();
        if (jobName == null) {
            jobName = "";
        }
        input.add(new UserIdentificationInfoContent(jobLabel, jobName));

        // Unlike the other attributes, the industry row is added only when both the industry and
        // its name are non-null, so the number of basic rows can differ by one.
        Industry industry = basicInfo.getIndustry();
        if (industry != null) {
            String industryName = industry.getName();
            if (industryName != null) {
                String industryLabel = ResourceStrings.getString(R.string.identification_basic_info_industry,
                        "TorrezaApplication.ins…tion_basic_info_industry)");
                input.add(new UserIdentificationInfoContent(industryLabel, industryName));
            }
        }

        String assetsLabel = ResourceStrings.getString(R.string.identification_basic_info_financial_assets_condition,
                "TorrezaApplication.ins…nancial_assets_condition)");
        FinancialAssetsCondition financialAssetsCondition = basicInfo.getFinancialAssetCondition();
        String assetsName = financialAssetsCondition == null ? null : financialAssetsCondition.getName();
        if (assetsName == null) {
            assetsName = "";
        }
        input.add(new UserIdentificationInfoContent(assetsLabel, assetsName));

        String fundNatureLabel = ResourceStrings.getString(R.string.identification_basic_info_fund_nature,
                "TorrezaApplication.ins…n_basic_info_fund_nature)");
        FundNature fundNature = basicInfo.getFundNature();
        String fundNatureName = fundNature == null ? null : fundNature.getName();
        if (fundNatureName == null) {
            fundNatureName = "";
        }
        input.add(new UserIdentificationInfoContent(fundNatureLabel, fundNatureName));

        String tradingPurposeLabel = ResourceStrings.getString(R.string.identification_basic_info_trading_purpose,
                "TorrezaApplication.ins…sic_info_trading_purpose)");
        String tradingPurposeName = basicInfo.getTradingPurposeName();
        input.add(new UserIdentificationInfoContent(tradingPurposeLabel, tradingPurposeName));

        String experienceLabel = ResourceStrings.getString(R.string.identification_basic_info_trading_experience,
                "TorrezaApplication.ins…_info_trading_experience)");
        TradingExperience tradingExperience = basicInfo.getTradingExperience();
        String experienceName = tradingExperience == null ? null : tradingExperience.getName();
        if (experienceName == null) {
            experienceName = "";
        }
        input.add(new UserIdentificationInfoContent(experienceLabel, experienceName));

        String motiveLabel = ResourceStrings.getString(R.string.identification_basic_info_motive_for_trade,
                "TorrezaApplication.ins…ic_info_motive_for_trade)");
        TradingMotivation tradingMotivation = basicInfo.getTradingMotivation();
        String motiveName = tradingMotivation == null ? null : tradingMotivation.getName();
        if (motiveName == null) {
            motiveName = "";
        }
        input.add(new UserIdentificationInfoContent(motiveLabel, motiveName));

        String pepsLabel = ResourceStrings.getString(R.string.identification_basic_info_foreign_peps,
                "TorrezaApplication.ins…_basic_info_foreign_peps)");
        // The foreign PEPs row always shows the fixed "no" string and does not read basicInfo;
        // isBasicInfoValid passes only when isNotPeps is true, so this row matches any info that
        // passed that check.
        String pepsAnswer = ResourceStrings.getString(R.string.identification_basic_info_foreign_peps_no,
                "TorrezaApplication.ins…sic_info_foreign_peps_no)");
        input.add(new UserIdentificationInfoContent(pepsLabel, pepsAnswer));

        // Additional info
        if (additionalInfo != null) {
            // Starts empty so that a missing frequency or a frequency with no name still yields a
            // row with an empty value.
            String frequencyText = "";
            String currencyLabel = ResourceStrings.getString(R.string.identification_additional_info_trading_currency,
                    "TorrezaApplication.ins…al_info_trading_currency)");
            String plannedCurrenciesName = additionalInfo.getPlannedCurrenciesName();
            input.add(new UserIdentificationInfoContent(currencyLabel, plannedCurrenciesName));

            String frequencyLabel = ResourceStrings.getString(R.string.identification_additional_info_trading_frequency,
                    "TorrezaApplication.ins…l_info_trading_frequency)");
            TradingFrequency tradingFrequency = additionalInfo.getTradingFrequency();
            if (tradingFrequency != null) {
                String frequencyName = tradingFrequency.getName();
                if (frequencyName != null) {
                    frequencyText = frequencyName;
                }
            }
            input.add(new UserIdentificationInfoContent(frequencyLabel, frequencyText));

            String companyNameLabel = ResourceStrings.getString(R.string.identification_additional_info_company_name,
                    "TorrezaApplication.ins…tional_info_company_name)");
            // An empty work name is shown as the "none" resource string, fetched directly from the
            // application instance rather than through ResourceStrings;
            // checkNotNullExpressionValue throws if that lookup gives null.
            int length = additionalInfo.getWorkName().length();
            String workName;
            if (length == 0) {
                workName = TorrezaApplication.getInstance2().getString(R.string.identification_additional_info_none);
            } else {
                workName = additionalInfo.getWorkName();
            }
            Intrinsics.checkNotNullExpressionValue(workName, "if (info.workName.isEmpt…_none) else info.workName");
            input.add(new UserIdentificationInfoContent(companyNameLabel, workName));

            String companyDetailsLabel = ResourceStrings.getString(R.string.identification_additional_info_company_details,
                    "TorrezaApplication.ins…nal_info_company_details)");
            String workDetails = additionalInfo.getWorkDetails();
            input.add(new UserIdentificationInfoContent(companyDetailsLabel, workDetails));

            // The workplace postal code, address, phone, department and position rows are added
            // only when a work name is present, which matches the mode in which
            // validateAdditionalInfo requires those fields. With an empty work name the list ends
            // at the details row.
            if (additionalInfo.getWorkName().length() > 0) {
                String companyPostalCodeLabel = ResourceStrings.getString(R.string.identification_additional_info_company_postal_code,
                        "TorrezaApplication.ins…info_company_postal_code)");
                String workPostalCode = additionalInfo.getWorkPostalCode();
                input.add(new UserIdentificationInfoContent(companyPostalCodeLabel, workPostalCode));

                String companyAddressLabel = ResourceStrings.getString(R.string.identification_additional_info_company_address,
                        "TorrezaApplication.ins…nal_info_company_address)");
                String workAddress = additionalInfo.getWorkAddress();
                input.add(new UserIdentificationInfoContent(companyAddressLabel, workAddress));

                String companyPhoneLabel = ResourceStrings.getString(R.string.identification_additional_info_company_phone_number,
                        "TorrezaApplication.ins…nfo_company_phone_number)");
                String workPhoneNumber = additionalInfo.getWorkPhoneNumber();
                input.add(new UserIdentificationInfoContent(companyPhoneLabel, workPhoneNumber));

                String departmentLabel = ResourceStrings.getString(R.string.identification_additional_info_work_department,
                        "TorrezaApplication.ins…nal_info_work_department)");
                String workDepartment = additionalInfo.getWorkDepartment();
                input.add(new UserIdentificationInfoContent(departmentLabel, workDepartment));

                String positionLabel = ResourceStrings.getString(R.string.identification_additional_info_work_position,
                        "TorrezaApplication.ins…ional_info_work_position)");
                String position = additionalInfo.getPosition();
                input.add(new UserIdentificationInfoContent(positionLabel, position));
            }
        }

        // The list is built at call time, before any subscription, and the returned Single always
        // succeeds with it.
        return new SingleJust<>(input);
    }

    @Override
    public Single<Boolean> isBasicInfoValid(BasicInfo basicInfo) {
        boolean isNameEmpty;
        boolean isKanaEmpty;
        if (basicInfo.getName().length() == 0) {
            isNameEmpty = true;
        } else {
            isNameEmpty = false;
        }
        if (isNameEmpty) {
            return Single.just(Boolean.FALSE);
        }
        String nameKana = basicInfo.getNameKana();
        // The emptiness and katakana tests apply to the value after both StringsKt.replace calls, not to
        // the raw nameKana.
        String kana = StringsKt.replace(StringsKt.replace(nameKana, "　", "", false), " ", "", false);
        // A kana made only of spaces becomes empty after removal and fails here, even though the
        // raw nameKana is not empty.
        if (kana.length() == 0) {
            isKanaEmpty = true;
        } else {
            isKanaEmpty = false;
        }
        String nameKatakana = kana;
        if (isKanaEmpty || !TextFormatKt.isKatakana(nameKatakana)) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getBirthday() == null) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getGender() == null) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getNationalityCountry() == null) {
            return Single.just(Boolean.FALSE);
        }
        // Any country other than Japan fails at this point, before postal code and address are
        // looked at.
        boolean isCountryJapan = basicInfo.isCountryJapan();
        if (!isCountryJapan) {
            return Single.just(Boolean.FALSE);
        }
        // The flag is reused here to mean an empty postal code; it no longer holds the country
        // result.
        if (basicInfo.getPostalCode().length() == 0) {
            isCountryJapan = true;
        } else {
            isCountryJapan = false;
        }
        if (isCountryJapan) {
            return Single.just(Boolean.FALSE);
        }
        // Reused again, now for an empty home address.
        if (basicInfo.getHomeAddress().length() == 0) {
            isCountryJapan = true;
        } else {
            isCountryJapan = false;
        }
        if (isCountryJapan) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getJob() == null) {
            return Single.just(Boolean.FALSE);
        }
        // The job is already known to be non-null here, since a null job returned FALSE just
        // above.
        Job job = basicInfo.getJob();
        boolean industryRequired = false;
        if (job != null && job.getIndustryRequired()) {
            industryRequired = true;
        }
        // The industry is required only when the job says so; a job whose getIndustryRequired is
        // false passes with a null industry.
        if (industryRequired && basicInfo.getIndustry() == null) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getFinancialAssetCondition() == null) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getFundNature() == null) {
            return Single.just(Boolean.FALSE);
        }
        // At least one trading purpose id must be chosen; an empty list fails.
        if (basicInfo.getTradingPurposeIds().isEmpty()) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getTradingExperience() == null) {
            return Single.just(Boolean.FALSE);
        }
        if (basicInfo.getTradingMotivation() == null) {
            return Single.just(Boolean.FALSE);
        }
        // isNotPeps must be true for the info to pass, which the fixed "no" row in
        // getIdentificationInfoContents relies on.
        if (!basicInfo.isNotPeps()) {
            return Single.just(Boolean.FALSE);
        }
        return Single.just(Boolean.TRUE);
    }

    @Override
    public Single<Unit> submitIdentification(UserIdentificationInfo userIdentificationInfo) {
        // The whole collected info goes to the cache source, and its Single, with any error it
        // brings, is returned as is.
        return userIdentificationInfoCacheRepository.saveIdentificationInfo(userIdentificationInfo);
    }
}
