/*
 * Groups eight option lists that Moshi reads, each holding its own response type: countries,
 * financial asset conditions, fund natures, industries, jobs, trading experiences, motivations and
 * purposes. Several JSON keys differ from the field names, such as "jobs_list" for jobs and
 * "experiences" for tradingExperiences. All eight lists must be non-null, and equals, hashCode and
 * toString visit them in declaration order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import android.support.v4.media.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;
import app.decimal.StringAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBasicInfoOptionsResponse {
    public final List<MobileCountryResponse> countries;
    public final List<MobileFinancialAssetsConditionResponse> financialAssetsConditions;
    public final List<MobileFundNatureResponse> fundNatures;
    public final List<MobileIndustryResponse> industries;
    /**
     * Read from the "jobs_list" key, not "jobs".
     */
    public final List<MobileJobResponse> jobs;
    /**
     * Read from the "experiences" key.
     */
    public final List<MobileTradingExperienceResponse> tradingExperiences;
    public final List<MobileTradingMotivationResponse> tradingMotivations;
    /**
     * Read from "trading_purpose_list". countries and industries are the only fields whose JSON
     * key matches the field name.
     */
    public final List<MobileTradingPurposeResponse> tradingPurposes;

    /**
     * The argument order matches the field order used by equals, hashCode and toString.
     */
    public MobileBasicInfoOptionsResponse(
            List<MobileCountryResponse> countries,
            @Json(name = "financial_assets_conditions") List<MobileFinancialAssetsConditionResponse> financialAssetsConditions,
            @Json(name = "fund_natures") List<MobileFundNatureResponse> fundNatures,
            List<MobileIndustryResponse> industries,
            @Json(name = "jobs_list") List<MobileJobResponse> jobs,
            @Json(name = "experiences") List<MobileTradingExperienceResponse> tradingExperiences,
            @Json(name = "trading_motivations") List<MobileTradingMotivationResponse> tradingMotivations,
            @Json(name = "trading_purpose_list") List<MobileTradingPurposeResponse> tradingPurposes
    ) {
        // Each of the eight lists must be non-null, or Kotlin's check throws NullPointerException
        // naming the parameter. An empty list passes.
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(financialAssetsConditions, "financialAssetsConditions");
        Intrinsics.checkNotNullParameter(fundNatures, "fundNatures");
        Intrinsics.checkNotNullParameter(industries, "industries");
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        Intrinsics.checkNotNullParameter(tradingExperiences, "tradingExperiences");
        Intrinsics.checkNotNullParameter(tradingMotivations, "tradingMotivations");
        Intrinsics.checkNotNullParameter(tradingPurposes, "tradingPurposes");
        this.countries = countries;
        this.financialAssetsConditions = financialAssetsConditions;
        this.fundNatures = fundNatures;
        this.industries = industries;
        this.jobs = jobs;
        this.tradingExperiences = tradingExperiences;
        this.tradingMotivations = tradingMotivations;
        this.tradingPurposes = tradingPurposes;
    }

    /**
     * Creates a new instance from the eight arguments only, under the same non-null checks. A
     * caller changing one list must still pass the other seven.
     */
    public final MobileBasicInfoOptionsResponse copy(
            List<MobileCountryResponse> countries,
            @Json(name = "financial_assets_conditions") List<MobileFinancialAssetsConditionResponse> financialAssetsConditions,
            @Json(name = "fund_natures") List<MobileFundNatureResponse> fundNatures,
            List<MobileIndustryResponse> industries,
            @Json(name = "jobs_list") List<MobileJobResponse> jobs,
            @Json(name = "experiences") List<MobileTradingExperienceResponse> tradingExperiences,
            @Json(name = "trading_motivations") List<MobileTradingMotivationResponse> tradingMotivations,
            @Json(name = "trading_purpose_list") List<MobileTradingPurposeResponse> tradingPurposes
    ) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(financialAssetsConditions, "financialAssetsConditions");
        Intrinsics.checkNotNullParameter(fundNatures, "fundNatures");
        Intrinsics.checkNotNullParameter(industries, "industries");
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        Intrinsics.checkNotNullParameter(tradingExperiences, "tradingExperiences");
        Intrinsics.checkNotNullParameter(tradingMotivations, "tradingMotivations");
        Intrinsics.checkNotNullParameter(tradingPurposes, "tradingPurposes");
        return new MobileBasicInfoOptionsResponse(countries, financialAssetsConditions, fundNatures, industries, jobs, tradingExperiences, tradingMotivations, tradingPurposes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileBasicInfoOptionsResponse)) return false;
        MobileBasicInfoOptionsResponse mobileBasicInfoOptionsResponse = (MobileBasicInfoOptionsResponse) other;
        // Lists are compared by their own equals through Intrinsics.areEqual, which for
        // java.util.List means the same size and equal elements in the same order. The element
        // types therefore need a meaningful equals.
        if (!Intrinsics.areEqual(this.countries, mobileBasicInfoOptionsResponse.countries)) return false;
        if (!Intrinsics.areEqual(this.financialAssetsConditions, mobileBasicInfoOptionsResponse.financialAssetsConditions)) return false;
        if (!Intrinsics.areEqual(this.fundNatures, mobileBasicInfoOptionsResponse.fundNatures)) return false;
        if (!Intrinsics.areEqual(this.industries, mobileBasicInfoOptionsResponse.industries)) return false;
        if (!Intrinsics.areEqual(this.jobs, mobileBasicInfoOptionsResponse.jobs)) return false;
        if (!Intrinsics.areEqual(this.tradingExperiences, mobileBasicInfoOptionsResponse.tradingExperiences)) return false;
        if (!Intrinsics.areEqual(this.tradingMotivations, mobileBasicInfoOptionsResponse.tradingMotivations)) return false;
        return Intrinsics.areEqual(this.tradingPurposes, mobileBasicInfoOptionsResponse.tradingPurposes);
    }

    @Override
    public int hashCode() {
        // Starts from countries.hashCode() * 31 and folds the next six lists through
        // HashUtils.combine with 31, from financialAssetsConditions innermost out to
        // tradingMotivations. tradingPurposes.hashCode() is then added outside the chain. Because
        // List.hashCode depends on element order, the same elements in another order yield a
        // different hash and also compare unequal.
        return this.tradingPurposes.hashCode()
                + HashUtils.combine(
                this.tradingMotivations,
                HashUtils.combine(
                    this.tradingExperiences,
                    HashUtils.combine(
                        this.jobs,
                        HashUtils.combine(
                            this.industries,
                            HashUtils.combine(
                                this.fundNatures,
                                HashUtils.combine(this.financialAssetsConditions, this.countries.hashCode() * 31, 31),
                                31
                            ),
                            31
                        ),
                        31
                    ),
                    31
                ),
                31
        );
    }

    @Override
    public String toString() {
        // Each list is appended through its own toString in declaration order, so long lists make
        // the output correspondingly long.
        StringBuilder builder = StringBuilders.create("MobileBasicInfoOptionsResponse(countries=");
        builder.append(this.countries);
        builder.append(", financialAssetsConditions=");
        builder.append(this.financialAssetsConditions);
        builder.append(", fundNatures=");
        builder.append(this.fundNatures);
        builder.append(", industries=");
        builder.append(this.industries);
        builder.append(", jobs=");
        builder.append(this.jobs);
        builder.append(", tradingExperiences=");
        builder.append(this.tradingExperiences);
        builder.append(", tradingMotivations=");
        builder.append(this.tradingMotivations);
        builder.append(", tradingPurposes=");
        return StringAppender.appendToString(builder, this.tradingPurposes, ')');
    }
}
