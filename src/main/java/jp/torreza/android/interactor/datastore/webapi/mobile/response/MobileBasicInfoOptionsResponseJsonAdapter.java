/*
 * Converts between JSON objects and MobileBasicInfoOptionsResponse, whose eight properties are
 * each a list of response objects. The constructor builds a table of JSON key names and asks Moshi
 * for one list adapter per property. fromJson and toJson then hand each property's value to its
 * matching adapter. Reading ignores unknown keys and requires all eight keys to be present and not
 * null. Writing emits all eight keys in a fixed order. Three JSON keys differ from their property
 * names: jobs_list maps to jobs, experiences to tradingExperiences, and trading_purpose_list to
 * tradingPurposes.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw JsonAdapter type, so fromJson returns Object and toJson casts its argument
 * itself. All fields are final and set once in the constructor, so the adapter keeps no state of
 * its own between reads.
 */
public final class MobileBasicInfoOptionsResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MobileCountryResponse>> countriesAdapter;
    public final JsonAdapter<List<MobileFinancialAssetsConditionResponse>> financialAssetsConditionsAdapter;
    public final JsonAdapter<List<MobileFundNatureResponse>> fundNaturesAdapter;
    public final JsonAdapter<List<MobileIndustryResponse>> industriesAdapter;
    public final JsonAdapter<List<MobileJobResponse>> jobsAdapter;
    /**
     * The order of names in this table sets the index selectName returns in fromJson: 0 for
     * countries through 7 for trading_purpose_list. Reordering the table without matching the
     * switch cases would store values in the wrong property.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<MobileTradingExperienceResponse>> tradingExperiencesAdapter;
    public final JsonAdapter<List<MobileTradingMotivationResponse>> tradingMotivationsAdapter;
    public final JsonAdapter<List<MobileTradingPurposeResponse>> tradingPurposesAdapter;

    /**
     * Resolves every nested list adapter once, up front. If Moshi cannot supply an adapter for one
     * of the element types, it throws here, not on the first read.
     */
    public MobileBasicInfoOptionsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("countries", "financial_assets_conditions", "fund_natures", "industries", "jobs_list", "experiences", "trading_motivations", "trading_purpose_list");
        // The adapter is requested for List<T> with no qualifier annotations (EmptySet). The last
        // argument is the property name, not the JSON key; for example, jobsAdapter is requested
        // with jobs while the key is jobs_list.
        this.countriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileCountryResponse.class), EmptySet.INSTANCE, "countries");
        this.financialAssetsConditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileFinancialAssetsConditionResponse.class), EmptySet.INSTANCE, "financialAssetsConditions");
        this.fundNaturesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileFundNatureResponse.class), EmptySet.INSTANCE, "fundNatures");
        this.industriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileIndustryResponse.class), EmptySet.INSTANCE, "industries");
        this.jobsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileJobResponse.class), EmptySet.INSTANCE, "jobs");
        this.tradingExperiencesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileTradingExperienceResponse.class), EmptySet.INSTANCE, "tradingExperiences");
        this.tradingMotivationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileTradingMotivationResponse.class), EmptySet.INSTANCE, "tradingMotivations");
        this.tradingPurposesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileTradingPurposeResponse.class), EmptySet.INSTANCE, "tradingPurposes");
    }

    /**
     * Returns a fixed label that names the target type, which is useful when logging which adapter
     * Moshi chose.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBasicInfoOptionsResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBasicInfoOptionsResponse)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MobileCountryResponse> countries = null;
        List<MobileFinancialAssetsConditionResponse> financialAssetsConditions = null;
        List<MobileFundNatureResponse> fundNatures = null;
        List<MobileIndustryResponse> industries = null;
        List<MobileJobResponse> jobs = null;
        List<MobileTradingExperienceResponse> tradingExperiences = null;
        List<MobileTradingMotivationResponse> tradingMotivations = null;
        List<MobileTradingPurposeResponse> tradingPurposes = null;
        // A key repeated in the object overwrites the earlier value, because each case simply
        // reassigns its local; the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options. Skipping both the name and its value keeps
                // the reader positioned on the next pair, so extra fields from the server do not
                // break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    countries = this.countriesAdapter.fromJson(reader);
                    // A null result here means the key was present but its value was null. It is
                    // reported as unexpectedNull using both the property name and the JSON key.
                    if (countries == null) {
                        throw Util.unexpectedNull("countries", "countries", reader);
                    }
                    break;
                case 1:
                    financialAssetsConditions = this.financialAssetsConditionsAdapter.fromJson(reader);
                    if (financialAssetsConditions == null) {
                        throw Util.unexpectedNull("financialAssetsConditions", "financial_assets_conditions", reader);
                    }
                    break;
                case 2:
                    fundNatures = this.fundNaturesAdapter.fromJson(reader);
                    if (fundNatures == null) {
                        throw Util.unexpectedNull("fundNatures", "fund_natures", reader);
                    }
                    break;
                case 3:
                    industries = this.industriesAdapter.fromJson(reader);
                    if (industries == null) {
                        throw Util.unexpectedNull("industries", "industries", reader);
                    }
                    break;
                case 4:
                    jobs = this.jobsAdapter.fromJson(reader);
                    if (jobs == null) {
                        throw Util.unexpectedNull("jobs", "jobs_list", reader);
                    }
                    break;
                case 5:
                    tradingExperiences = this.tradingExperiencesAdapter.fromJson(reader);
                    if (tradingExperiences == null) {
                        throw Util.unexpectedNull("tradingExperiences", "experiences", reader);
                    }
                    break;
                case 6:
                    tradingMotivations = this.tradingMotivationsAdapter.fromJson(reader);
                    if (tradingMotivations == null) {
                        throw Util.unexpectedNull("tradingMotivations", "trading_motivations", reader);
                    }
                    break;
                case 7:
                    tradingPurposes = this.tradingPurposesAdapter.fromJson(reader);
                    if (tradingPurposes == null) {
                        throw Util.unexpectedNull("tradingPurposes", "trading_purpose_list", reader);
                    }
                    break;
            }
        }
        // The closing brace is consumed before the presence checks. The checks run in declaration
        // order, so when several keys are absent only the first one, for example countries, is
        // reported.
        reader.endObject();
        if (countries == null) {
            throw Util.missingProperty("countries", "countries", reader);
        } else if (financialAssetsConditions == null) {
            throw Util.missingProperty("financialAssetsConditions", "financial_assets_conditions", reader);
        } else if (fundNatures == null) {
            throw Util.missingProperty("fundNatures", "fund_natures", reader);
        } else if (industries == null) {
            throw Util.missingProperty("industries", "industries", reader);
        } else if (jobs == null) {
            throw Util.missingProperty("jobs", "jobs_list", reader);
        } else if (tradingExperiences == null) {
            throw Util.missingProperty("tradingExperiences", "experiences", reader);
        } else if (tradingMotivations == null) {
            throw Util.missingProperty("tradingMotivations", "trading_motivations", reader);
        } else if (tradingPurposes != null) {
            return new MobileBasicInfoOptionsResponse(countries, financialAssetsConditions, fundNatures, industries, jobs, tradingExperiences, tradingMotivations, tradingPurposes);
        } else {
            throw Util.missingProperty("tradingPurposes", "trading_purpose_list", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileBasicInfoOptionsResponse mobileBasicInfoOptionsResponse = (MobileBasicInfoOptionsResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileBasicInfoOptionsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Writes the same JSON keys that fromJson reads, in table order, so the output can be read
        // back by fromJson.
        writer.beginObject();
        writer.name("countries");
        this.countriesAdapter.toJson(writer, mobileBasicInfoOptionsResponse.countries);
        writer.name("financial_assets_conditions");
        this.financialAssetsConditionsAdapter.toJson(writer, mobileBasicInfoOptionsResponse.financialAssetsConditions);
        writer.name("fund_natures");
        this.fundNaturesAdapter.toJson(writer, mobileBasicInfoOptionsResponse.fundNatures);
        writer.name("industries");
        this.industriesAdapter.toJson(writer, mobileBasicInfoOptionsResponse.industries);
        writer.name("jobs_list");
        this.jobsAdapter.toJson(writer, mobileBasicInfoOptionsResponse.jobs);
        writer.name("experiences");
        this.tradingExperiencesAdapter.toJson(writer, mobileBasicInfoOptionsResponse.tradingExperiences);
        writer.name("trading_motivations");
        this.tradingMotivationsAdapter.toJson(writer, mobileBasicInfoOptionsResponse.tradingMotivations);
        writer.name("trading_purpose_list");
        this.tradingPurposesAdapter.toJson(writer, mobileBasicInfoOptionsResponse.tradingPurposes);
        writer.endObject();
    }
}
